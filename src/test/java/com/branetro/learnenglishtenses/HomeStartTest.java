/*
 * Drives HomeActivity under Robolectric from launch: the start screen and its sentence progress,
 * every home card and drawer entry, the premium menu item for each kind of user, and a start from
 * the reminder notification. Each test launches through launch, which builds the activity to the
 * resumed state and then idles, and reads the navigation result from the nav host's NavController.
 * setPremium writes the premium and trial flags through Await before a launch. tearDown stops Koin
 * so the next test's application can start it afresh.
 */
package com.branetro.learnenglishtenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.settings.UserSettings;
import com.branetro.learnenglishtenses.ui.home.HomeActivity;
import com.branetro.learnenglishtenses.ui.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Twenty rounds of running the main looper and sleeping 30 ms give background work time to
     * post its results back. The final idle runs whatever was posted during the last sleep.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeActivity launch(Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static NavController nav(HomeActivity activity) {
        // The nav host sits in R.id.nav_host_fragment; its controller holds the current
        // destination and the back stack.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    private static void setPremium(boolean premium, boolean freeTrial) {
        UserSettings settings = KoinJavaComponent.get(UserSettings.class);
        // From Java, a suspending setter takes its continuation as its last argument, so each
        // lambda passes on the continuation that Await supplies.
        Await.await(cont -> settings.setIsPremium(premium, cont));
        Await.await(cont -> settings.setFreeTrial(freeTrial, cont));
    }

    @Test
    public void theAppStartsOnTheHomeScreenWithTheSentenceCounts() {
        HomeActivity activity = launch(null);
        assertEquals(R.id.homeFragment, nav(activity).getCurrentDestination().getId());

        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        ProgressBar bar = home.binding.progressBar;
        TextView text = home.binding.titleText;
        // The bar's maximum is the number of sentences, 36, the same count AppDatabaseAssetTest
        // finds in the sentences table; progress must lie between 0 and 36.
        assertEquals(36, bar.getMax());
        assertTrue(bar.getProgress() >= 0 && bar.getProgress() <= 36);
        // The title is sentence_complete formatted with the bar's progress and 36, so a progress
        // of 5 gives the string filled with 5 and 36.
        assertEquals(activity.getString(R.string.sentence_complete, bar.getProgress(), 36), text.getText().toString());
    }

    @Test
    public void eachHomeCardLandsOnItsScreen() {
        HomeActivity activity = launch(null);
        NavController nav = nav(activity);
        // Pairs of a card's button id and the destination its click must reach.
        int[][] cards = {
                {R.id.button_play, R.id.learnPacksFragment},
                {R.id.button_verbs, R.id.prilemexFragment},
                {R.id.button_packs, R.id.packsFragment},
                {R.id.button_test, R.id.testFragment},
                {R.id.button_premium, R.id.premiumFragment},
        };
        for (int[] card : cards) {
            activity.findViewById(card[0]).performClick();
            idle();
            // The destination's resource entry name is the failure message, so a failed assertion
            // names the expected screen.
            assertEquals(activity.getResources().getResourceEntryName(card[1]), card[1], nav.getCurrentDestination().getId());
            // Popping back to home before the next card makes every click start from the home
            // screen.
            nav.popBackStack();
            idle();
            assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void thePremiumMenuItemShowsForAFreeUserOnly() {
        // Settings are written before each launch so the new activity builds its menu from them. A
        // trial user and a premium user get no premium item; only a user with neither flag gets
        // one.
        setPremium(false, true);
        HomeActivity trial = launch(null);
        assertNull(shadowOf(trial).getOptionsMenu().findItem(R.id.premium));

        setPremium(true, false);
        HomeActivity premium = launch(null);
        assertNull(shadowOf(premium).getOptionsMenu().findItem(R.id.premium));

        setPremium(false, false);
        HomeActivity free = launch(null);
        MenuItem item = shadowOf(free).getOptionsMenu().findItem(R.id.premium);
        assertNotNull(item);
        // Clicking the item must navigate to the premium screen.
        shadowOf(free).clickMenuItem(R.id.premium);
        idle();
        assertEquals(R.id.premiumFragment, nav(free).getCurrentDestination().getId());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        HomeActivity activity = launch(null);
        NavController nav = nav(activity);
        Menu drawer = activity.binding.navView.getMenu();
        // Drawer items whose ids are also navigation destinations.
        int[] screens = {R.id.settingsFragment, R.id.aboutFragment, R.id.adsFragment, R.id.packsFragment};
        for (int screen : screens) {
            // performIdentifierAction runs the drawer's selection handling as a tap would; flag 0
            // asks for no extra behaviour.
            drawer.performIdentifierAction(screen, 0);
            idle();
            assertEquals(activity.getResources().getResourceEntryName(screen), screen, nav.getCurrentDestination().getId());
        }

        drawer.performIdentifierAction(R.id.nav_rate, 0);
        idle();
        // The rate item opens a dialog rather than a screen; the test dismisses it so it does not
        // stay up.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate);
        assertTrue(rate.isShowing());
        rate.dismiss();

        drawer.performIdentifierAction(R.id.nav_feedback, 0);
        idle();
        // Feedback starts an activity, which Robolectric records instead of opening.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(mail);
    }

    @Test
    public void theReminderNotificationOpensItsSentenceOnThePracticeScreen() {
        // These are the extras a reminder notification carries. With fromNotification set, the
        // activity must open the practice screen and pass the rest on as its arguments.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeActivity.class)
                .putExtra("fromNotification", true)
                .putExtra("sentenceId", "7")
                .putExtra("levelId", "2")
                .putExtra("title", "Present Simple")
                .putExtra("quizOne", false)
                .putExtra("quizTwo", true);
        HomeActivity activity = launch(intent);
        NavController nav = nav(activity);
        assertEquals(R.id.playFragment, nav.getCurrentDestination().getId());
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals("7", args.getString("sentenceId"));
        assertEquals("2", args.getString("levelId"));
        assertEquals("Present Simple", args.getString("title"));
        assertEquals(false, args.getBoolean("quizOne"));
        assertEquals(true, args.getBoolean("quizTwo"));
    }
}
