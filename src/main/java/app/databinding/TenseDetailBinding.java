/*
 * Binds one Verb to a clickable card in the item_verb layout. The setters store titleItem or
 * viewState, set their bit and request a rebind. executeBindings writes the verb's base form into
 * the title, and attaches the click listener only on a full pass. Clicks reach
 * _internalCallbackOnClick through the OnClickListener created with source id 1, which reads both
 * fields at the moment of the click.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

import com.branetro.learnenglishtenses.generated.callback.OnClickListener;
import app.prilemex.PrilemexViewModel;
import app.dialog.OneShotEvent;
import app.verbs.Verb;

/**
 * Shows a Verb's base form on a card and sends it to the PrilemexViewModel on click. Bit 0 of
 * dirtyFlags is titleItem, bit 1 viewState and bit 2 the first full pass.
 */
public final class TenseDetailBinding extends TitleBindingBase implements OnClickListener.Listener {
    public long dirtyFlags = -1L;
    public final MaterialCardView card;
    public final OnClickListener clickListener;

    public TenseDetailBinding(DataBindingComponent dataBindingComponentParam, View viewParam) {
        // Two slots, found by mapBindings from layout tags with no id map: the card in 0 and the
        // title in 1.
        this(dataBindingComponentParam, viewParam, mapBindings(dataBindingComponentParam, viewParam, 2, null, null));
    }

    // Receives the views of the layout, indexed by binding slot.
    private TenseDetailBinding(DataBindingComponent dataBindingComponentParam, View viewParam, Object[] bindings) {
        super(dataBindingComponentParam, viewParam, (TextView) bindings[1]);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.title.setTag(null);
        viewParam.setTag(R.id.dataBinding, this);
        // Source id 1 comes back as sourceId; the handler ignores it because the card is the only
        // clickable view.
        this.clickListener = new OnClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a verb or view model set after the last pass is
        // still used.
        Verb verbRoot = this.titleItem;
        PrilemexViewModel prilemexViewModelParam = this.viewState;
        // Without both a view model and a verb, the click does nothing.
        if (prilemexViewModelParam != null && verbRoot != null) {
            String baseForm = verbRoot.baseForm;
            // Posts a new OneShotEvent that carries the base form twice, as both halves of the
            // Pair.
            prilemexViewModelParam.openTenseEvent.setValue(new OneShotEvent<>(new kotlin.Pair<>(baseForm, baseForm)));
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title0Text;
        Verb verbRoot = this.titleItem;
        // Mask 5 is bits 0 and 2, a new titleItem or a full pass. A viewState change (bit 1)
        // writes nothing, since the view model is only read on click.
        long js = 5 & flags;
        if (js != 0) {
            if (verbRoot != null) {
                title0Text = verbRoot.baseForm;
            } else {
                title0Text = null;
            }
        } else {
            title0Text = null;
        }
        if ((flags & 4) != 0) {
            // The listener object never changes, so it is attached only on full passes.
            this.card.setOnClickListener(this.clickListener);
        }
        if (js != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title0Text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces both the listener and the title write.
            this.dirtyFlags = 4;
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setTitleItem(Verb verbRoot) {
        this.titleItem = verbRoot;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners with id 1, then queues the rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewState(PrilemexViewModel prilemexViewModelParam) {
        this.viewState = prilemexViewModelParam;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
