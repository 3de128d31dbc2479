/*
 * Click handler on the home screen that navigates along the learn-packs action, passing isQuiz as
 * false in the destination's arguments.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.home.HomeFragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentLearnPacksClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeFragmentLearnPacksClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws IllegalStateException if the fragment is not hosted in a navigation graph.
        NavController navController = NavHostFragment.findNavController(fragment);
        int id = R.id.action_homeFragment_to_learnPacksFragment;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isQuiz", false);

        // Null options keep the action's own animations and pop behaviour.
        navController.navigate(id, bundle, null);
    }
}
