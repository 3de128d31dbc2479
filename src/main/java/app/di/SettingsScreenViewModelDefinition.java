/*
 * Koin definition lambda producing the settings screen's view model from four dependencies
 * resolved out of the given Scope. Each invoke resolves them afresh and constructs a new object;
 * the singleton INSTANCE carries no state between calls.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Application;

import app.settings.UserSettings;
import app.speech.SpeechPlayer;
import settings.SettingsViewModel;
import settings.VoiceManager;

public final class SettingsScreenViewModelDefinition extends Lambda implements Function2 {
    public static final SettingsScreenViewModelDefinition INSTANCE = new SettingsScreenViewModelDefinition();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        // The ParametersHolder is checked for null and then ignored, so call-site parameters
        // cannot change what gets built.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // This is settings.SettingsViewModel, not app.handlers.SettingsViewModel. It takes
        // Application, UserSettings, SpeechPlayer and VoiceManager, each resolved by class.
        return new SettingsViewModel((Application) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (UserSettings) $this$viewModel.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null), (SpeechPlayer) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SpeechPlayer.class), null, null), (VoiceManager) $this$viewModel.get(Reflection.getOrCreateKotlinClass(VoiceManager.class), null, null));
    }

    public SettingsScreenViewModelDefinition() {
        // The 2 passed to Lambda is the arity of invoke: one Scope and one ParametersHolder.
        super(2);
    }
}
