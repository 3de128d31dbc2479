package ads.admob;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import n8.j_2;

import z3.l_2;

public final class NativeAdClickListener extends z3.c_2 {
    public final Context context;
    public final int viewId;

    public final FrameLayout layout;

    public final boolean enabled;
    public final w8.a_2<j_2> callback;

    public NativeAdClickListener(Context context, int viewId, FrameLayout layout, boolean enabled, w8.a_2 callback) {
        this.context = context;
        this.viewId = viewId;
        this.layout = layout;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final void I() {
        Log.e("MultiNativeAdvancedHelp", "onAdClicked");
        // A click uses up the current native ad. The shared ad is cleared before a new load starts
        // with the same context, id, layout, flag and callback.
        MultiNativeAdvancedHelper helper = MultiNativeAdvancedHelper.INSTANCE;
        MultiNativeAdvancedHelper.nativeAd = null;
        helper.loadAd(context, viewId, layout, enabled, callback);
    }

    @Override
    public final void c(l_2 error) {
        // A load failure is only logged; no retry starts here.
        Log.e("MultiNativeAdvancedHelp", "onAdFailedToLoad: UnifiedNativeAd, Ad failed to load : " + error.b);
    }

}
