/*
 * Reacts to events of a native ad. A click discards the ad held in
 * MultiNativeAdvancedHelper.nativeAd and asks the helper to load a new one. That load uses the
 * same context, view id, layout, flag and callback this listener was built with. A failed load is
 * only logged.
 */
package ads.admob;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeAdClickListener extends AdListener {
    public final Context context;
    public final int viewId;

    public final FrameLayout layout;

    public final boolean enabled;
    public final Function0<Unit> callback;

    public NativeAdClickListener(Context context, int viewId, FrameLayout layout, boolean enabled, Function0 callback) {
        this.context = context;
        this.viewId = viewId;
        this.layout = layout;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        Log.e("MultiNativeAdvancedHelp", "onAdClicked");
        MultiNativeAdvancedHelper helper = MultiNativeAdvancedHelper.INSTANCE;
        // The field is cleared before loadAd is called, so it holds null for the whole of that
        // call.
        MultiNativeAdvancedHelper.nativeAd = null;
        helper.loadAd(context, viewId, layout, enabled, callback);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("MultiNativeAdvancedHelp", "onAdFailedToLoad: UnifiedNativeAd, Ad failed to load : " + error.getMessage());
    }

}
