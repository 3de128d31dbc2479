/*
 * Clears every stored test through the view model's quiz DAO.
 */
package app.sentence

class DeleteAllTestsCoroutine(private val viewModel: TestResultsViewModel) {
    suspend fun execute() {
        viewModel.quizDao.deleteAllTests()
    }
}
