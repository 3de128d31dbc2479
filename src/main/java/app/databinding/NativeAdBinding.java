/*
 * Abstract data binding for a layout whose root is a NativeAdView, kept in adView. The inflate
 * overloads default the component from DataBindingUtil and the root to null, and all end in
 * inflateInternal with R.layout.ad_unified.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {


    public final NativeAdView adView;


    public NativeAdBinding(Object obj, View view, NativeAdView nativeAdView) {
        // Zero local fields, so nothing in this layout is observed.
        super(obj, view, 0);
        this.adView = nativeAdView;
    }

    public static NativeAdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NativeAdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.ad_unified, root, attachToRoot, component);
    }

    public static NativeAdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
