/*
 * Saves the dialog's choices to dialogHost.settings when the job runs: first both flags, then the
 * question count from questionSlider, then the difficulty from difficultySlider, in that order.
 * The Function2 override bridges a coroutine launcher to the suspend invoke, as in the quiz job.
 */
package app.dialog

import com.google.android.material.slider.Slider
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class StartTestDialogJob(
    private val dialogHost: DialogFactory,
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef,
    private val difficultySlider: Slider,
    private val questionSlider: Slider,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<in Unit>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    suspend operator fun invoke() {
        dialogHost.settings.saveFirstFlag(firstFlag.element)
        dialogHost.settings.saveSecondFlag(secondFlag.element)
        // Slider.value is a Float read when the job runs, so the current slider positions are
        // saved. It is passed on without rounding.
        dialogHost.settings.saveQuestionCount(questionSlider.value)
        dialogHost.settings.setTestDifficulty(difficultySlider.value)
    }

    /**
     * Lets the Java click listener launch this job as a coroutine block.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (suspend { invoke() } as (Continuation<in Unit>) -> Any?)(continuation)
}
