/*
 * Holds seven final chip references set once by the constructor. Arguments are taken by position
 * in field order, so passing two chips swapped would silently give each the other's name.
 */
package app.databinding;

import com.google.android.material.chip.Chip;

/**
 * The sort and filter chips of the verb filter dialog, under the names the chip listeners use.
 */
public class ChipOptionsBinding {
    public final Chip popularChip;
    public final Chip ascChip;
    public final Chip dscChip;
    public final Chip allChip;
    public final Chip irregularChip;
    public final Chip regularChip;
    public final Chip frequentChip;

    public ChipOptionsBinding(Chip popularChip, Chip ascChip, Chip dscChip, Chip allChip, Chip irregularChip, Chip regularChip, Chip frequentChip) {
        this.popularChip = popularChip;
        this.ascChip = ascChip;
        this.dscChip = dscChip;
        this.allChip = allChip;
        this.irregularChip = irregularChip;
        this.regularChip = regularChip;
        this.frequentChip = frequentChip;
    }
}
