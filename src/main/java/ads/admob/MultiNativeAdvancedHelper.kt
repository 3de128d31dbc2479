/*
 * Loads a native ad through the Google Mobile Ads AdLoader, or reuses the one cached from an
 * earlier load, and binds its assets into an inflated ad_unified view inside the caller's
 * container. loadAd is the common path: a cached ad goes straight to showAd, otherwise a request
 * is built whose native-ad and ad-listener callbacks receive the same view id, container, flag and
 * callback. showAd stores the ad in the shared nativeAd field before looking at enabled, so even a
 * disabled call fills the cache for the next caller.
 */
package ads.admob

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.home.HomeFragmentFadeInCoroutine
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeFragment
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads native ads and shows them in a container with the ad_unified layout. The last loaded ad is
 * kept in nativeAd and reused until it is clicked or cleared.
 */
object MultiNativeAdvancedHelper {
    @JvmField
    var nativeAd: NativeAd? = null

    /** The home screen's banner: the ad in the home container, then the subtitle and card fade in. */
    @JvmStatic
    fun setupBanner(home: HomeFragment, viewId: Int) {
        // Always enabled; a new HomeFragmentFadeInCoroutine is built and invoked each time the
        // callback fires. requireContext throws if the fragment is not attached.
        loadAd(home.requireContext(), viewId, home.binding.container, true) { HomeFragmentFadeInCoroutine(home).invoke() }
    }

    @JvmStatic
    fun loadAdDefault(context: Context, viewId: Int, container: FrameLayout, callback: () -> Unit) {
        loadAd(context, viewId, container, true, callback)
    }

    @JvmStatic
    fun loadAd(context: Context, viewId: Int, container: FrameLayout, enabled: Boolean, callback: () -> Unit) {
        val ad = nativeAd
        if (ad != null) {
            showAd(context, ad, container, enabled, callback)
            return
        }
        val adLoader = AdLoader.Builder(context, AdConstants.NATIVE_AD_UNIT_ID)
            .forNativeAd(NativeAdLoaderCallback(context, viewId, container, enabled, callback))
            .withAdListener(NativeAdClickListener(context, viewId, container, enabled, callback))
            .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
            .build()
        // The request runs asynchronously; this returns before any ad arrives, with nothing shown
        // yet.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /** Fills ad_unified with the ad, puts it in the container and runs the callback. */
    @JvmStatic
    fun showAd(context: Context, ad: NativeAd, container: FrameLayout, enabled: Boolean, callback: () -> Unit) {
        nativeAd = ad
        if (!enabled) return
        // Inflated without attaching so the assets can be filled first; the cast requires
        // ad_unified's root to be a NativeAdView.
        val adView = LayoutInflater.from(context).inflate(R.layout.ad_unified, container, false) as NativeAdView
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val advertiser = adView.findViewById<TextView>(R.id.ad_advertiser)
        val price = adView.findViewById<TextView>(R.id.ad_price)
        val store = adView.findViewById<TextView>(R.id.ad_store)
        val stars = adView.findViewById<RatingBar>(R.id.ad_stars)
        val media = adView.findViewById<MediaView>(R.id.ad_media)
        // Registering each asset view on the NativeAdView lets the SDK attribute clicks and
        // impressions on it.
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.iconView = icon
        adView.advertiserView = advertiser
        adView.priceView = price
        adView.storeView = store
        adView.starRatingView = stars
        adView.mediaView = media

        headline.text = ad.headline
        showText(body, ad.body)
        showText(callToAction, ad.callToAction)
        showText(advertiser, ad.advertiser)
        showText(price, ad.price)
        showText(store, ad.store)
        // A missing icon or drawable hides the view with GONE, so an ad with no icon leaves no
        // empty slot.
        val drawable = ad.icon?.drawable
        icon.visibility = if (drawable == null) View.GONE else View.VISIBLE
        icon.setImageDrawable(drawable)
        val rating = ad.starRating
        stars.visibility = if (rating == null) View.GONE else View.VISIBLE
        // starRating is a Double, so it is narrowed to float only when present.
        if (rating != null) stars.rating = rating.toFloat()
        media.setMediaContent(ad.mediaContent)
        media.visibility = if (ad.mediaContent == null) View.GONE else View.VISIBLE
        adView.setNativeAd(ad)

        // Clearing first keeps one ad in the container; showing twice into it still leaves a
        // single ad view.
        container.removeAllViews()
        container.addView(adView)
        Log.d("MultiNativeAdvancedHelp", "onNativeAdLoaded")
        callback()
    }

    /**
     * A null value hides the view with GONE; any non-null text, even an empty one, keeps it
     * visible.
     */
    private fun showText(view: TextView, text: String?) {
        view.visibility = if (text == null) View.GONE else View.VISIBLE
        view.text = text
    }
}
