/*
 * Implements TestRepository by passing each call, continuation included, to the injected TestDao
 * and returning its result untouched. A COROUTINE_SUSPENDED marker or an exception from the DAO
 * therefore reaches the Kotlin caller directly. The class adds no state, caching or checks of its
 * own.
 */
package app.quiz2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class TestRepositoryImpl implements TestRepository {
    public final TestDao testDao;

    public TestRepositoryImpl(TestDao testDao) {
        // A null DAO is rejected at construction rather than at the first call.
        Intrinsics.checkNotNullParameter(testDao, "testDao");
        this.testDao = testDao;
    }

    @Override
    public final Object insertTest(Test test, Continuation<? super Unit> continuation) {
        return this.testDao.insertTest(test, continuation);
    }

    @Override
    public final Object insertAnswer(Answer answer, Continuation<? super Unit> continuation) {
        return this.testDao.insertAnswer(answer, continuation);
    }

    @Override
    public final Object getAnswersByDate(String testDate, Continuation<? super List<Answer>> continuation) {
        return this.testDao.getAnswersByDate(testDate, continuation);
    }

    @Override
    public final Object updateTestScore(int questionCount, int correctCount, int incorrectCount, int scorePercent, String date, Continuation<? super Unit> continuation) {
        return this.testDao.updateTestScore(questionCount, correctCount, incorrectCount, scorePercent, date, continuation);
    }

    @Override
    public final Object deleteTestByDate(String date, Continuation<? super Unit> continuation) {
        return this.testDao.deleteTestByDate(date, continuation);
    }
}
