/*
 * Stores the dialog's root, two buttons, seven chips, two chip groups and divider as final fields,
 * and hands the seven chips to ChipOptionsBinding so each is reachable under both naming schemes.
 * No view is looked up or inflated here: the caller supplies views already found in the inflated
 * layout, and getRoot returns the stored root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of dialog_verb_filter, built from views its caller has already looked up. It is
 * also the ChipOptionsBinding the chip listeners read.
 */
public final class DialogVerbFilterBinding extends ChipOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonFilterApply;

  @NonNull
  public final Button buttonFilterCancel;

  @NonNull
  public final Chip chipAscending;

  @NonNull
  public final Chip chipDescending;

  @NonNull
  public final Chip chipPopluar;

  @NonNull
  public final Chip chipShowAll;

  @NonNull
  public final Chip chipShowFrequent;

  @NonNull
  public final Chip chipShowIrregular;

  @NonNull
  public final Chip chipShowRegular;

  @NonNull
  public final ChipGroup chipsGroup2;

  @NonNull
  public final ChipGroup chipsGroupSort;

  @NonNull
  public final View filterDivider;

  public DialogVerbFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonFilterApply, @NonNull Button buttonFilterCancel,
      @NonNull Chip chipAscending, @NonNull Chip chipDescending, @NonNull Chip chipPopluar,
      @NonNull Chip chipShowAll, @NonNull Chip chipShowFrequent, @NonNull Chip chipShowIrregular,
      @NonNull Chip chipShowRegular, @NonNull ChipGroup chipsGroup2,
      @NonNull ChipGroup chipsGroupSort, @NonNull View filterDivider) {
    // The parent takes the chips in its own field order, not this constructor's: chipPopluar
    // becomes popularChip first, and chipShowFrequent, fifth among the chips here, becomes
    // frequentChip, seventh in the parent. Reordering either list without the other swaps which
    // chip a listener reads.
    super(chipPopluar, chipAscending, chipDescending, chipShowAll, chipShowIrregular,
        chipShowRegular, chipShowFrequent);
    this.rootView = rootView;
    this.buttonFilterApply = buttonFilterApply;
    this.buttonFilterCancel = buttonFilterCancel;
    this.chipAscending = chipAscending;
    this.chipDescending = chipDescending;
    this.chipPopluar = chipPopluar;
    this.chipShowAll = chipShowAll;
    this.chipShowFrequent = chipShowFrequent;
    this.chipShowIrregular = chipShowIrregular;
    this.chipShowRegular = chipShowRegular;
    this.chipsGroup2 = chipsGroup2;
    this.chipsGroupSort = chipsGroupSort;
    this.filterDivider = filterDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
