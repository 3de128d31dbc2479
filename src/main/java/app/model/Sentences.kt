package app.model

/** Builds the text of a sentence from its words. */
object Sentences {
    /** The words' texts in list order, separated by single spaces. */
    @JvmStatic
    fun build(words: List<Word>): String = words.joinToString(" ") { it.text }
}
