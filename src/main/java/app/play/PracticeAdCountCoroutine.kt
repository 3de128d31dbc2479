/*
 * Lowers the stored practice count by one, reading the current value once from the settings flow
 * and writing the result back.
 */
package app.play

import android.util.Log
import kotlinx.coroutines.flow.first

private const val TAG = "PlayViewModel"

internal suspend fun updatePracticeAdCount(viewModel: PlayViewModel) {
    val practiceCount = viewModel.userSettings.practiceCountFlow().first() - 1
    viewModel.userSettings.setPracticeCount(practiceCount)
    Log.d(TAG, "new practice count = $practiceCount")
}
