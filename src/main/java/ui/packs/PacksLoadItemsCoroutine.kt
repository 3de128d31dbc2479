package ui.packs

import android.util.Log

import e.f_2

import e9.n_2

/**
 * Loads the three pack values and their numeric forms, then logs the elapsed time in milliseconds.
 */
suspend fun PacksViewModel.loadItemsCoroutine() {

    val start = System.currentTimeMillis()
    _firstPack.value = packRepository.getPackValue("1")
    _secondPack.value = packRepository.getPackValue("2")
    _thirdPack.value = packRepository.getPackValue("3")

    // Fetches each pack value again instead of reusing the one stored above.
    _firstValue.value = f_2.b(n_2.K(packRepository.getPackValue("1")).toFloat())
    _secondValue.value = f_2.b(n_2.K(packRepository.getPackValue("2")).toFloat())
    _thirdValue.value = f_2.b(n_2.K(packRepository.getPackValue("3")).toFloat())
    // Covers all six repository calls.
    val finish = System.currentTimeMillis() - start
    Log.d("Time", finish.toString())
}
