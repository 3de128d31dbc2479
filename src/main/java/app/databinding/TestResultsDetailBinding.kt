/*
 * Binds a detailed test-result screen to a TestResultsDetailViewModel. The testInfo LiveData sets
 * the score title, a footer line about missed questions and the secondary button's visibility. The
 * tests LiveData fills the ResultDetailAdapter. The items observable chooses an index into a
 * congratulation or condolence string array, and the score decides which array is used. In
 * mDirtyFlags, bits 1, 2 and 4 mark changes of testInfo, tests and items, 8 a new view model and
 * 16 a full rebind, while bits 32 to 1024 are set during executeBindings to record the branch each
 * derived value took.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.quiz2.Answer
import app.quiz2.Test
import app.results.detail.ResultDetailAdapter
import app.results.detail.TestResultsDetailViewModel
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.util.CircularProgressBar

class TestResultsDetailBinding internal constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProgressScreenBinding(
    bindingComponent,
    root,
    bindings[12] as MaterialButton,
    bindings[4] as MaterialButton,
    bindings[7] as CircularProgressBar,
    bindings[5] as RecyclerView,
    bindings[14] as LottieAnimationView,
    bindings[13] as LottieAnimationView,
    bindings[1] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView
) {
    @JvmField
    var mDirtyFlags: Long = -1L

    companion object {

        /**
         * Lets mapBindings also collect these views by id into slots 6 to 14; slots 0 to 5 come
         * from layout tags, and slot 0 is the root ConstraintLayout.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.progress_container, 6)
            sViewsWithIds.put(R.id.circularProgressBar, 7)
            sViewsWithIds.put(R.id.textview_percent_symbol, 8)
            sViewsWithIds.put(R.id.textview_your_score, 9)
            sViewsWithIds.put(R.id.textview_result, 10)
            sViewsWithIds.put(R.id.btnLL, 11)
            sViewsWithIds.put(R.id.button_new_test, 12)
            sViewsWithIds.put(R.id.success_animation, 13)
            sViewsWithIds.put(R.id.sad_animation, 14)
        }
    }

    init {
        val btnLL = bindings[11] as ConstraintLayout
        val progressContainer = bindings[6] as ConstraintLayout
        val textViewResult = bindings[10] as LinearLayoutCompat
        val textViewYourScore = bindings[9] as AppCompatTextView
        val textViewPercentSymbol = bindings[8] as AppCompatTextView
        this.secondaryButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.recyclerView.tag = null
        this.titleView.tag = null
        this.subtitleView.tag = null
        this.footerView.tag = null
        this.root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Bit 16 lies in every mask, so the first pass computes and writes every view.
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing in one locked step makes a change that arrives mid-pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var viewModelTestInfoIncorrectCount = 0
        var readViewModelTestInfoScorePercentAppendsPercent = false
        var readViewModelTestInfoScorePercentAppendsPercent90 = false
        var tests: List<Answer>? = null
        var viewModelTestInfo: Test? = null
        var readViewModelTestInfoIncorrectCount = 0
        var readViewModelTestInfoScorePercent: String? = null

        // Mask 29 is bits 1, 4, 8 and 16. It includes the items bit because choosing the subtitle
        // string needs the score band. Mask 25 (1, 8, 16) guards values from testInfo alone, and
        // mask 26 (2, 8, 16) guards the list.
        if ((dirtyFlags and 31L) != 0L) {
            if ((dirtyFlags and 29L) != 0L) {
                val testInfo: LiveData<Test?>? = viewModel?.testInfo
                updateLiveDataRegistration(0, testInfo)
                viewModelTestInfo = testInfo?.value
                if ((dirtyFlags and 25L) != 0L) {
                    // Example: 3 incorrect answers make the button VISIBLE and set bit 1024, while
                    // 0 makes it GONE and sets bit 512; a null testInfo counts as 0.
                    viewModelTestInfoIncorrectCount = viewModelTestInfo?.incorrectCount ?: 0
                    val incorrectCount0 = viewModelTestInfoIncorrectCount > 0
                    if ((dirtyFlags and 25L) != 0L) dirtyFlags =
                        dirtyFlags or if (incorrectCount0) 1024L else 512L
                    readViewModelTestInfoIncorrectCount =
                        if (incorrectCount0) View.VISIBLE else View.GONE
                }
                val viewModelTestInfoScorePercent = viewModelTestInfo?.scorePercent ?: 0
                // Scores under 58 select the condolence array (bit 256) and all others the
                // congratulation array (bit 128). Example: 40 sets 256, 75 sets 128, and a null
                // testInfo gives 0 and sets 256.
                readViewModelTestInfoScorePercentAppendsPercent90 = viewModelTestInfoScorePercent < 58
                if ((dirtyFlags and 29L) != 0L) dirtyFlags = if (readViewModelTestInfoScorePercentAppendsPercent90) dirtyFlags or 256L else dirtyFlags or 128L
                if ((dirtyFlags and 25L) != 0L) {
                    // The title shows the bare number. Exactly 100 sets bit 64 for the
                    // you_missed_100 footer, and any other score sets bit 32 for you_missed.
                    readViewModelTestInfoScorePercent = Integer.toString(viewModelTestInfoScorePercent)
                    readViewModelTestInfoScorePercentAppendsPercent = viewModelTestInfoScorePercent == 100
                    if ((dirtyFlags and 25L) != 0L) dirtyFlags = dirtyFlags or if (readViewModelTestInfoScorePercentAppendsPercent) 64L else 32L
                }
            }
            if ((dirtyFlags and 26L) != 0L) {
                val tests2: LiveData<List<Answer>>? = viewModel?.tests
                updateLiveDataRegistration(1, tests2)
                tests = tests2?.value
            }
        }
        var readViewModelTestInfoIncorrectCount2: String? = null
        var readViewModelTestInfoQuestionCount: String? = null
        // Bits 32 and 64 are only set in this pass when the mask 25 path ran, so viewModelTestInfo
        // has been read by now. Example: 3 incorrect out of 10 formats you_missed with 3 and 10,
        // while a score of 100 formats you_missed_100 with the question count alone.
        if ((dirtyFlags and 96L) != 0L) {
            val viewModelTestInfoQuestionCount = viewModelTestInfo?.questionCount ?: 0
            if ((dirtyFlags and 32L) != 0L) {
                readViewModelTestInfoIncorrectCount2 = footerView.resources.getString(R.string.you_missed, viewModelTestInfoIncorrectCount, viewModelTestInfoQuestionCount)
            }
            if ((dirtyFlags and 64L) != 0L) {
                readViewModelTestInfoQuestionCount = footerView.resources.getString(R.string.you_missed_100, viewModelTestInfoQuestionCount)
            }
        }
        var readViewModelItemsGetRandomItemProps = 0
        var readViewModelItemsGetRandomItemProps2: String? = null
        var readViewModelItemsGetRandomItemProps3: String? = null
        if ((dirtyFlags and 384L) != 0L) {
            val items = viewModel?.items
            // Local id 2 sends later changes of items to case 2 of onFieldChange, which sets bit
            // 4; a null items keeps index 0.
            updateRegistration(2, items)
            if (items != null) {
                readViewModelItemsGetRandomItemProps = items.get()
            }
            if ((dirtyFlags and 256L) != 0L) {
                // getFromArray returns null for an index outside the array, and that null then
                // clears the subtitle.
                readViewModelItemsGetRandomItemProps2 = ViewDataBinding.getFromArray(subtitleView.resources.getStringArray(R.array.condolence_test), readViewModelItemsGetRandomItemProps)
            }
            if ((dirtyFlags and 128L) != 0L) {
                readViewModelItemsGetRandomItemProps3 = ViewDataBinding.getFromArray(subtitleView.resources.getStringArray(R.array.congrats_test), readViewModelItemsGetRandomItemProps)
            }
        }
        // When the testInfo path ran, a score of 100 replaces the footer text with the
        // you_missed_100 string; any other score keeps the you_missed string.
        val readViewModelTestInfoIncorrectCount3 = dirtyFlags and 25L
        if (readViewModelTestInfoIncorrectCount3 != 0L) {
            if (readViewModelTestInfoScorePercentAppendsPercent) {
                readViewModelTestInfoIncorrectCount2 = readViewModelTestInfoQuestionCount
            }
        } else {
            readViewModelTestInfoIncorrectCount2 = null
        }
        // Uses the same score band that decided which array was read, so the chosen string is
        // always the one that was looked up in this pass.
        val subtitleText = if ((dirtyFlags and 29L) != 0L) {
            if (readViewModelTestInfoScorePercentAppendsPercent90) readViewModelItemsGetRandomItemProps2 else readViewModelItemsGetRandomItemProps3
        } else {
            null
        }
        if (readViewModelTestInfoIncorrectCount3 != 0L) {
            this.secondaryButton.visibility = readViewModelTestInfoIncorrectCount
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, readViewModelTestInfoScorePercent)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerView, readViewModelTestInfoIncorrectCount2)
        }
        // The adapter must already be a ResultDetailAdapter whenever bit 2, 8 or 16 is pending, or
        // the cast throws.
        if ((dirtyFlags and 26L) != 0L) {
            (recyclerView.adapter as ResultDetailAdapter).setItems(tests)
        }
        if ((dirtyFlags and 29L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitleText)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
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

    override fun setViewModel(viewModel: TestResultsDetailViewModel?) {
        // Bit 8 lies in every mask except 384, so a new view model recomputes everything that
        // depends on it; notifyPropertyChanged(2) informs listeners of property id 2.
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        getObservedField: Any,
        fieldId: Int
    ): Boolean {
        // Local ids 0, 1 and 2 map to bits 1, 2 and 4, and only field id 0, the whole object
        // changing, counts.
        return when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1 }
                true
            } else false
            1 -> if (fieldId == 0) {
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2 }
                true
            } else false
            2 -> if (fieldId == 0) {
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4 }
                true
            } else false
            else -> false
        }
    }
}
