/*
 * Menu-item handler that closes the navigation drawer and then shows the rate dialog.
 */
package app.home;

import android.view.MenuItem;

import com.branetro.learnenglishtenses.ui.home.HomeActivity;

import app.deviceinfo.RateUs;
import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuDialogClickListener implements MenuItem.OnMenuItemClickListener {
    public final HomeActivity activity;

    public HomeMenuDialogClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The drawer is closed first so it is out of the way once the dialog appears.
        activity.binding.drawerLayout.close();

        // The dialog's choice goes to a HomeActivityAdsListener bound to this same activity.
        RateUs.showRateDialog(activity, new HomeActivityAdsListener(activity));
        // Returning false leaves the click unconsumed, so the menu's normal handling still runs
        // after this.
        return false;
    }
}
