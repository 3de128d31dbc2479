/*
 * onCreate sets up navigation first, then mirrors the view model's rate-app and ad counters into
 * fields through LiveData observers so that countAction and other screens read current values. An
 * intent from a notification goes through openFromNotification, whether it starts the activity or
 * arrives later through onNewIntent. The rewarded ad runs on RewardedAdLoader callbacks: the
 * watch-ad dialog shows a loaded ad, onDismissed clears it and loads the next, and a failed load
 * posts a retry on the main-thread handler, which onDestroy empties.
 */
package com.branetro.learnenglishtenses.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import ads.admob.RewardEarnedListener
import ads.admob.RewardedAdLoader
import ads.admob.RewardedFullScreenCallback
import app.ads.AdCallback
import app.ads.FullScreenNativeAdDialog
import app.databinding.DrawerBinding
import app.deviceinfo.ConfirmListener
import app.deviceinfo.NegativeClickListener
import app.deviceinfo.PositiveClickListener
import app.deviceinfo.WatchAdDialogListener
import app.dialog.ContactInfo.QuizMode
import app.home.HomeActivityPremiumCoroutine
import app.home.HomeActivityRunnable
import app.home.HomeMenuDialogClickListener
import app.home.HomeMenuItemClickListener
import app.home.HomeNavDestinationListener
import com.branetro.learnenglishtenses.R
import com.google.android.gms.ads.MobileAds
import home.HomeViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Launcher activity: the drawer, the action bar and the nav host. It keeps the premium and ad
 * state the screens read, counts actions for the full-screen ad and runs the rewarded ad.
 */
