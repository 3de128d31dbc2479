/*
 * Suspend-style contract for a running test's storage: store a test and each answer, read a test's
 * answers by its date string, write the final counts and percentage, and delete a test by date.
 */
package app.quiz2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The test and answer writes and reads of a running test. Methods returning Object take a
 * Continuation as their last argument, so Kotlin calls them as suspend functions.
 */
public interface TestRepository {

    Object insertTest(Test test, Continuation<? super Unit> continuation);

    Object insertAnswer(Answer answer, Continuation<? super Unit> continuation);

    Object getAnswersByDate(String testDate, Continuation<? super List<Answer>> continuation);

    Object updateTestScore(int questionCount, int correctCount, int incorrectCount, int scorePercent, String date, Continuation<? super Unit> continuation);

    Object deleteTestByDate(String date, Continuation<? super Unit> continuation);
}
