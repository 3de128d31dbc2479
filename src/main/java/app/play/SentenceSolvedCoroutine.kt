package app.play

internal suspend fun makeSentenceSolved(viewModel: PlayViewModel) {
    // 1 when a hint was used for the sentence, 2 otherwise
    val state = if (viewModel.hints.count > 0) 1 else 2
    // Throws when no current sentence is set; the time records when it was solved.
    viewModel.sentenceRepository.updateState(viewModel.currentSentenceView.value!!.id, state, System.currentTimeMillis())
    viewModel.isEnabledObservable.set(true)
}

/**
 * The launch block ClickItem starts in the view model's scope once the sentence is complete.
 */
class SentenceSolvedCoroutine(
    private val viewModel: PlayViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = makeSentenceSolved(viewModel)
}
