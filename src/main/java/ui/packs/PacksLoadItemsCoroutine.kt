package ui.packs

import android.util.Log

import kotlin.math.roundToInt
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the three pack values and their numeric forms, then logs the elapsed time in milliseconds.
 */
suspend fun PacksViewModel.loadItemsCoroutine() {

    val start = System.currentTimeMillis()
    _firstPack.value = packRepository.getPackValue("1")
    _secondPack.value = packRepository.getPackValue("2")
    _thirdPack.value = packRepository.getPackValue("3")

    // Fetches each pack value again instead of reusing the one stored above.
    _firstPercent.value = packRepository.getPackValue("1").dropLast(1).toFloat().roundToInt()
    _secondPercent.value = packRepository.getPackValue("2").dropLast(1).toFloat().roundToInt()
    _thirdPercent.value = packRepository.getPackValue("3").dropLast(1).toFloat().roundToInt()
    // Covers all six repository calls.
    val finish = System.currentTimeMillis() - start
    Log.d("Time", finish.toString())
}

/**
 * The launch block PacksFragment starts in the view model's scope on every resume.
 */
class PacksLoadItemsCoroutine(
    private val viewModel: PacksViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadItemsCoroutine()
}
