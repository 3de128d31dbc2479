/*
 * The JvmName lets Java call answerModeOf as a static method of class AnswerMode.
 */
@file:JvmName("AnswerMode")

package app.play

/**
 * The way a sentence is practised: 1 builds it from its shuffled words, 2 fills its blanks.
 * With both quiz types chosen each sentence gets one of the two at random; with one chosen, that
 * one; with none, building the sentence.
 */
fun answerModeOf(quizOne: Boolean, quizTwo: Boolean): Int = when {
    // Drawn afresh on every call, so the same sentence may get either mode.
    quizOne && quizTwo -> (1..2).random()
    quizTwo -> 2
    else -> 1
}
