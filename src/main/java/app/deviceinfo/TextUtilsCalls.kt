/*
 * Thin top-level wrappers that pass every argument unchanged to TextUtilsKt; the JvmName makes
 * Java see them as static methods of TextUtilsCalls.
 */
@file:JvmName("TextUtilsCalls")

package app.deviceinfo

import app.model.Word

/** The plain-call forms the Kotlin callers use; the work is done in TextUtilsKt. */
fun splitWords(str: String): List<String> = TextUtilsKt.splitWords(str)

fun splitByDelimiters(str: String): List<String> = TextUtilsKt.splitByDelimiters(str)

fun replaceWords(str: String, replaceWords: List<Word>): String = TextUtilsKt.replaceWords(str, replaceWords)
