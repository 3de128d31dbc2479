package app.di;

import android.app.Application;

import app.settings.UserSettings;
import app.speech.SpeechPlayer;
import settings.SettingsViewModel;
import settings.TtsEngine;

public final class SplashViewModelDefinition extends x8.j_2 implements w8.p_2 {
    public static final SplashViewModelDefinition INSTANCE = new SplashViewModelDefinition();

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$viewModel = (ha.a_2) obj;
        x8.i_2.f($this$viewModel, "$this$viewModel");
        x8.i_2.f((ea.a_2) obj2, "it");
        // This is settings.SettingsViewModel, not app.handlers.SettingsViewModel. It takes
        // Application, UserSettings, SpeechPlayer and TtsEngine, each resolved by class.
        return new SettingsViewModel((Application) $this$viewModel.a(x8.t_2.a(Application.class), null, null), (UserSettings) $this$viewModel.a(x8.t_2.a(UserSettings.class), null, null), (SpeechPlayer) $this$viewModel.a(x8.t_2.a(SpeechPlayer.class), null, null), (TtsEngine) $this$viewModel.a(x8.t_2.a(TtsEngine.class), null, null));
    }

    public SplashViewModelDefinition() {
        super(2);
    }
}
