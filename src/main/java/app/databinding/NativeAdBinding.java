package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Exposes only the root ad view. Subclasses look up its child views.
 */
public abstract class NativeAdBinding extends ViewDataBinding {


    public final NativeAdView adView;


    public NativeAdBinding(Object obj, View view, NativeAdView nativeAdView) {
        super(obj, view, 0);
        this.adView = nativeAdView;
    }
}
