/*
 * Turns a chip selection in the filter ChipGroup into a FilterType and stores it in a shared
 * Ref.ObjectRef for a later apply action to read. The checked chip is compared in a fixed order
 * against the binding's all, irregular, regular and frequent chips.
 */
package app.dialog;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.databinding.ChipOptionsBinding;
import app.settings.FilterType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FilterChipListener implements ChipGroup.OnCheckedChangeListener {

  public final ChipOptionsBinding binding;
  public final Ref.ObjectRef filterSelection;

  public FilterChipListener(ChipOptionsBinding binding,
                            Ref.ObjectRef filterSelection) {

    super();

    this.binding = binding;
    this.filterSelection = filterSelection;
  }

  @Override
  public void onCheckedChanged(ChipGroup chipGroup, int checkedID) {

    ChipOptionsBinding binding = this.binding;
    Ref.ObjectRef filterSelection = this.filterSelection;

    Intrinsics.checkNotNullParameter(binding, "$binding");
    Intrinsics.checkNotNullParameter(filterSelection, "$filterSelection");
    Intrinsics.checkNotNullParameter(chipGroup, "chipGroup");

    // findViewById gives null when checkedID matches no child, for example View.NO_ID after the
    // group is cleared. Null equals none of the chips, so the method returns and the old selection
    // stays.
    Chip chip = (Chip) chipGroup.findViewById(checkedID);

    // Each step sets filterType before testing its chip, so the value left at a match is the one
    // stored. For example, the regular chip falls through two tests and stores SHOW_REGULAR.
    FilterType filterType = FilterType.SHOW_ALL;

    Chip tmpChip = binding.allChip;
    if (!Intrinsics.areEqual(chip, tmpChip)) {
      filterType = FilterType.SHOW_IRREGULAR;
      tmpChip = binding.irregularChip;
      if (!Intrinsics.areEqual(chip, tmpChip)) {
        filterType = FilterType.SHOW_REGULAR;
        tmpChip = binding.regularChip;
        if (!Intrinsics.areEqual(chip, tmpChip)) {
          filterType = FilterType.SHOW_FREQUENT;
          tmpChip = binding.frequentChip;
          if (!Intrinsics.areEqual(chip, tmpChip)) {
            // No chip matched, so the previous selection is kept.
            return;
          }
        }
      }
    }

    filterSelection.element = filterType;
  }
}
