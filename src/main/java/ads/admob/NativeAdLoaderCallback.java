package ads.admob;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Carries the context, view id, container, enabled flag and callback of one native-ad load; all
 * fields are final.
 */
public final class NativeAdLoaderCallback implements l4.b_2.c_2 {
    public final Context context;
    public final int viewId;
    public final FrameLayout container;
    public final boolean enabled;
    public final w8.a_2 callback;

    public NativeAdLoaderCallback(Context context, int viewId, FrameLayout container, boolean enabled, w8.a_2 callback) {
        this.context = context;
        this.viewId = viewId;
        this.container = container;
        this.enabled = enabled;
        this.callback = callback;
    }
}
