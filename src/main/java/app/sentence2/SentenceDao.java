/*
 * Declares the sentence queries as suspend functions in their Java form, and SentenceDaoImpl
 * passes each caller's Continuation on to Room. In that implementation, single-row lookups resume
 * with null when nothing matches, list queries with an empty list, and counts with 0. The two
 * observe methods return LiveData instead.
 */
package app.sentence2;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Methods returning Object take a Continuation as their last argument, so Kotlin calls them as
 * suspend functions. "Unanswered" means any state but 2 (solved).
 */
public interface SentenceDao {

    Object getSentencesByLevel(String level, Continuation<? super List<Sentence>> continuation);

    Object getById(String id, Continuation<? super Sentence> continuation);

    Object getRandomUnanswered(Continuation<? super Sentence> continuation);

    Object countByLevel(String level, Continuation<? super Integer> continuation);

    Object countUnansweredByLevel(String level, Continuation<? super Integer> continuation);

    /**
     * All sentences of the level in random order; with getIncorrect 1 only the unanswered ones.
     */
    Object getRandomByLevel(String level, int getIncorrect, Continuation<? super List<Sentence>> continuation);

    /**
     * Works like getRandomByLevel but leaves out the sentence with the given id.
     */
    Object getRandomByLevelExcept(String level, int getIncorrect, String id, Continuation<? super List<Sentence>> continuation);

    Object getRandomInLevel(String level, Continuation<? super Sentence> continuation);

    /**
     * The sentence of the level whose id follows id, wrapping round to the first one.
     */
    Object getNextAfterInLevel(String level, String id, Continuation<? super Sentence> continuation);

    /**
     * Here level is an int, unlike the String level of the other queries.
     */
    Object getRandomByDifficulty(int limit, int level, int difficulty, Continuation<? super List<Sentence>> continuation);

    /**
     * Sets the state and its time for one id; an unknown id changes nothing.
     */
    Object updateState(String id, int state, long time, Continuation<? super Unit> continuation);

    LiveData<Integer> observeTotalCount();

    LiveData<Integer> observeDoneCount();
}
