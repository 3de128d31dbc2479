package app.di;

import android.content.Context;

import settings.TtsEngine;

public final class PreferencesDefinition extends x8.j_2 implements w8.p_2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ha.a_2 $this$single = (ha.a_2) obj;
        x8.i_2.f($this$single, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new TtsEngine((Context) $this$single.a(x8.t_2.a(Context.class), null, null));
    }
}
