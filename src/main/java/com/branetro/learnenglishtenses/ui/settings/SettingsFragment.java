/*
 * Drives the settings screen: a data-bound layout tied to a Koin-resolved SettingsViewModel, with
 * text-to-speech voice, speed and pitch controls, a reminder time and a theme choice. onCreateView
 * inflates and binds the layout. onViewCreated hides the reminder and interface rows when the
 * navigation args ask for voice settings only, then observes the speech engine's state and starts
 * the observer-setup coroutine in the view's scope. onResume reattaches the click and slider
 * listeners and starts the button setup coroutine, and onDestroyView stops any speech in progress
 * before detaching. The static helpers are called with the fragment passed in and format the
 * reminder time, the theme and the voice for display.
 */
package com.branetro.learnenglishtenses.ui.settings;

import app.ads.FragmentClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.SettingsFragmentBinding;

import com.branetro.learnenglishtenses.R;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.handlers.MiscClickListener;
import app.handlers.TermsClickListener;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import java.util.Objects;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;

import androidx.navigation.NavArgsLazy;

import settings.SpeedSliderListener;
import settings.PitchSliderListener;
import settings.SettingsFragmentArgs;
import settings.SettingsViewModel;
import settings.SetupButtonsCoroutine;
import settings.SetupObserversCoroutine;
import settings.TtsStateObserver;

