/*
 * Menu-item handler that closes the navigation drawer and then hands the activity to
 * EmailHelper.sendFeedback.
 */
package app.home;

import android.view.MenuItem;

import com.branetro.learnenglishtenses.ui.home.HomeActivity;

import app.feedback.EmailHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final HomeActivity activity;

    public HomeMenuItemClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.binding.drawerLayout.close();
        EmailHelper.sendFeedback(activity);
        // False leaves the click unconsumed, letting the menu's normal handling continue.
        return false;
    }
}
