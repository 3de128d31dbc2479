/*
 * Maps each difficulty to its heading string. The when covers every ButtonStateKind, so adding a
 * kind won't compile until it is given a string.
 */
package app.sentence2

import androidx.annotation.StringRes
import com.branetro.learnenglishtenses.R

object StateDescriptions {
    /** The heading shown over a sentence of this difficulty. */
    @StringRes
    fun getDescriptionRes(kind: ButtonStateKind): Int = when (kind) {
        ButtonStateKind.EASY -> R.string.sentence_difficulty_easy
        ButtonStateKind.MEDIUM -> R.string.sentence_difficulty_medium
        ButtonStateKind.HARD -> R.string.sentence_difficulty_hard
    }
}
