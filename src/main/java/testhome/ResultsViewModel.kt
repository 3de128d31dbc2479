package testhome

/**
 * The test home screen's view model, under the name the test screens import it by.
 */
typealias ResultsViewModel = app.results.ResultsViewModel
