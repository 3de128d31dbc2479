package brivetia

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.RoomSQLiteQuery

/**
 * Counts the rows returned by the source query of [pagingSource], stores the count in its
 * item count and loads the requested page with it.
 */
internal suspend fun <Value : Any> InitialLoadCountJob(
    pagingSource: LimitOffsetPagingSource<Value>,
    params: PagingSource.LoadParams<Int>
): PagingSource.LoadResult<Int, Value> {
    val sqLiteQuery =
        RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM ( ${pagingSource.sourceQuery.sql} )",
            pagingSource.sourceQuery.argCount
        )
    // The wrapped query keeps the source query's placeholders, so it needs the same argument count
    // and bound values to return the same rows.
    sqLiteQuery.copyArgumentsFrom(pagingSource.sourceQuery)

    val cursor: Cursor = pagingSource.db.query(sqLiteQuery)
    val count =
        try {
            // An empty cursor counts as zero rows.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            // The query goes back to Room's shared pool only after the cursor is closed, even if
            // reading the count throws.
            sqLiteQuery.release()
        }

    pagingSource.itemCount.set(count)

    return pagingSource.loadPage(params, count)
}
