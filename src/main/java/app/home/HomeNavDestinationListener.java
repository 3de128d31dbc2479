/*
 * Reacts to each navigation change in the home activity. It raises rateAppCount and passes the new
 * value to HomeViewModelCountCoroutine, sets the action bar's elevation by destination, and calls
 * countAction on any destination except the home fragment. The arguments bundle is not read.
 */
package app.home;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.home.HomeActivity;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import home.HomeViewModel;

public final class HomeNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final HomeActivity activity;

    public HomeNavDestinationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination nd, Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(nd, "nd");

        final HomeViewModel homeViewModel = activity.getHomeViewModel();
        // Runs on every destination change. rateAppCount is incremented first, so the stored count
        // matches the one in memory.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeViewModelCountCoroutine(homeViewModel, ++activity.rateAppCount, null));

        // The play screens show the action bar without elevation
        if (nd.getId() == R.id.playFragment ||
                nd.getId() == R.id.testPlayFragment) {
            // getSupportActionBar returns null when the activity has no action bar, so the
            // elevation is set only when one exists.
            ActionBar toolbarController = activity.getSupportActionBar();
            if (toolbarController != null) {
                toolbarController.setElevation(0f);
            }
        } else {
            ActionBar toolbarController = activity.getSupportActionBar();
            if (toolbarController != null) {
                // Other destinations restore an elevation of 8. setElevation takes pixels, not dp.
                toolbarController.setElevation(8.0f);
            }
        }

        // For example, going to the home fragment and then to playFragment raises rateAppCount
        // twice but calls countAction only once.
        if (nd.getId() != R.id.homeFragment) {
            activity.countAction();
        }
    }
}
