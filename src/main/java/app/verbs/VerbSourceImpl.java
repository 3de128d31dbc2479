/*
 * Turns the verb list's filter, sort and search choices into VerbDao paging queries. searchVerbs
 * picks a query by filter alone, and its frequent filter matches by prefix with the popularity
 * floor. filterVerbs first maps the sort order to an int mode and then picks a query by filter.
 * Both return the DAO's PagingSource as they get it.
 */
package app.verbs;

import androidx.paging.PagingSource;

import app.settings.FilterType;
import app.settings.SortOrder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * VerbSource over the verbs table. The sort mode VerbDao binds is 0 for base form A-Z, 1 for Z-A
 * and 2 for the most popular first; a frequent verb has a popular value of at least 1.
 */
public final class VerbSourceImpl implements VerbSource {
    /**
     * Passed to VerbDao as the lowest popular value the frequent filter keeps.
     */
    public static final int FREQUENT_MIN_POPULAR = 1;

    public final VerbDao verbDao;

    public VerbSourceImpl(VerbDao verbDao) {
        Intrinsics.checkNotNullParameter(verbDao, "verbDao");
        this.verbDao = verbDao;
    }

    @Override
    public final Object findByBaseForm(String baseForm, Continuation<? super Verb> continuation) {
        return this.verbDao.findVerb(baseForm, continuation);
    }

    @Override
    public final PagingSource<Integer, Verb> searchVerbs(String searchQuery, FilterType filterType) {
        // A null argument throws here with its parameter name; otherwise the switch below would
        // fail on a null enum.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        switch (filterType) {
            case SHOW_IRREGULAR:
                return this.verbDao.pagingByQueryAndIrregular(searchQuery, true);
            case SHOW_REGULAR:
                return this.verbDao.pagingByQueryAndIrregular(searchQuery, false);
            case SHOW_FREQUENT:
                return this.verbDao.pagingByPrefix(searchQuery, FREQUENT_MIN_POPULAR);
            default:
                // Any other filter value searches by the query alone.
                return this.verbDao.pagingByQuery(searchQuery);
        }
    }

    @Override
    public final PagingSource<Integer, Verb> filterVerbs(FilterType filterType, SortOrder sortOrder) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        int sortMode;
        switch (sortOrder) {
            case SORT_DSC:
                sortMode = 1;
                break;
            case SORT_POPULAR:
                sortMode = 2;
                break;
            default:
                // Every order not listed above gets mode 0.
                sortMode = 0;
                break;
        }
        switch (filterType) {
            case SHOW_IRREGULAR:
                return this.verbDao.pagingByIrregular(true, sortMode);
            case SHOW_REGULAR:
                return this.verbDao.pagingByIrregular(false, sortMode);
            case SHOW_FREQUENT:
                // Frequent verbs take the popularity floor alongside the sort mode, while the
                // default case sorts the whole table by the mode.
                return this.verbDao.pagingByPopularityRange(sortMode, FREQUENT_MIN_POPULAR);
            default:
                return this.verbDao.pagingByPopularity(sortMode);
        }
    }
}
