/*
 * When the success animation finishes, the view loses all its animator listeners, this one too,
 * and becomes invisible. So a listener added on each play is used only once. The other animator
 * events only check that the animation is non-null.
 */
package app.results.detail;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class SuccessAnimationListener implements Animator.AnimatorListener {
    public final LottieAnimationView view;

    public SuccessAnimationListener(LottieAnimationView view) {
        this.view = view;
    }


    @Override
    public final void onAnimationEnd(Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
        view.removeAllAnimatorListeners();
        // INVISIBLE rather than GONE leaves the view's layout space in place.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
    }

}
