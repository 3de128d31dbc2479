/*
 * Koin definition lambda that constructs a SpeechPlayer from a Context, a TimerScheduler and a
 * UserSettings, all resolved by class from the supplied Scope.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import app.dialog.TimerScheduler;
import app.settings.UserSettings;
import app.speech.SpeechPlayer;

public final class SpeechPlayerDefinition extends Lambda implements Function2 {
    public static final SpeechPlayerDefinition INSTANCE = new SpeechPlayerDefinition();

    public SpeechPlayerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        // Both arguments are null-checked in order, Scope first, so a null Scope is reported
        // before a null ParametersHolder.
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Dependencies resolve left to right in constructor order, without qualifiers or
        // parameters.
        return new SpeechPlayer((Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (TimerScheduler) $this$single.get(Reflection.getOrCreateKotlinClass(TimerScheduler.class), null, null), (UserSettings) $this$single.get(Reflection.getOrCreateKotlinClass(UserSettings.class), null, null));
    }
}
