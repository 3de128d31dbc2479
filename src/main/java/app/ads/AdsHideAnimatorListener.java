package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.branetro.learnenglishtenses.ui.ads.AdsFragment;

import app.databinding.AdBinding;

import x8.i_2;

/**
 * Hides the loading spinner once its fade-out animation finishes.
 */
public final class AdsHideAnimatorListener extends AnimatorListenerAdapter {
    public final AdsFragment fragment;

    public AdsHideAnimatorListener(AdsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        i_2.f(animator, "animation");
        AdBinding adBinding = this.fragment.binding;
        // 8 is View.GONE; a null binding ends in a thrown exception rather than a silent skip.
        if (adBinding != null) {
            adBinding.loadingSpinner.setVisibility(8);
        } else {
            i_2.j("binding");
            throw null;
        }
    }
}
