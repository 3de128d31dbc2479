/*
 * Holds the settings screen's views for data binding and inflates fragment_settings through
 * ViewDataBinding, returning the result typed as this class. The constructor stores the twenty
 * views passed in by a subclass. It then fills seven alias fields from the same arguments, so, for
 * example, speedSlider and sliderSpeed refer to one Slider. The view model arrives through the
 * abstract setViewModel, which SettingsFragmentBindingImpl stores in mViewModel before scheduling
 * a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    // The views under the names the settings screen uses.
    public final com.google.android.material.card.MaterialCardView cardVoiceSystem;
    public final com.google.android.material.card.MaterialCardView cardVoicePreview;
    public final com.google.android.material.slider.Slider speedSlider;
    public final com.google.android.material.slider.Slider pitchSlider;
    public final androidx.appcompat.widget.AppCompatTextView reminderTitle;
    public final androidx.appcompat.widget.AppCompatTextView voicePitchTitle;
    public final androidx.appcompat.widget.AppCompatTextView voiceSpeedTitle;

    /**
     * Assigned 0 in the static block rather than in its declaration, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int ZERO;

    /**
     * Written by setViewModel in SettingsFragmentBindingImpl and read once at the start of each
     * executeBindings pass. It may be null, in which case the bound icon is hidden and the bound
     * texts are cleared.
     */
    public SettingsViewModel mViewModel;

    public final com.google.android.material.card.MaterialCardView buttonInterfaceCategory;

    public final com.google.android.material.card.MaterialCardView buttonReminder;

    public final com.google.android.material.card.MaterialCardView buttonReminderCategory;

    public final com.google.android.material.card.MaterialCardView buttonReminderTime;

    public final com.google.android.material.card.MaterialCardView buttonTheme;

    public final com.google.android.material.card.MaterialCardView buttonVoice;

    public final com.google.android.material.card.MaterialCardView buttonVoicePreview;

    public final com.google.android.material.card.MaterialCardView buttonVoiceSystem;

    public final com.google.android.material.chip.ChipGroup chipGroup;

    public final android.widget.ImageView iconPreview;

    public final android.widget.ScrollView rootScrollView;

    public final com.google.android.material.slider.Slider sliderPitch;

    public final com.google.android.material.slider.Slider sliderSpeed;

    public final androidx.appcompat.widget.AppCompatTextView textviewReminderSubtitle;

    public final androidx.appcompat.widget.AppCompatTextView textviewPendingVoice;

    public final androidx.appcompat.widget.AppCompatTextView textviewVoicePitchTitle;

    public final androidx.appcompat.widget.AppCompatTextView textviewVoiceSpeedTitle;

    public final androidx.appcompat.widget.AppCompatTextView textviewPendingLanguage;

    public final android.view.View view1;

    public final android.view.View view2;

    static {
        ZERO = 0;
    }

    public SettingsFragmentBinding(Object _bindingComponent, View _root
        , com.google.android.material.card.MaterialCardView buttonInterfaceCategory
        , com.google.android.material.card.MaterialCardView buttonReminder
        , com.google.android.material.card.MaterialCardView buttonReminderCategory
        , com.google.android.material.card.MaterialCardView buttonReminderTime
        , com.google.android.material.card.MaterialCardView buttonTheme
        , com.google.android.material.card.MaterialCardView buttonVoice
        , com.google.android.material.card.MaterialCardView buttonVoicePreview
        , com.google.android.material.card.MaterialCardView buttonVoiceSystem
        , com.google.android.material.chip.ChipGroup chipGroup
        , android.widget.ImageView iconPreview
        , android.widget.ScrollView rootScrollView
        , com.google.android.material.slider.Slider sliderPitch
        , com.google.android.material.slider.Slider sliderSpeed
        , androidx.appcompat.widget.AppCompatTextView textviewReminderSubtitle
        , androidx.appcompat.widget.AppCompatTextView textviewPendingVoice
        , androidx.appcompat.widget.AppCompatTextView textviewVoicePitchTitle
        , androidx.appcompat.widget.AppCompatTextView textviewVoiceSpeedTitle
        , androidx.appcompat.widget.AppCompatTextView textviewPendingLanguage
        , android.view.View view1
        , android.view.View view2
    ) {
        // The 3 is the number of observable fields the subclass watches: ids 0 to 2, for the play
        // state and the two pending-value flows.
        super(_bindingComponent, _root, 3);
        this.buttonInterfaceCategory = buttonInterfaceCategory;
        this.buttonReminder = buttonReminder;
        this.buttonReminderCategory = buttonReminderCategory;
        this.buttonReminderTime = buttonReminderTime;
        this.buttonTheme = buttonTheme;
        this.buttonVoice = buttonVoice;
        this.buttonVoicePreview = buttonVoicePreview;
        this.buttonVoiceSystem = buttonVoiceSystem;
        this.chipGroup = chipGroup;
        this.iconPreview = iconPreview;
        this.rootScrollView = rootScrollView;
        this.sliderPitch = sliderPitch;
        this.sliderSpeed = sliderSpeed;
        this.textviewReminderSubtitle = textviewReminderSubtitle;
        this.textviewPendingVoice = textviewPendingVoice;
        this.textviewVoicePitchTitle = textviewVoicePitchTitle;
        this.textviewVoiceSpeedTitle = textviewVoiceSpeedTitle;
        this.textviewPendingLanguage = textviewPendingLanguage;
        this.view1 = view1;
        this.view2 = view2;
        // From here on no view is new: each alias is the same object as a field set above, so a
        // listener set on cardVoiceSystem is also set on buttonVoiceSystem.
        this.cardVoiceSystem = buttonVoiceSystem;
        this.cardVoicePreview = buttonVoicePreview;
        this.speedSlider = sliderSpeed;
        this.pitchSlider = sliderPitch;
        // reminderTitle holds the same view as textviewReminderSubtitle.
        this.reminderTitle = textviewReminderSubtitle;
        this.voicePitchTitle = textviewVoicePitchTitle;
        this.voiceSpeedTitle = textviewVoiceSpeedTitle;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public static SettingsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has set
        // one with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SettingsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // With a null root, attachToRoot has no effect and the view gets no layout parameters from
        // a parent. The generic cast fails with ClassCastException at the call site if the
        // layout's binding is of another class.
        return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_settings, root, attachToRoot, component);
    }

    public static SettingsFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // No parent: the returned root view has no layout parameters until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }
}
