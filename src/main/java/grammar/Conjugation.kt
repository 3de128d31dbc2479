/*
 * Each tense method joins the current subject with verb forms taken from Verb, choosing am/is/are,
 * was/were or has/have by the subject. The verb be is special-cased only in present simple and
 * past simple.
 */
package grammar

import app.verbs.Verb

/**
 * Builds the forms of one verb for one subject. The subject is chosen with selectSubject (1..8)
 * or set directly, so a helper verb can take the subject of another conjugation.
 */
class Conjugation(val verb: Verb) {
    var subject: String = SUBJECTS[0]

    /**
     * 1 I, 2 You, 3 He, 4 She, 5 It, 6 We, 7 You guys, 8 They.
     */
    fun selectSubject(number: Int) {
        // The number is 1-based, so selectSubject(3) sets He. A number outside 1..8 throws
        // IndexOutOfBoundsException from the list.
        subject = SUBJECTS[number - 1]
    }

    fun presentSimple(): String = when {
        isBe() -> subject + " " + when {
            subject == "I" -> "am"
            isThirdPersonSingular() -> "is"
            else -> "are"
        }
        // Example: subject She with a verb whose thirdPersonSingular is goes gives She goes.
        isThirdPersonSingular() -> subject + " " + verb.thirdPersonSingular
        else -> subject + " " + verb.baseForm
    }

    fun presentPerfect(): String =
        subject + " " + (if (isThirdPersonSingular()) "has" else "have") + " " + verb.pastParticiple

    fun pastSimple(): String = when {
        // For be, I, He, She and It take was, while You, We, You guys and They take were.
        isBe() -> subject + " " + (if (subject == "I" || isThirdPersonSingular()) "was" else "were")
        else -> subject + " " + verb.pastSimple
    }

    fun pastPerfect(): String = subject + " had " + verb.pastParticiple

    fun futureSimple(): String = subject + " will " + verb.baseForm

    fun futurePerfect(): String = subject + " will have " + verb.pastParticiple

    private fun isBe(): Boolean = verb.baseForm == "be"

    private fun isThirdPersonSingular(): Boolean = subject == "He" || subject == "She" || subject == "It"

    companion object {
        private val SUBJECTS = listOf("I", "You", "He", "She", "It", "We", "You guys", "They")
    }
}
