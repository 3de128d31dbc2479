/*
 * Click handler that navigates from the home fragment along the prilemex action, with an empty
 * argument bundle and no extra navigation options.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.home.HomeFragment;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentPrilemexClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFragmentPrilemexClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = NavHostFragment.findNavController(fragment);
        int id = R.id.action_homeFragment_to_prilemexFragment;
        Bundle bundle = new Bundle();

        // The action id must be reachable from the current destination, or navigate throws
        // IllegalArgumentException.
        navController.navigate(id, bundle, null);
    }
}
