/*
 * Carries the context, view id, container, flag and callback of one native ad request. When the
 * SDK hands over the loaded ad, it passes that ad and these same values to
 * MultiNativeAdvancedHelper.showAd.
 */
package ads.admob;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAdLoaderCallback implements com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener {
    public final Context context;
    public final int viewId;
    public final FrameLayout container;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 callback;

    public NativeAdLoaderCallback(Context context, int viewId, FrameLayout container, boolean enabled, kotlin.jvm.functions.Function0 callback) {
        this.context = context;
        this.viewId = viewId;
        this.container = container;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        MultiNativeAdvancedHelper.showAd(context, nativeAd, container, enabled, callback);
    }
}
