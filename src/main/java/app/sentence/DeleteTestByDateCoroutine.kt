/*
 * Deletes the tests for one date, which may be null, through the view model's DAO.
 */
package app.sentence

class DeleteTestByDateCoroutine(
    private val viewModel: TestResultsViewModel,
    private val date: String?
) {
    suspend fun execute() {
        viewModel.quizDao.deleteTestByDate(date)
    }
}
