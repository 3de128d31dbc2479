/*
 * Saves the voice speed from the settings slider. On each value change it truncates the value to
 * an int and launches a VoiceSpeedCoroutine in the settings view model's scope to store it.
 */
package settings;

import com.google.android.material.slider.Slider;
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards slider changes to the view model as a save in its coroutine scope.
 */
public final class SpeedSliderListener implements Slider.OnChangeListener {
    public final SettingsFragment fragment;

    public SpeedSliderListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fromUser is ignored, so changes made from code are saved too, and a drag launches one save
     * per step.
     */
    @Override
    public final void onValueChange(Slider source, float rawValue, boolean fromUser) {
        Slider slider = (Slider) source;
        SettingsFragment fragment = this.fragment;
        int initMarker = SettingsFragment.initMarker;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        SettingsViewModel mviewModel = fragment.getViewModel();
        // The slider value is truncated toward zero, so 1.9 is stored as 1.
        int value = (int) rawValue;
        // The save belongs to viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mviewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceSpeedCoroutine(mviewModel, value));
    }
}
