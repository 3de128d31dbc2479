/*
 * Shows a native ad in a full-screen dialog that cannot be cancelled. The constructor inflates the
 * layout, looks up its five required child views into a FullScreenAdBinding, stretches the window
 * to the whole screen and picks random texts for the top label and the remove-ads button. Nothing
 * is displayed until showAd is called. showAd stops early when the activity is finishing, the
 * dialog is already showing or no usable network is found. Otherwise it wires the remove-ads
 * button to the caller's callback, asks MultiNativeAdvancedHelper to load an ad into the
 * placeholder, and shows the dialog.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FullScreenAdBinding
import ads.admob.MultiNativeAdvancedHelper
import com.airbnb.lottie.LottieAnimationView
import com.branetro.learnenglishtenses.R

/**
 * isPremium is read only during construction and is not kept. The activity is kept for resources,
 * connectivity checks and ad loading.
 */
class FullScreenNativeAdDialog(val activity: Activity, isPremium: Boolean?) :
    Dialog(activity, R.style.full_screen_dialog) {
    /**
     * Assigned in init, so it is set before any other member can use it.
     */
    lateinit var binding: FullScreenAdBinding

    init {
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layoutView = LayoutInflater.from(context).inflate(
            R.layout.dialog_full_screen_native_ad,
            null, false
        ) as ConstraintLayout

        // A missing child view fails with its resource name, as generated view bindings do
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + layoutView.resources.getResourceName(id)
        )

        // Each lookup fails at once if the layout lacks the id, so a broken layout shows up at
        // construction and not later in showAd.
        val btnRemoveAds = layoutView.findViewById<Button?>(R.id.btn_remove_ads)
            ?: missingView(R.id.btn_remove_ads)
        val flNativeAdPlaceHolder = layoutView.findViewById<FrameLayout?>(R.id.fl_native_ad_place_holder)
            ?: missingView(R.id.fl_native_ad_place_holder)
        val ivCloseAd = layoutView.findViewById<ImageView?>(R.id.iv_close_ad)
            ?: missingView(R.id.iv_close_ad)
        val loadingAnimation = layoutView.findViewById<LottieAnimationView?>(R.id.loading_animation)
            ?: missingView(R.id.loading_animation)
        val textviewAdsTop = layoutView.findViewById<TextView?>(R.id.textview_ads_top)
            ?: missingView(R.id.textview_ads_top)

        binding = FullScreenAdBinding(
            layoutView,
            btnRemoveAds,
            flNativeAdPlaceHolder,
            ivCloseAd,
            loadingAnimation,
            textviewAdsTop
        )
        setContentView(binding.root)

        // Inside this block, window is the dialog's own window. The attributes are copied and
        // written back so that the match-parent size survives alongside bottom gravity and the
        // entry and exit animation style.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(window?.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.windowAnimations = R.style.DialogAnimation
            window?.attributes = layoutParams
        }

        // Back presses and taps outside the dialog do not close it. It is closed only through the
        // listeners attached to it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnDismissListener(DialogDismissListener(this))

        binding.ivCloseAd.setOnClickListener(
            DialogButtonListener(this, 0)
        )

        // A null isPremium falls into the else branch, the same as true.
        if (isPremium == false) {
            // (0..2).random() picks one of the first three entries of the array with equal chance.
            binding.btnRemoveAds.text = activity.resources.getStringArray(R.array.remove_ads_trial)[(0..2).random()]

        } else {
            binding.btnRemoveAds.text = activity.resources.getStringArray(R.array.remove_ads)[(0..2).random()]

        }
        binding.textviewAdsTop.text = activity.resources.getStringArray(R.array.why_ads)[(0..2).random()]

    }

    fun showAd(adCallback: AdCallback) {
        // Calling showAd again while the dialog is visible, or over a finishing activity, does
        // nothing.
        if (activity.isFinishing || isShowing) {
            return
        }
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkInfo = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            // No active network gives null capabilities and so false. Only cellular, Wi-Fi and
            // Ethernet transports count as connected.
            networkInfo?.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } ?: false
        } else {
            // Below Android Q the older activeNetworkInfo API is used. Any exception is logged and
            // treated as offline.
            try {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            } catch (e: Exception) {
                Log.e("isNetworkAvailable", e.toString())
                false
            }
        }
        // With no network, it returns without showing the dialog and without touching adCallback.
        if (!isNetworkAvailable) {
            return
        }
        with(binding.textviewAdsTop) {
            // Alpha is set to 0 before the view is made visible, so it fades in from transparent
            // and does not flash at full opacity.
            this.alpha = 0f
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
            }
            this.animate().alpha(1f).setDuration(1000).setListener(null)
        }
        // The remove-ads button is wired here, not in init, because the callback is only known
        // when showAd is called.
        binding.btnRemoveAds.setOnClickListener(
            DialogDismissClickListener(
                adCallback,
                this
            )
        )
        // The lambda reveals the close button, the remove-ads button and the placeholder, and
        // fades out the loading animation. Each view runs the same fade-in from alpha 0 as the
        // label.
        MultiNativeAdvancedHelper.loadAdDefault(activity, 4, binding.flNativeAdPlaceHolder, {
            with(binding.ivCloseAd) {
                this.alpha = 0f
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
                this.animate().alpha(1f).setDuration(700).setListener(null)
            }
            with(binding.btnRemoveAds) {
                this.alpha = 0f
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
                this.animate().alpha(1f).setDuration(700).setListener(null)
            }
            with(binding.flNativeAdPlaceHolder) {
                this.alpha = 0f
                if (this.visibility != View.VISIBLE) {
                    this.visibility = View.VISIBLE
                }
                this.animate().alpha(1f).setDuration(700).setListener(null)
            }
            with(binding.loadingAnimation) {
                // The fade-out listener receives the dialog itself, not the animation view.
                this.animate().alpha(0f).setDuration(300).setListener(LoadingHideAnimatorListener(this@FullScreenNativeAdDialog))
            }


        })

        // show runs right after loadAdDefault returns. Which views appear then depends on the
        // layout's initial state until the lambda above runs.
        show()

    }
}
