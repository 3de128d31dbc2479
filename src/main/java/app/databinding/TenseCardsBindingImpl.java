/*
 * Concrete binding for the packs layout with three tense cards. The constructor maps eleven slots
 * (the root plus ten ids), passes three of the cards and the root to the parent, tags the root and
 * requests an initial binding. Because no view has a bound value, executeBindings only clears the
 * dirty flags, and setViewModel just stores the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branetro.learnenglishtenses.R;

import ui.packs.PacksViewModel;

public final class TenseCardsBindingImpl extends TenseCardsBinding4 {

    /**
     * Maps each layout id to its slot: cardView_past sits at 2, cardView_present at 5 and
     * cardView_future at 8, each followed by its title and subtitle text.
     */
    public static final SparseIntArray tenseViewIds = new SparseIntArray();
    static {
        tenseViewIds.put(R.id.text_tense_intro, 1);
        tenseViewIds.put(R.id.cardView_past, 2);
        tenseViewIds.put(R.id.text_title_past, 3);
        tenseViewIds.put(R.id.text_subtitle_past, 4);
        tenseViewIds.put(R.id.cardView_present, 5);
        tenseViewIds.put(R.id.text_title_present, 6);
        tenseViewIds.put(R.id.text_subtitle_present, 7);
        tenseViewIds.put(R.id.cardView_future, 8);
        tenseViewIds.put(R.id.text_title_future, 9);
        tenseViewIds.put(R.id.text_subtitle_future, 10);
    }

    public TenseCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, tenseViewIds));
    }
    private TenseCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the parent takes slot 8 as cardFirst, slot 2 as cardSecond and slot 5 as
        // cardThird, so cardFirst is the cardView_future view.
        super(bindingComponent, root
            , (MaterialCardView) bindings[8]
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[5]
            , (LinearLayout) bindings[0]
            );
        // the text views are only type-checked, no binding expression uses them
        TextView textSubtitleFuture = (TextView) bindings[10];
        MaterialTextView textSubtitlePast = (MaterialTextView) bindings[4];
        MaterialTextView textSubtitlePresent = (MaterialTextView) bindings[7];
        MaterialTextView textTenseIntro = (MaterialTextView) bindings[1];
        MaterialTextView textTitleFuture = (MaterialTextView) bindings[9];
        MaterialTextView textTitlePast = (MaterialTextView) bindings[3];
        MaterialTextView textTitlePresent = (MaterialTextView) bindings[6];
        // Clears the root's tag after mapping; the binding itself then goes under R.id.dataBinding
        // so DataBindingUtil can find it from the view.
        this.rootLayout.setTag(null);
        View decorView = root;
            decorView.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the only flag this binding defines, the initial binding.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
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

    @Override
    public final void setViewModel(@Nullable PacksViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until invalidateAll sets 0x2 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
