/*
 * Binds the settings screen's views to a SettingsViewModel: the preview icon follows playState,
 * and two text views follow the pendingVoice and pendingLanguage flows. The constructor maps the
 * inflated tree into a 31-slot array, hands the views to the base class and marks everything
 * dirty. Changes arrive by three paths: setViewModel, onFieldChange from the observed LiveData and
 * StateFlows, and invalidateAll. Each path sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import settings.SettingsViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    /**
     * Maps view ids to slots 4 to 30 of the bindings array. Slots 0 to 3 go to the views found by
     * tag: the root scroll view, the two pending text views and the preview icon.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_reminder_category, 4);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_reminder, 5);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.title, 6);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.chip_group, 7);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_reminder_time, 8);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_reminder_title, 9);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_reminder_subtitle, 10);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.view1, 11);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_interface_category, 12);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_theme, 13);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_theme_title, 14);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.view2, 15);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_voice_settings, 16);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_voice, 17);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_voice_title, 18);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_voice_speed, 19);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_voice_speed_title, 20);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.slider_speed, 21);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_voice_pitch, 22);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_voice_pitch_title, 23);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.slider_pitch, 24);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_voice_preview, 25);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_voice_preview_title, 26);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_voice_preview_subtitle, 27);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.button_voice_system, 28);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_voice_system_title, 29);
        sViewsWithIds.put(com.branetro.learnenglishtenses.R.id.textview_voice_system_subtitle, 30);
    }

    public SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills 31 slots, indexes 0 to 30. A slot
        // stays null if its view is absent, and a cast below throws ClassCastException if a view
        // has another type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order; for example, slot 12
        // is buttonInterfaceCategory and slot 0 is the root ScrollView.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.slider.Slider) bindings[24]
            , (com.google.android.material.slider.Slider) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Views without a field of their own are still checked for their type.
        com.google.android.material.card.MaterialCardView buttonVoicePitch = (com.google.android.material.card.MaterialCardView) bindings[22];
        com.google.android.material.card.MaterialCardView buttonVoiceSettings = (com.google.android.material.card.MaterialCardView) bindings[16];
        com.google.android.material.card.MaterialCardView buttonVoiceSpeed = (com.google.android.material.card.MaterialCardView) bindings[19];
        androidx.appcompat.widget.AppCompatTextView textviewReminderTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        androidx.appcompat.widget.AppCompatTextView textviewThemeTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        androidx.appcompat.widget.AppCompatTextView textviewVoicePreviewSubtitle = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        androidx.appcompat.widget.AppCompatTextView textviewVoicePreviewTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        androidx.appcompat.widget.AppCompatTextView textviewVoiceSystemSubtitle = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        androidx.appcompat.widget.AppCompatTextView textviewVoiceSystemTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        androidx.appcompat.widget.AppCompatTextView textviewVoiceTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        android.widget.TextView title = (android.widget.TextView) bindings[6];
        // These four views were found by tag rather than by id, and the tag is cleared once the
        // lookup is done.
        this.iconPreview.setTag(null);
        this.rootScrollView.setTag(null);
        this.textviewPendingVoice.setTag(null);
        this.textviewPendingLanguage.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(com.branetro.learnenglishtenses.R.id.dataBinding, this);
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it is in every mask that executeBindings
                // tests (0x19, 0x1a, 0x1c), so the first pass updates all three groups of views.
                mDirtyFlags = 0x10L;
        }
        // Schedules a later executeBindings pass rather than binding now.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so pending bits are dropped; 0x10 alone already
            // makes every group rebind.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are generated for this app, so no id is taken here.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SettingsViewModel ViewModel) {
        // Bit 0x8, set below, is in all three masks, so a new model, even a null one, rebinds the
        // icon and both texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the object was registered under in executeBindings: 0 for
        // playState, 1 for pendingVoice and 2 for pendingLanguage. An unknown id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayState((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPendingVoice((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelPendingLanguage((StateFlow) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeViewModelPlayState(androidx.lifecycle.MediatorLiveData ViewModelPlayState, int fieldId) {
        // Only field id 0, a change of the whole value, marks the play state dirty. Returning true
        // lets ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingVoice(StateFlow ViewModelPendingVoice, int fieldId) {
        // Sets bit 0x2, which only the 0x1a mask tests, so just the pending voice text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingLanguage(StateFlow ViewModelPendingLanguage, int fieldId) {
        // Sets bit 0x4, which only the 0x1c mask tests, so just the pending language text is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step. A change that arrives while
            // views are being updated therefore sets fresh bits and gets its own later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconPreviewAndroidxAppcompatAppCompatResourcesGetDrawableIconPreviewContextIsPlayingIconPreviewContextDrawableIcPauseIconPreviewContextDrawableIcSpeaker = null;
        LiveData viewModelPlayState = null;
        StateFlow viewModelPendingVoice = null;
        StateFlow viewModelPendingLanguage = null;
        java.lang.String viewModelPendingLanguageGet = null;
        java.lang.String viewModelPendingVoiceGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlayStateGetValueIsEnabledViewVISIBLEViewGONE = 0;
        SettingsViewModel.PlayButtonState viewModelPlayStateGetValue = null;
        // Read once, so all three groups see the same model even if setViewModel runs during the
        // pass.
        SettingsViewModel viewModel = mViewModel;
        boolean viewModelPlayStateGetValueIsPlaying = false;
        boolean viewModelPlayStateGetValueIsEnabled = false;

        // 0x19 is playState (0x1) plus viewModel (0x8) plus invalidate all (0x10). A change only
        // to pendingVoice (0x2) gives 0x2 & 0x19 = 0 and skips this block.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playState
                    viewModelPlayState = viewModel.playState;
                }
                // Registers playState under id 0 so its changes reach onFieldChange. With a null
                // model, the null argument drops any earlier registration under that id.
                updateLiveDataRegistration(0, viewModelPlayState);


                if (viewModelPlayState != null) {
                    // read viewModel.playState.getValue()
                    viewModelPlayStateGetValue = (SettingsViewModel.PlayButtonState) viewModelPlayState.getValue();
                }


                // With no model, no LiveData or no value yet, both booleans stay false, so the
                // icon below is hidden and given the speaker drawable.
                if (viewModelPlayStateGetValue != null) {
                    // read viewModel.playState.getValue().isPlaying
                    viewModelPlayStateGetValueIsPlaying = viewModelPlayStateGetValue.isPlaying;
                    // read viewModel.playState.getValue().isEnabled
                    viewModelPlayStateGetValueIsEnabled = viewModelPlayStateGetValue.isEnabled;
                }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelPlayStateGetValueIsPlaying) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModelPlayStateGetValueIsEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // isEnabled true gives VISIBLE; false gives GONE, which also removes the icon's
                // space from the layout.
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlayStateGetValueIsEnabledViewVISIBLEViewGONE = ((viewModelPlayStateGetValueIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Drawables are loaded through the icon's own context, so they follow its theme;
                // isPlaying true picks ic_pause and false picks ic_speaker.
                iconPreviewAndroidxAppcompatAppCompatResourcesGetDrawableIconPreviewContextIsPlayingIconPreviewContextDrawableIcPauseIconPreviewContextDrawableIcSpeaker = ((viewModelPlayStateGetValueIsPlaying) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconPreview.getContext(), com.branetro.learnenglishtenses.R.drawable.ic_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconPreview.getContext(), com.branetro.learnenglishtenses.R.drawable.ic_speaker)));
        }

        // 0x1a is pendingVoice (0x2) plus viewModel (0x8) plus invalidate all (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingVoice
                    viewModelPendingVoice = viewModel.pendingVoice;
                }
                // Id 1 here must match case 1 in onFieldChange, which casts the object to
                // StateFlow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPendingVoice);

                // A StateFlow always holds a current value, so this reads the latest string; the
                // cast throws ClassCastException if the flow holds a non-string.
                if (viewModelPendingVoice != null) {
                    // read viewModel.pendingVoice.getValue()
                    viewModelPendingVoiceGet = (java.lang.String) viewModelPendingVoice.getValue();
                }
        }
        // 0x1c is pendingLanguage (0x4) plus viewModel (0x8) plus invalidate all (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingLanguage
                    viewModelPendingLanguage = viewModel.pendingLanguage;
                }
                // Id 2 must match case 2 in onFieldChange, which casts the object to StateFlow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPendingLanguage);

                if (viewModelPendingLanguage != null) {
                    // read viewModel.pendingLanguage.getValue()
                    viewModelPendingLanguageGet = (java.lang.String) viewModelPendingLanguage.getValue();
                }
        }
        // Views are written only after every value is read, and each write uses the same mask as
        // the block that computed its value.
        if ((dirtyFlags & 0x19L) != 0) {
            this.iconPreview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPlayStateGetValueIsEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconPreview, iconPreviewAndroidxAppcompatAppCompatResourcesGetDrawableIconPreviewContextIsPlayingIconPreviewContextDrawableIcPauseIconPreviewContextDrawableIcSpeaker);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null string, as when there is no model, leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPendingVoice, viewModelPendingVoiceGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPendingLanguage, viewModelPendingLanguageGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playState
        flag 1 (0x2L): viewModel.pendingVoice
        flag 2 (0x4L): viewModel.pendingLanguage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.playState.getValue().isEnabled is false
        flag 6 (0x40L): viewModel.playState.getValue().isEnabled is true
        flag 7 (0x80L): viewModel.playState.getValue().isPlaying is false
        flag 8 (0x100L): viewModel.playState.getValue().isPlaying is true
    flag mapping end*/
}
