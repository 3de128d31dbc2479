/*
 * Fills four title and subtitle text pairs from string-array resources, picking each item by an
 * index held as text in one of four LiveData fields of a LevelsViewModel. Each LiveData has its
 * own observer slot and dirty bit, while setViewModel and the initial binding set bits that reach
 * all four pairs. onFieldChange turns a LiveData update into its bit, and executeBindings reads,
 * parses and looks up only the pairs whose bits are set, then writes those texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.practice.LevelsViewModel;

import com.branetro.learnenglishtenses.R;

public final class TenseSummaryBindingImpl extends PracticeBindingBase {

    // The layout-named views, taken from the base fields.
    private final android.widget.TextView subtitle1;
    private final android.widget.TextView subtitle3;
    private final android.widget.TextView subtitle4;
    private final android.widget.TextView subtitle2;
    private final android.widget.TextView title2;
    private final android.widget.TextView title3;
    private final android.widget.TextView title1;
    private final android.widget.TextView title4;


    /**
     * Only the unbound views are listed here, at slots 9 to 13; slots 1 to 8 are the bound text
     * views, which mapBindings locates by their binding tags, and slot 0 is the root ScrollView.
     */
    public static final SparseIntArray tenseViewIds = new SparseIntArray();
    static {
        tenseViewIds.put(R.id.text_tense_intro, 9);
        tenseViewIds.put(R.id.cardView_simple, 10);
        tenseViewIds.put(R.id.cardView_perfect, 11);
        tenseViewIds.put(R.id.cardView_continuous, 12);
        tenseViewIds.put(R.id.cardView_perfect_continuous, 13);
    }

    public TenseSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, eight bound text views at 1 to 8 and the five mapped
        // views at 9 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, tenseViewIds));
    }
    private TenseSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // These aliases are the names executeBindings writes to: subtitle1 and title1 show
        // label1Data, subtitle2 and title2 label3Data, subtitle3 and title3 label4Data, and
        // subtitle4 and title4 label2Data.
        this.subtitle1 = this.conjugateInfoView;
        this.subtitle3 = this.conjugateTitleView;
        this.subtitle4 = this.learnInfoView;
        this.subtitle2 = this.learnTitleView;
        this.title2 = this.packsInfoView;
        this.title3 = this.testInfoView;
        this.title1 = this.testSubtitleView;
        this.title4 = this.testTitleView;
        ((ScrollView) bindings[0]).setTag(null);
        // Clears the tags of the eight bound views once they are mapped, as was done for the root.
        this.subtitle2.setTag(null);
        this.subtitle4.setTag(null);
        this.subtitle3.setTag(null);
        this.subtitle1.setTag(null);
        this.title2.setTag(null);
        this.title4.setTag(null);
        this.title3.setTag(null);
        this.title1.setTag(null);
        View decorView = root;
            decorView.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x20 is the initial-binding bit; it is inside every mask that executeBindings tests,
            // so the first pass fills all four pairs.
            this.mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20, replacing any pending bits, which is enough because 0x20 alone reruns
            // every pair.
            this.mDirtyFlags = 0x20L;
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x10, which like 0x20 is in all four masks (0x31, 0x32, 0x34, 0x38), so a new model
     * re-reads and re-registers every LiveData; the old ones stop being observed when their slots
     * are updated.
     */
    @Override
    public final void setViewModel(@Nullable LevelsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the observer slot that updateLiveDataRegistration used: 0 for
        // label1Data, 1 for label3Data, 2 for label4Data and 3 for label2Data. Any other slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel1Data((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLabel3Data((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLabel4Data((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLabel2Data((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel1Data(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel1Data, int fieldId) {
        // Only field id 0 counts as a change to the LiveData's value; then bit 0x1 is set, and
        // returning true asks the framework to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel3Data(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel3Data, int fieldId) {
        // Same rule; slot 1 maps to bit 0x2, the subtitle2 and title2 pair.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel4Data(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel4Data, int fieldId) {
        // Slot 2 maps to bit 0x4, the title3 and subtitle3 pair.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel2Data(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel2Data, int fieldId) {
        // Slot 3 maps to bit 0x8, the subtitle4 and title4 pair.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags in one locked step means any bit set after this point, by a
        // setter or a LiveData update, stays pending for the next rebind instead of being wiped by
        // this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null or 0; a pair whose bit is clear keeps these values but is also
        // skipped at the setText stage, since the same masks guard both stages.
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel2Data = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel1Data = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel3Data = null;
        java.lang.String viewModelLabel2DataGet = null;
        java.lang.String subtitle2s_tense_subtitlesInt0 = null;
        LevelsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel4Data = null;
        int viewModelLabel2DataGetInt0Methodgetter = 0;
        java.lang.String subtitle1s_tense_subtitlesInt0 = null;
        java.lang.String viewModelLabel1DataGet = null;
        java.lang.String title1s_tense_titlesInt0 = null;
        int viewModelLabel1DataGetInt0Methodgetter = 0;
        java.lang.String title2s_tense_titlesInt0 = null;
        int viewModelLabel3DataGetInt0Methodgetter = 0;
        java.lang.String subtitle3s_tense_subtitlesInt0 = null;
        java.lang.String viewModelLabel3DataGet = null;
        java.lang.String title3s_tense_titlesInt0 = null;
        int viewModelLabel4DataGetInt0Methodgetter = 0;
        java.lang.String subtitle4s_tense_subtitlesInt0 = null;
        java.lang.String title4s_tense_titlesInt0 = null;
        java.lang.String viewModelLabel4DataGet = null;

        // 0x3f covers all six bits; with none set, the lookup stage is skipped, and so is every
        // setText below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 (initial) | 0x10 (viewModel) | 0x1 (label1Data). Example: a change to
            // label1Data sets only 0x1, so this branch runs while the 0x32, 0x34 and 0x38 branches
            // are skipped, and only subtitle1 and title1 are rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    // Example: on the initial pass with no model set, flags are 0x20 and viewModel
                    // is null, so the LiveData and its value stay null, the index becomes 0, and
                    // both texts get item 0 of their arrays.
                    if (viewModel != null) {
                        // read viewModel.label1Data
                        viewModelLabel1Data = viewModel.label1Data;
                    }
                    // Moves observer slot 0 to the current LiveData; with a null model this passes
                    // null, which drops the old observer so a discarded model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelLabel1Data);


                if((dirtyFlags & 0x31L) != 0) {
                    // A null LiveData leaves the string null, so the parse below falls back to 0.
                    if(viewModelLabel1Data != null) {
                        // read viewModel.label1Data.getValue()
                        viewModelLabel1DataGet = viewModelLabel1Data.getValue();
                    }


                    // The label value is a decimal integer string, e.g. "2" (0 when missing). That int is the
                    // position in both tense_titles and tense_subtitles, so the two texts of a
                    // pair always come from the same index.
                    viewModelLabel1DataGetInt0Methodgetter = ViewDataBinding.parse(viewModelLabel1DataGet, 0);


                    subtitle1s_tense_subtitlesInt0 = (java.lang.String) StringArrayBindingHelper.getStringArrayItem(subtitle1, R.array.tense_subtitles, viewModelLabel1DataGetInt0Methodgetter);



                    title1s_tense_titlesInt0 = (java.lang.String) StringArrayBindingHelper.getStringArrayItem(title1, R.array.tense_titles, viewModelLabel1DataGetInt0Methodgetter);
                }
            }
            // 0x32 is 0x20 | 0x10 | 0x2 (label3Data); this branch fills subtitle2 and title2.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label3Data
                        viewModelLabel3Data = viewModel.label3Data;
                    }
                    // Slot 1 must match case 1 in onFieldChange, or updates to label3Data would
                    // set the wrong bit.
                    updateLiveDataRegistration(1, viewModelLabel3Data);


                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLabel3Data != null) {
                        // read viewModel.label3Data.getValue()
                        viewModelLabel3DataGet = viewModelLabel3Data.getValue();
                    }


                    // Parsed with the same fallback of 0; for example, "3" selects item 3 of each
                    // array.
                    viewModelLabel3DataGetInt0Methodgetter = ViewDataBinding.parse(viewModelLabel3DataGet, 0);


                    subtitle2s_tense_subtitlesInt0 = (java.lang.String) StringArrayBindingHelper.getStringArrayItem(subtitle2, R.array.tense_subtitles, viewModelLabel3DataGetInt0Methodgetter);



                    title2s_tense_titlesInt0 = (java.lang.String) StringArrayBindingHelper.getStringArrayItem(title2, R.array.tense_titles, viewModelLabel3DataGetInt0Methodgetter);
                }
            }
            // 0x34 is 0x20 | 0x10 | 0x4 (label4Data); this index drives title3 and subtitle3.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label4Data
                        viewModelLabel4Data = viewModel.label4Data;
                    }
                    // Slot 2, matching case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelLabel4Data);


                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLabel4Data != null) {
                        // read viewModel.label4Data.getValue()
                        viewModelLabel4DataGet = viewModelLabel4Data.getValue();
                    }


                    viewModelLabel4DataGetInt0Methodgetter = ViewDataBinding.parse(viewModelLabel4DataGet, 0);


                    title3s_tense_titlesInt0 = (java.lang.String) StringArrayBindingHelper.getStringArrayItem(title3, R.array.tense_titles, viewModelLabel4DataGetInt0Methodgetter);



                    subtitle3s_tense_subtitlesInt0 = (java.lang.String) StringArrayBindingHelper.getStringArrayItem(subtitle3, R.array.tense_subtitles, viewModelLabel4DataGetInt0Methodgetter);
                }
            }
            // 0x38 is 0x20 | 0x10 | 0x8 (label2Data); this index drives subtitle4 and title4.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label2Data
                        viewModelLabel2Data = viewModel.label2Data;
                    }
                    // Slot 3, matching case 3 in onFieldChange.
                    updateLiveDataRegistration(3, viewModelLabel2Data);


                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelLabel2Data != null) {
                        // read viewModel.label2Data.getValue()
                        viewModelLabel2DataGet = viewModelLabel2Data.getValue();
                    }


                    viewModelLabel2DataGetInt0Methodgetter = ViewDataBinding.parse(viewModelLabel2DataGet, 0);


                    subtitle4s_tense_subtitlesInt0 = (java.lang.String) StringArrayBindingHelper.getStringArrayItem(subtitle4, R.array.tense_subtitles, viewModelLabel2DataGetInt0Methodgetter);



                    title4s_tense_titlesInt0 = (java.lang.String) StringArrayBindingHelper.getStringArrayItem(title4, R.array.tense_titles, viewModelLabel2DataGetInt0Methodgetter);
                }
            }
        }
        // The write stage reuses each pair's mask, so a view is touched only when its strings were
        // recomputed in this pass; the order among pairs does not matter because they share no
        // views.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle2, subtitle2s_tense_subtitlesInt0);
            TextViewBindingAdapter.setText(this.title2, title2s_tense_titlesInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle4, subtitle4s_tense_subtitlesInt0);
            TextViewBindingAdapter.setText(this.title4, title4s_tense_titlesInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle3, subtitle3s_tense_subtitlesInt0);
            TextViewBindingAdapter.setText(this.title3, title3s_tense_titlesInt0);
        }
        // Written last, but from values computed in the 0x31 branch above.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle1, subtitle1s_tense_subtitlesInt0);
            TextViewBindingAdapter.setText(this.title1, title1s_tense_titlesInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label1Data
        flag 1 (0x2L): viewModel.label3Data
        flag 2 (0x4L): viewModel.label4Data
        flag 3 (0x8L): viewModel.label2Data
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