class HomeActivity : AppCompatActivity(), RewardedAdLoader.RewardedAdListener,
    com.branetro.learnenglishtenses.ui.play.PlayFragment.OnCallActivityListener {
    lateinit var binding: DrawerBinding
    private val homeVm: HomeViewModel by viewModel()
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Null until a state is assigned. countAction proceeds only on false, so null is treated like
     * premium and no actions are counted.
     */
    @JvmField var premiumEnabled: Boolean? = null
    /**
     * MenuObserver reads this to title the first menu entry, where false gives the free-trial
     * title. It is also passed to the full-screen ad dialog.
     */
    @JvmField var showAds: Boolean? = null
    @JvmField var rateAppCount: Int = 0
    @JvmField var rateAppEnabled: Boolean? = null

    /**
     * Kept in step with adCountLive: the observer copies stored values in, and countAction writes
     * each change back.
     */
    private var adCount = 0
    private lateinit var rewardedAdLoader: RewardedAdLoader
    /**
     * Handler on the main looper that runs the delayed reload. onDestroy clears its callbacks, so
     * no retry runs after the activity is gone.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun getHomeViewModel(): HomeViewModel = homeVm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        // The cast assumes the nav_host_fragment container holds a NavHostFragment. navController
        // must be set before any listener or openFromNotification uses it.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // homeFragment is the only top-level destination, so the action bar shows the drawer
        // button only there and shows Up everywhere else.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.homeFragment), binding.drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)
        // The safe calls skip a menu item that the drawer menu does not contain, instead of
        // failing.
        binding.navView.menu.findItem(R.id.nav_rate)?.setOnMenuItemClickListener(HomeMenuDialogClickListener(this))
        binding.navView.menu.findItem(R.id.nav_feedback)?.setOnMenuItemClickListener(HomeMenuItemClickListener(this))
        navController.addOnDestinationChangedListener(HomeNavDestinationListener(this))

        addPremiumObserver()
        // A null stored value becomes 0, so the counter starts from zero when nothing has been
        // saved yet.
        homeVm.rateAppCountLive.observe(this) { rateAppCount = it ?: 0 }
        homeVm.rateAppEnabledLive.observe(this) { rateAppEnabled = it }
        homeVm.adCountLive.observe(this) { adCount = it ?: 0 }

        // MobileAds is initialized before the first rewarded ad load below.
        MobileAds.initialize(this)
        rewardedAdLoader = RewardedAdLoader(this, this)
        loadRewardedAd2()

        // Handles the intent that started the activity; later intents arrive through onNewIntent.
        openFromNotification(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the new intent the activity's current one, so getIntent no longer
        // returns the old extras.
        setIntent(intent)
        openFromNotification(intent)
    }

    /**
     * The nav controller handles Up first, which opens the drawer at the top destination. The
     * default Up runs only when it does nothing.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    /** A reminder notification opens its sentence on the practice screen. */
    private fun openFromNotification(intent: Intent?) {
        // Returns unless the extra is true; a null intent counts as false.
        if (intent?.getBooleanExtra("fromNotification", false) != true) return
        val args = Bundle().apply {
            putString("title", intent.getStringExtra("title"))
            putString("levelId", intent.getStringExtra("levelId"))
            putBoolean("quizOne", intent.getBooleanExtra("quizOne", false))
            // The defaults differ: a notification carrying neither extra passes quizOne false and
            // quizTwo true.
            putBoolean("quizTwo", intent.getBooleanExtra("quizTwo", true))
            putString("sentenceId", intent.getStringExtra("sentenceId"))
        }
        // Removing the flag means the same intent, still the activity's current one, does not
        // navigate again when a recreated activity runs onCreate.
        intent.removeExtra("fromNotification")
        navController.navigate(R.id.playFragment, args)
    }

    fun addPremiumObserver() {
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = HomeActivityPremiumCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Counts one action of a free user; every AD_ACTION_INTERVAL-th action shows the full-screen
     * native ad. Premium users see no ads.
     */
    fun countAction() {
        if (premiumEnabled != false) return
        adCount++
        if (adCount >= AD_ACTION_INTERVAL) {
            adCount = 0
            FullScreenNativeAdDialog(this, showAds).showAd(object : AdCallback {
                override fun onClose() {
                    navController.navigate(R.id.premiumFragment)
                }
            })
        }
        // The value is copied so the coroutine saves the count as of this call. The LiveData is
        // set at once so the observer's copy already agrees.
        val count = adCount
        homeVm.adCountLive.value = count
        homeVm.viewModelScope.launch { homeVm.setAdCount(count) }
    }

    /**
     * Offers a rewarded ad for the mode: a dialog counts down 5 seconds and then plays the ad,
     * unless the user says no first.
     */
    fun showRewardedAdDialog(mode: QuizMode) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_watch_ad, null)
        val countdownText = view.findViewById<TextView>(R.id.text_watching_ad_count)
        // Not cancelable, so the dialog closes only through its own buttons and listeners.
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        // Both buttons and the countdown share this one listener, and only a true answer starts
        // the ad.
        val listener = ConfirmListener { confirmed -> if (confirmed) showRewardedAd(mode) }
        view.findViewById<TextView>(R.id.button_watch_ad).setOnClickListener(PositiveClickListener(listener, dialog))
        view.findViewById<TextView>(R.id.button_no_thanks).setOnClickListener(NegativeClickListener(listener, dialog))
        dialog.setOnShowListener(WatchAdDialogListener(view, this, countdownText, dialog, listener))
        dialog.show()
    }

    private fun showRewardedAd(mode: QuizMode) {
        val ad = rewardedAdLoader.rewardedAd
        // With no ad loaded yet, the request only starts a new load. Nothing is queued, so the
        // user has to ask again once the ad is ready.
        if (ad == null) {
            Log.d(TAG, "The rewarded ad wasn't ready yet.")
            loadRewardedAd2()
            return
        }
        // The callback is set before show so it covers the whole showing of the ad.
        ad.fullScreenContentCallback = RewardedFullScreenCallback(rewardedAdLoader)
        ad.show(this, RewardEarnedListener(rewardedAdLoader, mode))
    }

    fun loadRewardedAd2() {
        rewardedAdLoader.loadAd()
    }

    override fun onLoaded() {
        Log.d(TAG, "Rewarded ad loaded")
    }

    override fun onDismissed() {
        // The shown ad is used up: load the next one.
        rewardedAdLoader.rewardedAd = null
        loadRewardedAd2()
    }

    /** Grants what the rewarded ad was watched for. */
    override fun onRewarded(result: QuizMode) {
        // The grant runs in the view model's scope rather than the activity's lifecycle.
        homeVm.viewModelScope.launch {
            when (result) {
                // Example: an ad watched for Hints passes REWARD_HINTS, which is 3, to
                // setHintCount.
                QuizMode.Hints -> homeVm.setHintCount(REWARD_HINTS)
                QuizMode.Practice -> homeVm.setPracticeCount(REWARD_PRACTICE)
                QuizMode.Tests -> homeVm.setTestCount(REWARD_TESTS)
            }
        }
    }

    override fun onLoadFailed() {
        // Try again a minute later.
        handler.postDelayed(HomeActivityRunnable(this), 60_000L)
    }

    override fun onDestroy() {
        // Clears the pending reload so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "HomeActivity"
        /**
         * Number of counted actions between two full-screen ads.
         */
        const val AD_ACTION_INTERVAL = 10
        const val REWARD_HINTS = 3
        const val REWARD_PRACTICE = 3
        const val REWARD_TESTS = 1
    }
}
