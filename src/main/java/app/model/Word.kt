package app.model

/**
 * One word (or, in fill-the-blank mode, one chunk) of a sentence being built.
 *
 * id is the word's place in the sentence as a decimal string ("0", "1", ...); index is the slot it
 * is shown in after a shuffle; state is 0 while the word is shown, the time it was answered
 * (ms, > 0) once it has been placed, -1 right after a wrong tap and -2 right after a hint.
 */
data class Word @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField var index: Int,
    @JvmField var state: Long = 0L
)
