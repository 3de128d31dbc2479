package app.quiz2;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Shares its method set with TestDao, apart from getIncorrectSentenceIds, which only this interface declares.
 * Lookups and deletes by date find no row when given a null date.
 */
public interface QuizDao {

    Object insertTest(Test test, Continuation<? super Unit> continuation);  // insert test

    Object insertAnswer(Answer answer, Continuation<? super Unit> continuation); // insert answer

    Object updateTestScore(int questionCount, int correctCount, int incorrectCount, int scorePercent, String date, Continuation<? super Unit> continuation);

    Object getIncorrectSentenceIds(String testDate, Continuation< ? super List<String>> continuation) ;

    Object getAnswersByDate(final String testDate, Continuation< ? super List<Answer>> continuation);

    Object getTestByDate(final String testDate, Continuation< ? super 	Test> continuation);

    Object deleteTestByDate(final String testDate, Continuation< ? super Unit> continuation);

    Object deleteAllTests(Continuation< ? super Unit> continuation);

    LiveData<List<Answer>> observeAnswersByDate(final String testDate);

    LiveData<List<Test>> observeAllTests();

}
