/*
 * Lets Kotlin or Java test code call a suspending settings function and block for its result while
 * the Robolectric main looper keeps running. That way, work the block posts to the main thread can
 * still finish.
 */
@file:JvmName("Await")

package com.branetro.learnenglishtenses

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** Runs a settings call off the main thread, idling the main looper until it ends (tests only). */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> await(block: suspend () -> T): T {
    // Runs on Dispatchers.IO, which leaves the main looper free to be idled here.
    val deferred = GlobalScope.async(Dispatchers.IO) { block() }
    var waited = 0
    // Polls in 10 ms steps for at most 2000 rounds; only sleep time is counted.
    while (!deferred.isCompleted && waited < 20000) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
        waited += 10
    }
    // getCompleted throws if the block is still running, and rethrows the block's exception if it
    // failed.
    return deferred.getCompleted()
}
