package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import x8.i_2;

/**
 * Hides the dialog's loading animation when the fade ends.
 */
public final class LoadingHideAnimatorListener extends AnimatorListenerAdapter {
    public final FullScreenNativeAdDialog fullScreenNativeAdDialog;

    public LoadingHideAnimatorListener(FullScreenNativeAdDialog fullScreenNativeAdDialog) {
        super();
        this.fullScreenNativeAdDialog = fullScreenNativeAdDialog;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        i_2.f(animator, "animation");
        View view = this.fullScreenNativeAdDialog.binding.loadingAnimation;
        i_2.e(view, "binding.loadingAnimation");
        // Sets GONE (8) only if the view is not already gone, so repeated animation ends leave it
        // unchanged.
        if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
    }
}
