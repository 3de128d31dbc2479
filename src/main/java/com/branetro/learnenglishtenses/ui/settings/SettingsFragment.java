package com.branetro.learnenglishtenses.ui.settings;

import ads.FragmentClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.SettingsFragmentBinding;

import com.branetro.learnenglishtenses.R;

import common.ThemeClickListener;

import e.d_2;

import app.core.ds0;
import app.core.uu0;

import app.handlers.MiscClickListener;
import app.handlers.TermsClickListener;

import j$.time.DayOfWeek;
import j$.time.LocalTime;
import j$.time.format.DateTimeFormatter;

import java.util.Objects;

import n8.c_2;

import app.collections.e_2;

import q1.f_2;

import settings.PitchSliderListener;
import settings.RateSliderListener;
import settings.SettingsFragmentArgs;
import settings.SettingsViewModel;
import settings.SetupButtonsCoroutine;
import settings.SetupObserversCoroutine;
import settings.TtsStateObserver;

import app.settings.Theme;

import x8.i_2;
import x8.t_2;

/**
 * Settings screen. When the voiceSetting argument is true, the reminder and interface controls are
 * hidden and only the voice settings remain.
 */
public final class SettingsFragment extends Fragment {
    public static final int ZERO_VALUE = 0;
    public final f_2 navArgs;
    public final c_2 viewModel;
    public final TtsStateObserver observer;
    public final c_2 preferences;
    public int savedPosition;
    public SettingsFragmentBinding binding;
    public String selectedValue;
    public Dialog dialog;

    public SettingsFragment() {
        this.navArgs = new f_2<>(t_2.a(SettingsFragmentArgs.class), new ArgumentsProvider(this));
        this.viewModel = ds0.b(new ViewModelCreator(this));
        // The DialogFactory is resolved through ServiceProvider.
        this.preferences = ds0.b(new ServiceProvider(this));
        // One TtsStateObserver is created per fragment. That same instance is registered on
        // ttsLiveState in O.
        this.observer = new TtsStateObserver(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        SettingsFragmentBinding binding2 = (SettingsFragmentBinding) SettingsFragmentBinding.I(inflater, R.layout.fragment_settings, container, false, null);
        i_2.e(binding2, "inflate(inflater, container, false)");
        binding2.setViewModel(getViewModel());
        this.binding = binding2;
        a0();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.m;
            i_2.e(view, "binding.root");
            return view;
        }
        i_2.j("binding");
        throw null;
    }

