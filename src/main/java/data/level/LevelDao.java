/*
 * Suspending query for every level that belongs to one pack id.
 */
package data.level;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface LevelDao {
    Object getLevelsByPackId(String packId, Continuation<? super List<Level>> continuation);
}
