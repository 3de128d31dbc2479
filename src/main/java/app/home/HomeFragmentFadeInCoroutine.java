/*
 * When invoked as a no-argument function, it reads both views from the fragment's binding, so the
 * binding must exist at that point. It returns Unit.
 */
package app.home;

import android.view.View;

import com.branetro.learnenglishtenses.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Fades the subtitle and the fifth card in over half a second
public final class HomeFragmentFadeInCoroutine extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public HomeFragmentFadeInCoroutine(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        View subtitleText = fragment.binding.subtitleText;

        // Alpha is set to zero before the view is made visible, so the view never appears at full
        // opacity before the fade starts.
        subtitleText.setAlpha(0f);
        if (subtitleText.getVisibility() != View.VISIBLE) {
            subtitleText.setVisibility(View.VISIBLE);
        }
        // Clearing the listener drops any listener left on the view's reused animator by an
        // earlier animation.
        subtitleText.animate().alpha(1f).setDuration(500L).setListener(null);

        View prilemexText = fragment.binding.fifthCard;

        prilemexText.setAlpha(0f);
        if (prilemexText.getVisibility() != View.VISIBLE) {
            prilemexText.setVisibility(View.VISIBLE);
        }
        prilemexText.animate().alpha(1f).setDuration(500L).setListener(null);

        return Unit.INSTANCE;
    }
}
