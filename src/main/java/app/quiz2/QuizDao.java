package app.quiz2;

import androidx.lifecycle.LiveData;

import java.util.List;

import n8.j_2;

import app.coroutines.d_2;

/**
 * Shares its method set with TestDao, apart from getTestDates, which only this interface declares.
 * Lookups and deletes by date find no row when given a null date.
 */
public interface QuizDao {

    Object insertTest(Test test, d_2<? super j_2> continuation);  // insert test

    Object insertAnswer(Answer answer, d_2<? super j_2> continuation); // insert answer

    Object updateTestScore(int questionCount, int correctCount, int incorrectCount, int scorePercent, String date, d_2<? super j_2> continuation);

    Object getTestDates(String today, d_2< ? super List<String>> continuation) ;

    Object getAnswersByDate(final String testDate, d_2< ? super List<Answer>> continuation);

    Object getTestByDate(final String testDate, d_2< ? super 	Test> continuation);

    Object deleteTestByDate(final String testDate, d_2< ? super j_2> continuation);

    Object deleteAllTests(d_2< ? super j_2> continuation);

    LiveData<List<Answer>> observeAnswersByDate(final String testDate);

    LiveData<List<Test>> observeAllTests();

}
