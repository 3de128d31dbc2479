/*
 * Redeclares every QuizDao method except getIncorrectSentenceIds, which it still inherits, and
 * TestDaoImpl implements the full set. Under Kotlin's suspend calling convention, each Object
 * result is either the value itself or a suspension marker.
 */
package app.quiz2;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Methods returning Object take a Continuation as their last argument.
 */
public interface TestDao extends QuizDao {
    
        LiveData<List<Test>> observeAllTests();
        
        Object getTestByDate(String date , Continuation<? super Test> continuation);
    
        Object deleteTestByDate(String date , Continuation<? super Unit> continuation);
        
        Object deleteAllTests(Continuation<? super Unit> continuation);
    
        LiveData<List<Answer>> observeAnswersByDate(final String testDate);
    
        Object getAnswersByDate(final String testDate , Continuation<? super List<Answer>> continuation);
    
        /**
         * The four counts fill the SET clause in order, and date selects the row to update.
         */
        Object updateTestScore(int questionCount , int correctCount , int incorrectCount , int scorePercent , String date , Continuation<? super Unit> continuation);
        
        Object insertTest(Test test , Continuation<? super Unit> continuation);
    
        Object insertAnswer(Answer answer , Continuation<? super Unit> continuation);
}
