/*
 * Hides the full-screen ad dialog's loading animation once a fade animation ends, setting it to
 * GONE (8) so that it leaves the layout.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingHideAnimatorListener extends AnimatorListenerAdapter {
    public final FullScreenNativeAdDialog fullScreenNativeAdDialog;

    public LoadingHideAnimatorListener(FullScreenNativeAdDialog fullScreenNativeAdDialog) {
        super();
        this.fullScreenNativeAdDialog = fullScreenNativeAdDialog;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        View view = this.fullScreenNativeAdDialog.binding.loadingAnimation;
        Intrinsics.checkNotNullExpressionValue(view, "binding.loadingAnimation");
        // Visibility is changed only when the view is not already GONE, so a repeated end callback
        // does nothing.
        if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
    }
}
