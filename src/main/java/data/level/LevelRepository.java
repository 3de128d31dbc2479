/*
 * Suspending lookups for the levels of a pack and for a sentence string.
 */
package data.level;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface LevelRepository {
    Object getLevelSentence(String str, Continuation<? super String> continuation);

    Object getLevels(String str, Continuation<? super List<Level>> continuation);
}
