/*
 * Deletes the stored test whose date key matches the view model's current test.
 */
package app.quiz

internal suspend fun TestPlayViewModel.deleteIncompleteTestCoroutine() {
    testRepository.deleteTestByDate(test.date)
}
