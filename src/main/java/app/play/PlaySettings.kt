@file:JvmName("PlaySettings")

package app.play

import app.settings.UserSettings
import kotlinx.coroutines.flow.Flow

/** The names the play screen and its view model read the settings by. */
fun UserSettings.observePremium(): Flow<Boolean> = getIsPremiumFlow()

fun UserSettings.getPremiumFlow(): Flow<Boolean> = getIsPremiumFlow()

fun UserSettings.observeRewardCount(): Flow<Int> = getPracticeCountFlow()

fun UserSettings.practiceCountFlow(): Flow<Int> = getPracticeCountFlow()

suspend fun UserSettings.saveHint(count: Int) = setHintCount(count)
