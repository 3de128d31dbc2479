package settings;

import com.google.android.material.slider.Slider;
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import app.core.CoroutineBuilders;

import scopes.LifecycleScopes;

import app.callbacks.FloatConsumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards slider changes to the view model as a save in its coroutine scope.
 */
public final class RateSliderListener implements FloatConsumer {
    public final SettingsFragment fragment;

    public RateSliderListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object source, float rawValue) {
        Slider slider = (Slider) source;
        SettingsFragment fragment = this.fragment;
        int initMarker = SettingsFragment.initMarker;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        SettingsViewModel mviewModel = fragment.getViewModel();
        // The slider value is truncated toward zero, so 2.7 is stored as 2.
        int value = (int) rawValue;
        CoroutineBuilders.launch(LifecycleScopes.getViewModelScope(mviewModel), null, 0, new VoicePitchCoroutine(mviewModel, value, null), 3);
    }
}
