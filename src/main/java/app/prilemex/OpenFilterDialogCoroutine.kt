/*
 * Shows a dialog where the user picks a sort order and a filter for the fragment's verb list, then
 * saves the choice. It reads the current settings from the view model's settings flow, inflates
 * the filter layout, checks that each needed view exists, and pre-checks the chips that match the
 * stored values. The current choice lives in two Ref.ObjectRef boxes that are shared by the chip
 * group listeners and the apply button listener. On apply, the onFilterApply callback launches the
 * settings writes in the view model scope and dismisses the dialog that was stored on the
 * fragment.
 */
package app.prilemex

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.prilemex.PrilemexFragment
import app.databinding.DialogVerbFilterBinding
import app.dialog.FilterApplyClickListener
import app.dialog.FilterChipListener
import app.dialog.SortChipListener
import app.settings.FilterType
import app.settings.SortOrder
import tenses.ui.SimpleSubtitleOrDismissListener
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Suspends until the settings flow has a value, then builds and shows the dialog on the fragment's
 * activity; it throws instead of showing anything if the fragment is not attached or the layout
 * lacks a required view.
 */
suspend fun openFilterDialog(fragment: PrilemexFragment) {
    // first() suspends until settingsFlow emits, takes that one value and stops collecting; the
    // next line starts a second, separate collection to read the filter.
    val sortOrder = fragment.viewModel.settingsFlow.first().sort
    val filterType = fragment.viewModel.settingsFlow.first().filter

    // Initializes the lazily provided dialog factory before the dialog is built
    Objects.requireNonNull(fragment.dialogFactory.value)
    // requireActivity throws IllegalStateException when the fragment is not attached, so the
    // dialog is only built for an attached fragment.
    val activity = fragment.requireActivity()

    // Both writes are launched in viewModelScope and not awaited, so the dialog is dismissed at
    // once while the settings are saved in the background; those coroutines are cancelled only
    // when the view model is cleared, not when the dialog goes away.
    val onFilterApply: (sort: SortOrder, filter: FilterType) -> Unit = { sort, filter ->
        val sortViewModel = fragment.viewModel
        sortViewModel.viewModelScope.launch { sortViewModel.settingsRepository.setVerbsSort(sort) }
        val filterViewModel = fragment.viewModel
        filterViewModel.viewModelScope.launch { filterViewModel.settingsRepository.setVerbsFilter(filter) }
        fragment.dialog?.dismiss()
    }

    // With a null parent and attachToRoot false, the layout is inflated as a detached tree that is
    // handed to the dialog through setView further down.
    val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_verb_filter, null, false)
    // Each required view is looked up as nullable and checked in turn; the first one missing
    // throws a NullPointerException whose message carries that view's resource name, and no later
    // lookups run.
    val button_filter_apply = inflate.findViewById<Button?>(R.id.button_filter_apply)
    if (button_filter_apply == null) {
        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.button_filter_apply)))
    } else {
        val button_filter_cancel = inflate.findViewById<Button?>(R.id.button_filter_cancel)
        if (button_filter_cancel == null) {
            throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.button_filter_cancel)))
        } else {
            val chip_ascending = inflate.findViewById<Chip?>(R.id.chip_ascending)
            if (chip_ascending == null) {
                throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.chip_ascending)))
            } else {
                val chip_descending = inflate.findViewById<Chip?>(R.id.chip_descending)
                if (chip_descending == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.chip_descending)))
                } else {
                    val chip_popluar = inflate.findViewById<Chip?>(R.id.chip_popluar)
                    if (chip_popluar == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.chip_popluar)))
                    } else {
                        val chip_show_all = inflate.findViewById<Chip?>(R.id.chip_show_all)
                        if (chip_show_all == null) {
                            throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.chip_show_all)))
                        } else {
                            val chip_show_frequent = inflate.findViewById<Chip?>(R.id.chip_show_frequent)
                            if (chip_show_frequent == null) {
                                throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.chip_show_frequent)))
                            } else {
                                val chip_show_irregular = inflate.findViewById<Chip?>(R.id.chip_show_irregular)
                                if (chip_show_irregular == null) {
                                    throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.chip_show_irregular)))
                                } else {
                                    val chip_show_regular = inflate.findViewById<Chip?>(R.id.chip_show_regular)
                                    if (chip_show_regular == null) {
                                        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.chip_show_regular)))
                                    } else {
                                        val chips_group2 = inflate.findViewById<ChipGroup?>(R.id.chips_group2)
                                        if (chips_group2 == null) {
                                            throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.chips_group2)))
                                        } else {
                                            val chips_group_sort = inflate.findViewById<ChipGroup?>(R.id.chips_group_sort)
                                            if (chips_group_sort == null) {
                                                throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.chips_group_sort)))
                                            } else {
                                                val fakeActionBar = inflate.findViewById<ConstraintLayout?>(R.id.fakeActionBar)
                                                if (fakeActionBar == null) {
                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.fakeActionBar)))
                                                } else {
                                                    val filter_divider = inflate.findViewById<View?>(R.id.filter_divider)
                                                    if (filter_divider == null) {
                                                        throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.filter_divider)))
                                                    } else {
                                                        val quiz_type_title2 = inflate.findViewById<TextView?>(R.id.quiz_type_title2)
                                                        if (quiz_type_title2 == null) {
                                                            throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.quiz_type_title2)))
                                                        } else {
                                                            val textview_sort = inflate.findViewById<AppCompatTextView?>(R.id.textview_sort)
                                                            if (textview_sort == null) {
                                                                throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.textview_sort)))
                                                            } else {
                                                                val toolbar_title = inflate.findViewById<TextView?>(R.id.toolbar_title)
                                                                if (toolbar_title == null) {
                                                                    throw NullPointerException("Missing required view with ID: ".plus(inflate.getResources().getResourceName(R.id.toolbar_title)))
                                                                } else {
                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                    // whose root is another view type fails here with a
                                                                    // ClassCastException; this binding object is what
                                                                    // the two chip group listeners receive.
                                                                    val builder = DialogVerbFilterBinding(
                                                                        inflate as ConstraintLayout,
                                                                        button_filter_apply as Button,
                                                                        button_filter_cancel as Button,
                                                                        chip_ascending as Chip,
                                                                        chip_descending as Chip,
                                                                        chip_popluar as Chip,
                                                                        chip_show_all as Chip,
                                                                        chip_show_frequent as Chip,
                                                                        chip_show_irregular as Chip,
                                                                        chip_show_regular as Chip,
                                                                        chips_group2 as ChipGroup,
                                                                        chips_group_sort as ChipGroup,
                                                                        filter_divider as View
                                                                    )

                                                                    // create() builds the AlertDialog without showing
                                                                    // it; the Apply and Cancel buttons come from the
                                                                    // inflated layout, not from the dialog builder.
                                                                    val dialog = MaterialAlertDialogBuilder(activity).create()
                                                                    dialog.setView(inflate)

                                                                    // A mutable box rather than a plain val, so the same
                                                                    // object can be passed to both the sort chip
                                                                    // listener and the apply listener, and any value
                                                                    // written into it is what the apply listener sees.
                                                                    val sort = Ref.ObjectRef<SortOrder>().apply {
                                                                        element = sortOrder
                                                                    }
                                                                    // The chips are checked before the group listener is
                                                                    // registered below, so these initial setChecked
                                                                    // calls do not reach SortChipListener. For example,
                                                                    // a stored SORT_DSC leaves only chip_descending
                                                                    // checked.
                                                                    chip_popluar.setChecked(sortOrder == SortOrder.SORT_POPULAR)
                                                                    chip_ascending.setChecked(sort.element == SortOrder.SORT_ASC)
                                                                    chip_descending.setChecked(sort.element == SortOrder.SORT_DSC)

                                                                    // The listener gets the binding and the shared sort
                                                                    // box.
                                                                    chips_group_sort.setOnCheckedChangeListener(
                                                                        SortChipListener(builder, sort)
                                                                    )

                                                                    // Same pattern as the sort box: one holder shared by
                                                                    // the filter chip listener and the apply listener.
                                                                    val filter = Ref.ObjectRef<FilterType>().apply {
                                                                        element = filterType
                                                                    }
                                                                    // At most one of the four chips matches the stored
                                                                    // filter; a value equal to none of SHOW_ALL,
                                                                    // SHOW_IRREGULAR, SHOW_REGULAR or SHOW_FREQUENT
                                                                    // leaves all four unchecked. This again runs before
                                                                    // FilterChipListener is attached.
                                                                    chip_show_all.setChecked(filterType == FilterType.SHOW_ALL)
                                                                    chip_show_irregular.setChecked(filter.element == FilterType.SHOW_IRREGULAR)
                                                                    chip_show_regular.setChecked(filter.element == FilterType.SHOW_REGULAR)
                                                                    chip_show_frequent.setChecked(filter.element == FilterType.SHOW_FREQUENT)

                                                                    // The filter listener gets the binding and the
                                                                    // shared filter box.
                                                                    chips_group2.setOnCheckedChangeListener(
                                                                        FilterChipListener(builder, filter)
                                                                    )

                                                                    // The apply listener holds the boxes themselves, not
                                                                    // their current values, so the sort and filter it
                                                                    // passes to onFilterApply are whatever the boxes
                                                                    // contain at click time.
                                                                    button_filter_apply.setOnClickListener(
                                                                        FilterApplyClickListener(onFilterApply, sort, filter)
                                                                    )
                                                                    // Cancel is wired directly to this dialog instance
                                                                    // rather than to fragment.dialog.
                                                                    button_filter_cancel.setOnClickListener(
                                                                        SimpleSubtitleOrDismissListener(dialog, 1)
                                                                    )

                                                                    // Storing the dialog on the fragment is what lets
                                                                    // onFilterApply dismiss it, since that lambda reads
                                                                    // fragment.dialog when it runs; the dialog is stored
                                                                    // before show() is called.
                                                                    fragment.dialog = dialog
                                                                    fragment.dialog?.show()
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
