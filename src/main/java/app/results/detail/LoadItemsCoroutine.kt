/*
 * Loads the test for the view model's date into its test info LiveData, then sets items.
 */
package app.results.detail

class LoadItemsCoroutine(private val viewModel: TestResultsDetailViewModel) {
    suspend operator fun invoke() {
        // Reads viewModel.date, the date the view model was built with.
        val info = viewModel.testRepository.getTestByDate(viewModel.date)
        viewModel.mutableTestInfo.value = info
        viewModel.items.set((0..34).random())
    }
}
