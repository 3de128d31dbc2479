/*
 * Three difficulties, each tied to the integer stored for it.
 */
package app.sentence2

/** The difficulty of a sentence; [value] is what the sentences table stores. */
enum class ButtonStateKind(val value: Int) {
    EASY(1),
    MEDIUM(2),
    HARD(3)
}