import app.settings.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends Fragment {
    public static final int ZERO_VALUE = 0;
    /** ZERO_VALUE under the name the settings listeners read it by. */
    public static final int initMarker = ZERO_VALUE;
    /**
     * Read in onViewCreated for the voiceSetting flag; building it needs the arguments Bundle, so
     * a fragment without arguments fails there.
     */
    public final NavArgsLazy navArgs;
    public final Lazy viewModel$delegate;
    /**
     * One instance for the fragment's lifetime, passed to ttsLiveState each time a view is
     * created.
     */
    public final TtsStateObserver observer;
    /**
     * Holds the DialogFactory; Koin is asked for it only on the first getValue.
     */
    public final Lazy dialogFactory;
    public int secondOfDay;
    public SettingsFragmentBinding binding;
    /**
     * Voice name that updateVoiceVisibility looks up in voiceNames; a null or unknown value falls
     * back to the first label.
     */
    public String selectedValue;
    public Dialog voiceDialog;
    public Dialog themeDialog;

    public SettingsFragment() {
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SettingsFragmentArgs.class), new ArgumentsProvider(this));
        this.viewModel$delegate = LazyKt.lazy(new ViewModelCreator(this));
        this.dialogFactory = LazyKt.lazy(new ServiceProvider(this));
        this.observer = new TtsStateObserver(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated unattached (false) so that the fragment manager adds the root view to the
        // container itself.
        SettingsFragmentBinding binding2 = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(inflater, container, false)");
        // getViewModel here resolves the view model during inflation, before any listener or
        // coroutine uses it.
        binding2.setViewModel(getViewModel());
        this.binding = binding2;
        setHasOptionsMenu(true);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Speech is stopped before the observer is removed and the binding unbound, so audio does
        // not go on after the view is gone; isSpeaking means stop is only called when something is
        // playing.
        SettingsViewModel viewModel2 = getViewModel();
        if (viewModel2.ttsEngine.isSpeaking()) {
            viewModel2.ttsEngine.stop();
        }
        viewModel2.removeTtsObserver();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Sets pendingLanguage to the label of the selected voice when voice labels exist, and hides
     * the voice button otherwise. It reads voiceLabels up to twice and voiceNames once, so the two
     * arrays must be aligned by index, with at least as many labels as names.
     */
    public final void updateVoiceVisibility() {
        Object[] labelsArray = getViewModel().voiceLabels.getValue();
        boolean z;

        // A null array and an empty one both count as having no voices.
        if (labelsArray != null && labelsArray.length != 0) {
            z = false;
        } else {
            z = true;
        }

        CharSequence selectedSequence = null;
        if (!z) {
            SettingsViewModel vm = getViewModel();

            CharSequence[] labels = getViewModel().voiceLabels.getValue();
            if (labels != null) {
                // Example: voiceNames [a, b, c] with selectedValue b gives index 1, so labels[1]
                // is used; selectedValue z gives -1, which is clamped to 0.
                String[] voiceNames = getViewModel().voiceNames.getValue();
                // Throws NullPointerException if labels exist but voiceNames is still null.
                Intrinsics.checkNotNull(voiceNames);
                // The label is taken from labels at the position of selectedValue in voiceNames;
                // a voice no list holds (-1) shows the system default's label at 0.
                selectedSequence = labels[Math.max(0, ArraysKt.indexOf(voiceNames, selectedValue))];
            }
            // If the second read of voiceLabels is null, selectedSequence stays null and
            // String.valueOf yields "null", which the check below uses to skip the update.
            String selectedLabel = String.valueOf(selectedSequence);

            Objects.requireNonNull(vm);
            if (!Intrinsics.areEqual(selectedLabel, "null")) {
                vm.pendingLanguage.setValue(selectedLabel);
            }
        } else {
            SettingsFragmentBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View buttonVoice = binding2.buttonVoice;
            Intrinsics.checkNotNullExpressionValue(buttonVoice, "binding.buttonVoice");
            // 8 is View.GONE; the check skips setVisibility when the button is already gone.
            if (buttonVoice.getVisibility() != 8) {
                buttonVoice.setVisibility(8);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Launched in the fragment's lifecycle scope, not the view's, so it starts again on every
        // resume and is cancelled only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupButtonsCoroutine(this, null));

        SettingsFragmentBinding binding2 = this.binding;
        if (binding2 != null) {
            // setOnClickListener replaces any earlier listener, so assigning these again on every
            // resume leaves one listener per view.
            binding2.buttonReminderTime.setOnClickListener(new MiscClickListener(this, 2));
            SettingsFragmentBinding binding3 = this.binding;
            if (binding3 != null) {
                binding3.cardVoiceSystem.setOnClickListener(new TermsClickListener(this, 2));
                SettingsFragmentBinding binding4 = this.binding;
                if (binding4 != null) {
                    binding4.cardVoicePreview.setOnClickListener(new FragmentClickListener(this, 2));
                    SettingsFragmentBinding binding5 = this.binding;
                    if (binding5 != null) {
                        binding5.buttonTheme.setOnClickListener(new app.learn.FragmentClickListener(this, 1));
                        SettingsFragmentBinding binding6 = this.binding;
                        if (binding6 != null) {
                            // Slider listeners are cleared before they are added, so each resume
                            // leaves one listener on each slider.
                            binding6.sliderSpeed.clearOnChangeListeners();
                            binding6.sliderSpeed.addOnChangeListener(new SpeedSliderListener(this));
                            SettingsFragmentBinding binding7 = this.binding;
                            if (binding7 != null) {
                                binding7.sliderPitch.clearOnChangeListeners();
                                binding7.sliderPitch.addOnChangeListener(new PitchSliderListener(this));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsFragmentBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Using the view lifecycle owner stops binding-driven updates after onDestroyView.
        binding2.setLifecycleOwner(getViewLifecycleOwner());

        // When the args ask for voice settings, every reminder and interface row, the theme button
        // included, is set to View.GONE (8); otherwise the rows keep the visibility the layout
        // gives them.
        boolean isVoiceSetting = ((SettingsFragmentArgs) this.navArgs.getValue()).voiceSetting;
        if (isVoiceSetting) {
            SettingsFragmentBinding binding3 = this.binding;
            if (binding3 != null) {
                View view1 = binding3.view1;
                Intrinsics.checkNotNullExpressionValue(view1, "binding.view1");
                // Each row is checked before it is set, so rows that are already gone are left
                // untouched.
                if (view1.getVisibility() != 8) {
                    view1.setVisibility(8);
                }
                SettingsFragmentBinding binding4 = this.binding;
                if (binding4 != null) {
                    View view2 = binding4.view2;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.view2");
                    if (view2.getVisibility() != 8) {
                        view2.setVisibility(8);
                    }
                    SettingsFragmentBinding binding5 = this.binding;
                    if (binding5 != null) {
                        View buttonReminderCategory = binding5.buttonReminderCategory;
                        Intrinsics.checkNotNullExpressionValue(buttonReminderCategory, "binding.buttonReminderCategory");
                        if (buttonReminderCategory.getVisibility() != 8) {
                            buttonReminderCategory.setVisibility(8);
                        }
                        SettingsFragmentBinding binding6 = this.binding;
                        if (binding6 != null) {
                            View buttonReminder = binding6.buttonReminder;
                            Intrinsics.checkNotNullExpressionValue(buttonReminder, "binding.buttonReminder");
                            if (buttonReminder.getVisibility() != 8) {
                                buttonReminder.setVisibility(8);
                            }
                            SettingsFragmentBinding binding7 = this.binding;
                            if (binding7 != null) {
                                View buttonReminderTime = binding7.buttonReminderTime;
                                Intrinsics.checkNotNullExpressionValue(buttonReminderTime, "binding.buttonReminderTime");
                                if (buttonReminderTime.getVisibility() != 8) {
                                    buttonReminderTime.setVisibility(8);
                                }
                                SettingsFragmentBinding binding8 = this.binding;
                                if (binding8 != null) {
                                    View buttonInterfaceCategory = binding8.buttonInterfaceCategory;
                                    Intrinsics.checkNotNullExpressionValue(buttonInterfaceCategory, "binding.buttonInterfaceCategory");
                                    if (buttonInterfaceCategory.getVisibility() != 8) {
                                        buttonInterfaceCategory.setVisibility(8);
                                    }
                                    SettingsFragmentBinding binding9 = this.binding;
                                    if (binding9 != null) {
                                        View buttonTheme = binding9.buttonTheme;
                                        Intrinsics.checkNotNullExpressionValue(buttonTheme, "binding.buttonTheme");
                                        if (buttonTheme.getVisibility() != 8) {
                                            buttonTheme.setVisibility(8);
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The same observer instance is attached to each new view lifecycle; LiveData removes it
        // from a view lifecycle once that reaches DESTROYED.
        getViewModel().ttsLiveState.observe(getViewLifecycleOwner(), this.observer);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // The view lifecycle scope cancels SetupObserversCoroutine when the view is destroyed, so
        // it does not run past the view it sets up.
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(lifecycleOwner),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new SetupObserversCoroutine(this)
        );
    }

    /**
     * Writes a second-of-day value to the reminder title as a clock time, in 24-hour or 12-hour
     * form depending on the device setting. seconds must lie in 0 to 86399, or
     * LocalTime.ofSecondOfDay throws DateTimeException. Example: 52200 is 14:30, shown as "14:30"
     * in 24-hour form, or as "02:30" plus the locale's PM marker otherwise.
     */
    public static final void setTimeText(SettingsFragment fragment, int seconds) {
        SettingsFragmentBinding settingsFragmentBinding2 = fragment.binding;
        if (settingsFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = settingsFragmentBinding2.reminderTitle;

        // Read on every call, so a change to the device's 24-hour setting shows on the next
        // update.
        boolean z = DateFormat.is24HourFormat(fragment.getContext());

        LocalTime time = LocalTime.ofSecondOfDay(seconds);

        // hh pads the hour to two digits, and a adds the AM/PM marker of the default locale.
        String pattern = z ? "HH:mm" : "hh:mm a";
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);

        String formattedTime = time.format(formatter);
        Intrinsics.checkNotNullExpressionValue(formattedTime, "time.format(\n        Dat\u2026\"hh:mm a\"\n        )\n    )");

        textView.setText(formattedTime);
    }

    /**
     * Maps a Theme to its display string by comparing enum names: THEME_LIGHT and THEME_AUTO get
     * their own strings, while THEME_DARK and any other name get the dark label. A null theme
     * throws NullPointerException at name().
     */
    public static final String themeLabel(SettingsFragment fragment, Theme theme) {
        // Fails fast on a null fragment before its resources are read.
        Objects.requireNonNull(fragment);
        String themeName = theme.name();
        String label;

        if (!Intrinsics.areEqual(themeName, "THEME_DARK")) {
            if (Intrinsics.areEqual(themeName, "THEME_LIGHT")) {
                // getResources goes through the fragment's context, so the fragment must be
                // attached when this runs.
                label = fragment.getResources().getString(R.string.pref_theme_value_light);
                Intrinsics.checkNotNullExpressionValue(label, "resources.getString(R.st\u2026g.pref_theme_value_light)");
            } else if (Intrinsics.areEqual(themeName, "THEME_AUTO")) {
                label = fragment.getResources().getString(R.string.pref_theme_value_auto);
                Intrinsics.checkNotNullExpressionValue(label, "resources.getString(R.st\u2026ng.pref_theme_value_auto)");
            } else {
                label = fragment.getResources().getString(R.string.pref_theme_value_dark);
                Intrinsics.checkNotNullExpressionValue(label, "resources.getString(R.st\u2026ng.pref_theme_value_dark)");
            }
        } else {
            label = fragment.getResources().getString(R.string.pref_theme_value_dark);
            Intrinsics.checkNotNullExpressionValue(label, "resources.getString(R.st\u2026ng.pref_theme_value_dark)");
        }

        return label;
    }

    /**
     * The voice id as the voice card shows it: the system default voice by its label, any other
     * voice by its platform name.
     */
    public static final String toDisplayString(SettingsFragment fragment, String voice) {
        // Intrinsics.areEqual handles null, so a null voice is returned unchanged as null.
        if (Intrinsics.areEqual(voice, "VOICE_SYSTEM")) {
            return fragment.getResources().getString(R.string.pref_voice_default);
        }
        return voice;
    }

    /**
     * The first call creates the view model through ViewModelCreator against this fragment's
     * ViewModelStore; later calls return the cached instance.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    // Ordinal lookup table used when switching over days of the week
    public static final class WhenMappings {
        /**
         * Indexed by DayOfWeek.ordinal(): SUNDAY holds 1, SATURDAY holds 2, and every other day
         * keeps the array's default 0.
         */
        public static final int[] $SwitchMap$j$$time$DayOfWeek;

        static {
            int[] mapping = new int[DayOfWeek.values().length];
            mapping[DayOfWeek.SUNDAY.ordinal()] = 1;
            mapping[DayOfWeek.SATURDAY.ordinal()] = 2;
            $SwitchMap$j$$time$DayOfWeek = mapping;
        }
    }
}
