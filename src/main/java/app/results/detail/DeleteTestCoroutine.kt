package app.results.detail

/**
 * This deletes by its own date argument, which need not match viewModel.date.
 */
class DeleteTestCoroutine(private val viewModel: TestResultsDetailViewModel, private val date: String) {
    suspend operator fun invoke() {
        viewModel.testRepository.deleteTestByDate(date)
    }
}
