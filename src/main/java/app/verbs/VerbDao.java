/*
 * Declares queries that return Verb pages through AndroidX PagingSource with Integer page keys,
 * plus a single lookup of a verb by its base form.
 */
package app.verbs;

import kotlin.coroutines.Continuation;

import androidx.paging.PagingSource;

public interface VerbDao {
    PagingSource<Integer, Verb> pagingByQuery(String sql);
    
    PagingSource<Integer, Verb> pagingByQueryAndIrregular(String sql, boolean irregular);
    
    PagingSource<Integer, Verb> pagingByPrefix(String sql, int popular);
    
    PagingSource<Integer, Verb> pagingByIrregular(boolean irregular, int sortMode);
    
    PagingSource<Integer, Verb> pagingByPopularity(int popular);
    
    PagingSource<Integer, Verb> pagingByPopularityRange(int sortMode, int minPopular);
    
    /**
     * Takes a Kotlin Continuation, so the Object returned is either the looked-up result or the
     * coroutine suspension marker.
     */
    public Object findVerb(String baseForm, Continuation<? super Verb> continuation);
}
