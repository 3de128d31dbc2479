package app.di;

import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

public final class SettingsFragmentDefinition extends x8.j_2 implements w8.p_2 {
    public static final SettingsFragmentDefinition INSTANCE = new SettingsFragmentDefinition();

    public SettingsFragmentDefinition() {
        super(2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        x8.i_2.f((ha.a_2) obj, "$this$single");
        x8.i_2.f((ea.a_2) obj2, "it");
        return new SettingsFragment();
    }
}