    @Override
    public final void D() {
        this.M = true;
        SettingsViewModel viewModel2 = getViewModel();
        // Speech is stopped only if the engine is speaking. The TTS observer is removed before the
        // binding is released.
        if (viewModel2.ttsEngine.isSpeaking()) {
            viewModel2.ttsEngine.stop();
        }
        viewModel2.removeTtsObserver();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.S();
        } else {
            i_2.j("binding");
            throw null;
        }
    }

    /**
     * With no voice labels, buttonVoice is hidden. Otherwise the label matching selectedValue is
     * written to pendingLanguage.
     */
    public final void updateVoiceVisibility() {
        Object[] labelsArray = (Object[]) getViewModel().voiceLabels.d();
        boolean z;

        // A null array and an empty array are treated the same way.
        if (labelsArray != null && labelsArray.length != 0) {
            z = false;
        } else {
            z = true;
        }

        CharSequence selectedSequence = null;
        if (!z) {
            SettingsViewModel vm = getViewModel();

            CharSequence[] labels = (CharSequence[]) getViewModel().voiceLabels.d();
            if (labels != null) {
                Object voicesArrayObj = getViewModel().voiceNames.d();
                i_2.b(voicesArrayObj);
                // The label is taken from labels at the position e_2.w returns for selectedValue
                // in voiceNames. That position must therefore fall inside labels.
                selectedSequence = labels[e_2.w((Object[]) voicesArrayObj, selectedValue)];
            }
            // String.valueOf on a null label gives "null", which the check below skips. A label
            // whose text is literally "null" is skipped too.
            String selectedLabel = String.valueOf(selectedSequence);

            Objects.requireNonNull(vm);
            if (!i_2.a(selectedLabel, "null")) {
                vm.pendingLanguage.setValue(selectedLabel);
            }
        } else {
            SettingsFragmentBinding binding2 = this.binding;
            if (binding2 == null) {
                i_2.j("binding");
                throw null;
            }
            View buttonVoice = binding2.buttonVoice;
            i_2.e(buttonVoice, "binding.buttonVoice");
            // 8 is View.GONE. The check avoids setting a visibility the view already has.
            if (buttonVoice.getVisibility() != 8) {
                buttonVoice.setVisibility(8);
            }
        }
    }

    @Override
    public final void K() {
        this.M = true;
        // Every K call launches SetupButtonsCoroutine on the fragment's own scope and reattaches
        // the click listeners.
        uu0.i(d_2.b(this), null, 0, new SetupButtonsCoroutine(this, null), 3);

        SettingsFragmentBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.buttonReminderTime.setOnClickListener(new MiscClickListener(this, 2));
            SettingsFragmentBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.cardVoiceSystem.setOnClickListener(new TermsClickListener(this, 2));
                SettingsFragmentBinding binding4 = this.binding;
                if (binding4 != null) {
                    binding4.cardVoicePreview.setOnClickListener(new FragmentClickListener(this, 2));
                    SettingsFragmentBinding binding5 = this.binding;
                    if (binding5 != null) {
                        binding5.buttonTheme.setOnClickListener(new ThemeClickListener(this, 1));
                        SettingsFragmentBinding binding6 = this.binding;
                        if (binding6 != null) {
                            // Slider listeners are added to t, not replaced, so each K run appends
                            // one more listener to each slider.
                            binding6.speedSlider.t.add(new PitchSliderListener(this));
                            SettingsFragmentBinding binding7 = this.binding;
                            if (binding7 != null) {
                                binding7.pitchSlider.t.add(new RateSliderListener(this));
                            } else {
                                i_2.j("binding");
                                throw null;
                            }
                        } else {
                            i_2.j("binding");
                            throw null;
                        }
                    } else {
                        i_2.j("binding");
                        throw null;
                    }
                } else {
                    i_2.j("binding");
                    throw null;
                }
            } else {
                i_2.j("binding");
                throw null;
            }
        } else {
            i_2.j("binding");
            throw null;
        }
    }

    @Override
    public final void O(View view) {
        i_2.f(view, "view");
        SettingsFragmentBinding binding2 = this.binding;
        if (binding2 == null) {
            i_2.j("binding");
            throw null;
        }
        binding2.R(r());

        // Only a true voiceSetting hides the controls below. Otherwise they keep their layout
        // visibility.
        boolean isVoiceSetting = ((SettingsFragmentArgs) this.navArgs.getValue()).voiceSetting;
        if (isVoiceSetting) {
            SettingsFragmentBinding binding3 = this.binding;
            if (binding3 != null) {
                View view1 = binding3.view1;
                i_2.e(view1, "binding.view1");
                if (view1.getVisibility() != 8) {
                    view1.setVisibility(8);
                }
                SettingsFragmentBinding binding4 = this.binding;
                if (binding4 != null) {
                    View view2 = binding4.view2;
                    i_2.e(view2, "binding.view2");
                    if (view2.getVisibility() != 8) {
                        view2.setVisibility(8);
                    }
                    SettingsFragmentBinding binding5 = this.binding;
                    if (binding5 != null) {
                        View buttonReminderCategory = binding5.buttonReminderCategory;
                        i_2.e(buttonReminderCategory, "binding.buttonReminderCategory");
                        if (buttonReminderCategory.getVisibility() != 8) {
                            buttonReminderCategory.setVisibility(8);
                        }
                        SettingsFragmentBinding binding6 = this.binding;
                        if (binding6 != null) {
                            View buttonReminder = binding6.buttonReminder;
                            i_2.e(buttonReminder, "binding.buttonReminder");
                            if (buttonReminder.getVisibility() != 8) {
                                buttonReminder.setVisibility(8);
                            }
                            SettingsFragmentBinding binding7 = this.binding;
                            if (binding7 != null) {
                                View buttonReminderTime = binding7.buttonReminderTime;
                                i_2.e(buttonReminderTime, "binding.buttonReminderTime");
                                if (buttonReminderTime.getVisibility() != 8) {
                                    buttonReminderTime.setVisibility(8);
                                }
                                SettingsFragmentBinding binding8 = this.binding;
                                if (binding8 != null) {
                                    View buttonInterfaceCategory = binding8.buttonInterfaceCategory;
                                    i_2.e(buttonInterfaceCategory, "binding.buttonInterfaceCategory");
                                    if (buttonInterfaceCategory.getVisibility() != 8) {
                                        buttonInterfaceCategory.setVisibility(8);
                                    }
                                    SettingsFragmentBinding binding9 = this.binding;
                                    if (binding9 != null) {
                                        View buttonTheme = binding9.buttonTheme;
                                        i_2.e(buttonTheme, "binding.buttonTheme");
                                        if (buttonTheme.getVisibility() != 8) {
                                            buttonTheme.setVisibility(8);
                                        }
                                    } else {
                                        i_2.j("binding");
                                        throw null;
                                    }
                                } else {
                                    i_2.j("binding");
                                    throw null;
                                }
                            } else {
                                i_2.j("binding");
                                throw null;
                            }
                        } else {
                            i_2.j("binding");
                            throw null;
                        }
                    } else {
                        i_2.j("binding");
                        throw null;
                    }
                } else {
                    i_2.j("binding");
                    throw null;
                }
            } else {
                i_2.j("binding");
                throw null;
            }
        }
        getViewModel().ttsLiveState.f(r(), this.observer);
        LifecycleOwner lifecycleOwner = r();
        i_2.e(lifecycleOwner, "viewLifecycleOwner");
        // SetupObserversCoroutine runs on the view lifecycle owner's scope, unlike
        // SetupButtonsCoroutine, which uses the fragment's scope.
        uu0.i(
            d_2.b(lifecycleOwner),
            null,
            0,
            new SetupObserversCoroutine(this, null),
            3
        );
    }

    /**
     * seconds counts from midnight and must be 0 to 86399, or LocalTime.ofSecondOfDay throws
     * DateTimeException. For example, 48600 shows as 13:30 on a 24-hour device and as 01:30 with
     * the locale's PM marker otherwise.
     */
    public static final void setTimeText(SettingsFragment fragment, int seconds) {
        SettingsFragmentBinding settingsFragmentBinding2 = fragment.binding;
        if (settingsFragmentBinding2 == null) {
            i_2.j("binding");
            throw null;
        }
        TextView textView = settingsFragmentBinding2.reminderTitle;

        boolean z = DateFormat.is24HourFormat(fragment.i());

        LocalTime time = LocalTime.ofSecondOfDay(seconds);

        // The pattern follows the device's 24-hour setting as read from fragment.i().
        String pattern = z ? "HH:mm" : "hh:mm a";
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);

        String formattedTime = time.format(formatter);
        i_2.e(formattedTime, "time.format(\n        Dat\u2026\"hh:mm a\"\n        )\n    )");

        textView.setText(formattedTime);
    }

    /**
     * THEME_LIGHT maps to the light label and THEME_AUTO to the auto label. THEME_DARK and any
     * other name map to dark. A null theme fails at name().
     */
    public static final String themeLabel(SettingsFragment fragment, Theme theme) {
        Objects.requireNonNull(fragment);
        String themeName = theme.name();
        String label;

        if (!i_2.a(themeName, "THEME_DARK")) {
            if (i_2.a(themeName, "THEME_LIGHT")) {
                label = fragment.p().getString(R.string.pref_theme_value_light);
                i_2.e(label, "resources.getString(R.st\u2026g.pref_theme_value_light)");
            } else if (i_2.a(themeName, "THEME_AUTO")) {
                label = fragment.p().getString(R.string.pref_theme_value_auto);
                i_2.e(label, "resources.getString(R.st\u2026ng.pref_theme_value_auto)");
            } else {
                label = fragment.p().getString(R.string.pref_theme_value_dark);
                i_2.e(label, "resources.getString(R.st\u2026ng.pref_theme_value_dark)");
            }
        } else {
            label = fragment.p().getString(R.string.pref_theme_value_dark);
            i_2.e(label, "resources.getString(R.st\u2026ng.pref_theme_value_dark)");
        }

        return label;
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel.getValue();
    }

    // Ordinal lookup table used when switching over days of the week
    public static final class WhenMappings {
        public static final int[] $SwitchMap$j$$time$DayOfWeek;

        static {
            // Days other than Sunday and Saturday keep the array default 0, so a switch sends them
            // to its default branch.
            int[] mapping = new int[DayOfWeek.values().length];
            mapping[DayOfWeek.SUNDAY.ordinal()] = 1;
            mapping[DayOfWeek.SATURDAY.ordinal()] = 2;
            $SwitchMap$j$$time$DayOfWeek = mapping;
        }
    }
}
