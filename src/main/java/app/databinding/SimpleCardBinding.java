/*
 * Binding for a task card. The MaterialCardView root gets a generated click listener, and a click
 * turns the stored task and PacksViewModel into a one-shot open-pack event. Each setter records
 * its value, marks a dirty bit and requests a rebind. executeBindings reads and clears the bits
 * under the lock, and only bit 0x4, set on creation and by invalidateAll, attaches the listener.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

import com.branetro.learnenglishtenses.generated.callback.OnClickListener;
import data.pack.TaskModel;
import ui.packs.PacksViewModel;

public final class SimpleCardBinding extends TaskDetailBinding implements OnClickListener.Listener {

    // The bound task and view model, as this binding stores them.
    private TaskModel item;
    private PacksViewModel settings;

    /**
     * Bits: 0x1 means the task was set, 0x2 the view model was set, and 0x4 a full rebind;
     * executeBindings acts only on 0x4.
     */
    public long dirtyFlags = -1L;

    public final MaterialCardView card;
    public final OnClickListener clickListener;

    public SimpleCardBinding(androidx.databinding.DataBindingComponent binding, View rootView) {
        super(binding, rootView);


        // A one-slot array with no id table holds just the root, which is read as the card.
        card = (MaterialCardView) mapBindings(binding, rootView, 1, null, null)[0];
        card.setTag(null);

        rootView.setTag(R.id.dataBinding, this);

        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not read it.
        clickListener = new OnClickListener(this, 1);

        // Bit 0x4 makes the first executeBindings() attach the click listener.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returning false reports that the id was not accepted, so values must come through setTask
     * and setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are generated for this app, so no id is taken here.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TaskModel oldItem = item;

        PacksViewModel oldSettings = settings;
        // Clicks do nothing until both setters have been given non-null values.
        if (oldSettings != null) {

            if (oldItem != null) {
                // Null check on the title argument
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem.title, "title");
                // The event carries the task's title and id as a Pair, wrapped in a OneShotEvent
                // and set on openPackEvent.
                oldSettings.openPackEvent.setValue(new app.dialog.OneShotEvent<>(new kotlin.Pair<>(oldItem.title, oldItem.id)));

            }
        }
    }

    @Override
    public final void setViewModel(PacksViewModel settings) {

        this.settings = settings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setTask(TaskModel item) {

        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();

    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x4L) != 0) {
            card.setOnClickListener(clickListener);
        }
    }


}
