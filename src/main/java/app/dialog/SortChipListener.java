/*
 * Turns a chip selection in the sort ChipGroup into a SortOrder and stores it in a shared
 * Ref.ObjectRef for a later apply action to read. The checked chip is compared in a fixed order
 * against the binding's popular, ascending and descending chips.
 */
package app.dialog;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.databinding.ChipOptionsBinding;
import app.settings.SortOrder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SortChipListener implements ChipGroup.OnCheckedChangeListener {

  public final ChipOptionsBinding binding;
  public final Ref.ObjectRef sortOrderSelection;

  public SortChipListener(ChipOptionsBinding binding,
                          Ref.ObjectRef sortOrderSelection) {

    super();

    this.binding = binding;
    this.sortOrderSelection = sortOrderSelection;
  }

  @Override
  public void onCheckedChanged(ChipGroup chipGroup, int checkedID) {

    ChipOptionsBinding binding = this.binding;
    Ref.ObjectRef sortOrderSelection = this.sortOrderSelection;

    Intrinsics.checkNotNullParameter(binding, "$binding");
    Intrinsics.checkNotNullParameter(sortOrderSelection, "$sortOrderSelection");
    Intrinsics.checkNotNullParameter(chipGroup, "chipGroup");

    // findViewById gives null when checkedID matches no child, for example View.NO_ID after the
    // group is cleared. Null equals none of the chips, so the method returns and the old order
    // stays.
    Chip chip = (Chip) chipGroup.findViewById(checkedID);

    // Each step sets sortOrder before testing its chip, so the value left at a match is the one
    // stored. For example, the descending chip falls through two tests and stores SORT_DSC.
    SortOrder sortOrder = SortOrder.SORT_POPULAR;

    Chip tmpChip = binding.popularChip;
    if (!Intrinsics.areEqual(chip, tmpChip)) {
      sortOrder = SortOrder.SORT_ASC;
      tmpChip = binding.ascChip;
      if (!Intrinsics.areEqual(chip, tmpChip)) {
        sortOrder = SortOrder.SORT_DSC;
        tmpChip = binding.dscChip;
        if (!Intrinsics.areEqual(chip, tmpChip)) {
          // No chip matched, so the previous sort order is kept.
          return;
        }
      }
    }

    sortOrderSelection.element = sortOrder;
  }
}
