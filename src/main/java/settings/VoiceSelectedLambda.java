/*
 * Handles a pick from the voice list. It logs the chosen index, saves it through a
 * VoiceSelectedCoroutine launched in the view model's scope, and closes the voice dialog. The save
 * runs asynchronously, so the dialog closes without waiting for it.
 */
package settings;

import android.app.Dialog;
import android.util.Log;

import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VoiceSelectedLambda extends Lambda implements Function1 {

    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // The index arrives boxed as a Number; intValue unboxes it.
        int selection = ((Number) value).intValue();
        Log.d("SettingsFragment", String.valueOf(selection));

        SettingsFragment fragment = this.fragment;
        int initMarker = SettingsFragment.initMarker;
        SettingsViewModel mviewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(mviewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceSelectedCoroutine(mviewModel, selection));
        Dialog dialog = fragment.voiceDialog;
        // If voiceDialog is null, the dismiss is skipped but the selection is still saved.
        if (dialog != null) {
            dialog.dismiss();
        }

        // Returns Unit because the Function1 contract requires a value.
        return Unit.INSTANCE;
    }

    public VoiceSelectedLambda(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
