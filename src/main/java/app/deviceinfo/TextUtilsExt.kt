@file:JvmName("TextUtilsExt")

package app.deviceinfo

import model.Word

/** The String extensions the Kotlin callers use; the work is done in TextUtilsKt. */
fun String.splitWords(): List<String> = TextUtilsKt.splitWords(this)

fun String.splitByDelimiters(): List<String> = TextUtilsKt.splitByDelimiters(this)

fun String.replaceWords(replaceWords: List<Word>): String = TextUtilsKt.replaceWords(this, replaceWords)
