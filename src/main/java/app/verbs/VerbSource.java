/*
 * Contract for verb data: a suspending lookup by base form, and paging sources for text search or
 * for filtered, sorted browsing.
 */
package app.verbs;

import androidx.paging.PagingSource;

import app.settings.FilterType;
import app.settings.SortOrder;

import kotlin.coroutines.Continuation;

public interface VerbSource {

    Object findByBaseForm(String baseForm, Continuation<? super Verb> continuation);

    PagingSource<Integer, Verb> searchVerbs(String searchQuery, FilterType filterType);

    PagingSource<Integer, Verb> filterVerbs(FilterType filterType, SortOrder sortOrder);
}
