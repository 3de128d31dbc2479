/*
 * Binds a results screen to a SentenceViewModel: the model's isVisible LiveData shows or hides the
 * button, animation and title together, and the list from its results LiveData goes into the
 * RecyclerView's TestResultsAdapter. Each kind of change is a bit in mDirtyFlags: 1 for isVisible,
 * 2 for results, 4 for a new view model and 8 for a full rebind. setViewModel, invalidateAll and
 * onFieldChange only set bits and ask for a rebind. executeBindings later reads and clears those
 * bits under the lock and updates only the views whose bits are set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.quiz2.Test
import app.sentence.SentenceViewModel
import app.sentence.TestResultsAdapter
import com.airbnb.lottie.LottieAnimationView
import com.branetro.learnenglishtenses.R

class TestResultsBinding internal constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SentenceBindingBase(
    bindingComponent,
    root,
    bindings[4] as Button,
    bindings[2] as LottieAnimationView,
    bindings[1] as RecyclerView,
    bindings[3] as AppCompatTextView
) {
    /**
     * Starts at -1, but init replaces it with 8, so the first pass runs every branch.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    init {
        this.button.tag = null
        this.lottieView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.recyclerView.tag = null
        this.titleView.tag = null
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        this.root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Maps five slots from layout tags and has no id-based lookups: slot 0 is the root
     * ConstraintLayout and slots 1 to 4 are the views passed to the superclass.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 5, null, null as SparseIntArray?)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var readViewModel = 0
        var results: List<Test>? = null
        if ((dirtyFlags and 0xf) != 0L) {
            // 0xd covers bits 1, 4 and 8, and 0xe covers bits 2, 4 and 8. Example: if only results
            // changed, the flags are 2, so 2 and 0xd is 0 and visibility is left alone, while 2
            // and 0xe is 2 and the adapter is refilled.
            if ((dirtyFlags and 0xd) != 0L) {
                val isVisible = viewModel?.isVisible
                // Registering under local id 0 sends later changes of this LiveData to case 0 of
                // onFieldChange, which sets bit 1.
                updateLiveDataRegistration(0, isVisible)
                // A null view model or null value unboxes to false, so all three views become
                // GONE.
                val isVisibleIsVisible = ViewDataBinding.safeUnbox(isVisible?.value)
                if ((dirtyFlags and 0xd) != 0L) {
                    dirtyFlags = if (isVisibleIsVisible) {
                        dirtyFlags or 32L
                    } else {
                        dirtyFlags or 16L
                    }
                }
                readViewModel = if (isVisibleIsVisible) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0xe) != 0L) {
                val results2 = viewModel?.results
                updateLiveDataRegistration(1, results2)
                results = results2?.value
            }
        }
        if ((dirtyFlags and 0xd) != 0L) {
            button.visibility = readViewModel
            lottieView.visibility = readViewModel
            titleView.visibility = readViewModel
        }
        // The adapter must already be a TestResultsAdapter whenever bit 2, 4 or 8 is pending, or
        // the cast throws; a null list is passed on as it is.
        if ((dirtyFlags and 0xe) != 0L) {
            (recyclerView.adapter as TestResultsAdapter).setItems(results)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    // No variable ids are generated for this app, so no id is taken here.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun setViewModel(viewModel: SentenceViewModel?) {
        // Bit 4 lies in both the 0xd and 0xe masks, so a new view model refreshes both visibility
        // and the list; notifyPropertyChanged(2) informs listeners of property id 2.
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        getObservedField: Any,
        fieldId: Int
    ): Boolean {
        // Only field id 0, meaning the whole observed object changed, marks work; returning true
        // tells the framework a rebind is needed.
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 2
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

}
