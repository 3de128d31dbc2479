package app.dialog

import kotlin.jvm.internal.Ref

class StartQuizDialogJob(
    private val dialogHost: HomeBindingBase,
    private val firstFlag: Ref.BooleanRef,
    private val secondFlag: Ref.BooleanRef
) {
    /**
     * Reads both refs when invoked, so the dialog's latest choices are saved.
     */
    suspend operator fun invoke() {
        dialogHost.settings.saveFirstFlag(firstFlag.element)
        dialogHost.settings.saveSecondFlag(secondFlag.element)
    }
}
