package app.di;

import android.content.Context;

import app.dialog.TimerScheduler;
import app.settings.UserSettings;
import app.speech.SpeechPlayer;

public final class AnalyticsDefinition extends x8.j_2 implements w8.p_2 {
    public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    public AnalyticsDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new SpeechPlayer((Context) $this$single.a(x8.t_2.a(Context.class), null, null), (TimerScheduler) $this$single.a(x8.t_2.a(TimerScheduler.class), null, null), (UserSettings) $this$single.a(x8.t_2.a(UserSettings.class), null, null));
    }
}
