package app.quiz2;

import androidx.lifecycle.LiveData;

import java.util.List;

import n8.j_2;

import app.coroutines.d_2;

/**
 * Methods returning Object take a d_2 continuation as their last argument.
 */
public interface TestDao {
    
        LiveData<List<Test>> observeAllTests();
        
        /**
         * The result is null when no test row has that date.
         */
        Object getTestByDate(String date , d_2<? super Test> continuation);
    
        Object deleteTestByDate(String date , d_2<? super j_2> continuation);
        
        Object deleteAllTests(d_2<? super j_2> continuation);
    
        LiveData<List<Answer>> observeAnswersByDate(final String testDate);
    
        Object getAnswersByDate(final String testDate , d_2<? super List<Answer>> continuation);
    
        /**
         * Writes the four counts into the row whose date matches. Nothing changes if no row
         * matches.
         */
        Object updateTestScore(int questionCount , int correctCount , int incorrectCount , int scorePercent , String date , d_2<? super j_2> continuation);
        
        Object insertTest(Test test , d_2<? super j_2> continuation);
    
        Object insertAnswer(Answer answer , d_2<? super j_2> continuation);
}
