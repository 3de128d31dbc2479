package brivetia

import androidx.paging.PagingSource
import androidx.room.withTransaction

internal suspend fun <Value : Any> LoadPageJob(
    pagingSource: LimitOffsetPagingSource<Value>,
    params: PagingSource.LoadParams<Int>
): PagingSource.LoadResult<Int, Value> {
    // Register the invalidation observer once, on the first load
    if (pagingSource.registeredObserver.compareAndSet(false, true)) {
        // compareAndSet lets only the first caller add the observer, so concurrent first loads
        // register it once.
        pagingSource.db.invalidationTracker.addWeakObserver(pagingSource.observer)
    }

    val itemCount = pagingSource.itemCount.get()
    // A negative count means the row count is not known yet.
    return if (itemCount < 0) {
        // Run COUNT query on initial load if we don't have a known count yet
        val result =
            pagingSource.db.withTransaction {
                // Counting and loading the first page share one transaction, so the count matches
                // the rows read.
                InitialLoadCountJob(pagingSource, params)
            }

        return result
    } else {
        val result = pagingSource.loadPage(params, itemCount)
        // manually check if database has been updated after loadPage's query
        val invalidationTracker = pagingSource.db.invalidationTracker
        // Refreshing here lets the observer mark the source invalid for writes made during
        // loadPage before the check below.
        invalidationTracker.refreshVersionsSync()

        if (pagingSource.invalid) PagingSource.LoadResult.Invalid() else result
    }
}
