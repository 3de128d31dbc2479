/*
 * Reveals the ad screen once it is ready: when invoked, it fades the top text, the skip button and
 * the ad card from transparent to opaque over 500 ms, and fades the loading spinner out at the
 * same time. The spinner's fade is handed to an AdsHideAnimatorListener, which removes the spinner
 * from layout when the fade ends. The fragment's binding is read again before each view, and a
 * null binding throws, so this must run only while the fragment's view is bound.
 */
package app.ads;

import android.view.View;

import com.branetro.learnenglishtenses.ui.ads.AdsFragment;

import app.databinding.AdBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AdsFadeInAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AdsFragment fragment;

    public AdsFadeInAction(AdsFragment adsFragment) {
        super(0);
        this.fragment = adsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AdsFragment adsFragment = this.fragment;
        AdBinding adBinding = adsFragment.binding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View adsTopText = adBinding.adsTopText;
        // Alpha is zeroed before the view is made visible (0 is View.VISIBLE), so the view appears
        // from transparent rather than flashing at full opacity.
        adsTopText.setAlpha(0.0f);
        adsTopText.setVisibility(0);
        // A view's animate() returns the same ViewPropertyAnimator each time, so setListener(null)
        // clears any listener left from an earlier animation.
        adsTopText.animate().alpha(1.0f).setDuration(500L).setListener(null);
        AdBinding adBinding2 = adsFragment.binding;
        if (adBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View skipAdButton = adBinding2.skipAdButton;
        skipAdButton.setAlpha(0.0f);
        skipAdButton.setVisibility(0);
        skipAdButton.animate().alpha(1.0f).setDuration(500L).setListener(null);
        AdBinding adBinding3 = adsFragment.binding;
        if (adBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View adCardView = adBinding3.adCardView;
        adCardView.setAlpha(0.0f);
        adCardView.setVisibility(0);
        adCardView.animate().alpha(1.0f).setDuration(500L).setListener(null);
        AdBinding adBinding4 = adsFragment.binding;
        if (adBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner is only faded here; its listener sets it to GONE once the 500 ms fade ends.
        adBinding4.loadingSpinner.animate().alpha(0.0f).setDuration(500L).setListener(new AdsHideAnimatorListener(adsFragment));
        return kotlin.Unit.INSTANCE;
    }
}
