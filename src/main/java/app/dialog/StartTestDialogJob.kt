package app.dialog

import com.google.android.material.slider.Slider
import kotlin.jvm.internal.Ref

class StartTestDialogJob(
    private val dialogHost: HomeBindingBase,
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef,
    private val questionSlider: Slider,
    private val durationSlider: Slider
) {
    /**
     * Flags and slider values are read at call time, not construction, so whatever the dialog
     * shows when confirmed is saved.
     */
    suspend operator fun invoke() {
        dialogHost.settings.saveFirstFlag(firstFlag.element)
        dialogHost.settings.saveSecondFlag(secondFlag.element)
        dialogHost.settings.saveQuestionCount(questionSlider.value)
        dialogHost.settings.saveDuration(durationSlider.value)
    }
}
