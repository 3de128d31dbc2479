/*
 * Finishes the spinner fade started by AdsFadeInAction: when the fade-out ends, it sets the
 * fragment's loading spinner to GONE (8), so the spinner no longer takes up space.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.branetro.learnenglishtenses.ui.ads.AdsFragment;

import app.databinding.AdBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AdsHideAnimatorListener extends AnimatorListenerAdapter {
    public final AdsFragment fragment;

    public AdsHideAnimatorListener(AdsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        AdBinding adBinding = this.fragment.binding;
        // The binding is read when the animation ends, not at construction, so a binding that is
        // null by then throws.
        if (adBinding != null) {
            adBinding.loadingSpinner.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
