/*
 * Binds a single card view for a level so that tapping it posts a navigation event to the levels
 * view model. setLevel and setViewModel store their values and mark dirty bits, but
 * executeBindings acts only on the initial-binding bit, where it attaches the click handler. The
 * handler reads mLevel and mViewModel at tap time, so later setter calls take effect without
 * reattaching anything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

import app.dialog.OneShotEvent;
import app.practice.LevelsViewModel;
import com.branetro.learnenglishtenses.generated.callback.OnClickListener;
import kotlin.jvm.internal.Intrinsics;
import data.level.Level;
import kotlin.Pair;

import java.util.Objects;

public final class TaskItemBindingImpl extends WebCardBinding implements OnClickListener.Listener {

    @NonNull
    public final MaterialCardView cardView2;
    /**
     * Routes taps to _internalCallbackOnClick with source id 1; it is created once in the
     * constructor and reused.
     */
    public final OnClickListener clickHandler;

    public TaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: the only bound view is the root card at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private TaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.cardView2 = (MaterialCardView) bindings[0];
        this.cardView2.setTag(null);
        View decorView = root;
            decorView.setTag(R.id.dataBinding, this);
        this.clickHandler = new OnClickListener(this, 1);
        synchronized(this) {
            // 0x4 is the initial-binding bit; 0x1 and 0x2 are left to the setters.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are dropped; the listener is set
            // again on the next rebind.
            this.mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // cardView != null
        boolean javaLangObjectNullcardView = false;
        // cardView
        Level cardView = this.mLevel;
        // viewModel != null
        boolean javaLangObjectNullviewModel = false;
        // viewModel
        LevelsViewModel viewModel = this.mViewModel;



        javaLangObjectNullviewModel = (viewModel) != (null);
        javaLangObjectNullcardView = (cardView) != (null);
        // Both must be set or the tap does nothing; with both present, a Level whose title or
        // levelId is null makes Intrinsics.checkNotNullParameter throw.
        if (javaLangObjectNullviewModel && javaLangObjectNullcardView) {
            String title = cardView.title;
            String levelId = cardView.levelId;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(levelId, "taskId");
            // publish the chosen title and id as a one-time event
            viewModel.navigateToTask.setValue(new OneShotEvent<>(new Pair<>(title, levelId)));
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 from the setters are cleared above without further work, since the
        // click path reads the fields directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView2.setOnClickListener(this.clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // The level of this card and the view model its click reports to.
    public Level mLevel;
    public LevelsViewModel mViewModel;

    /**
     * Changing the level needs no view update; the new value is simply read on the next tap.
     */
    public void setLevel(Level level) {
        this.mLevel = level;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(LevelsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /* flag mapping
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
