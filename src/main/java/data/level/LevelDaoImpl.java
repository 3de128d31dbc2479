/*
 * Implements the level query with Room. getLevelsByPackId binds the pack id into a pooled SQLite
 * query and hands a callable to CoroutinesRoom, which runs it as a suspending call and resumes the
 * continuation with the list. The callable turns each cursor row into a Level. It then closes the
 * cursor and releases the query, even when reading fails.
 */
package data.level;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class LevelDaoImpl implements LevelDao {
    public final RoomDatabase database;

    public LevelDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
    }

    @Override
    public final Object getLevelsByPackId(String packId, Continuation<? super List<Level>> continuation) {
        // acquire takes a query object sized for one bind argument from Room's pool; the release
        // in the finally block returns it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM levels WHERE packId = ?", 1);
        // In SQL, packId = NULL is never true, so a null pack id yields an empty list.
        if (packId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        // false means the query does not run inside a transaction.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<Level>>() {
            @Override
            public final List<Level> call() {
                boolean daily;
                Cursor cursor = LevelDaoImpl.this.database.query(query);
                try {
                    // Column indexes are resolved by name once before the loop, and a missing
                    // column throws IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int packIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packId");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int dailyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daily");
                    // The row count is used only to size the list up front; an empty result
                    // returns an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // color starts as null and keeps that value only when the column is SQL
                        // NULL.
                        String color = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String levelPackId = cursor.isNull(packIdIndex) ? null : cursor.getString(packIdIndex);
                        if (!cursor.isNull(colorIndex)) {
                            color = cursor.getString(colorIndex);
                        }
                        int state = cursor.getInt(stateIndex);
                        // SQLite keeps booleans as integers, so any nonzero value, such as 1 or 2,
                        // reads as true.
                        if (cursor.getInt(dailyIndex) != 0) {
                            daily = true;
                        } else {
                            daily = false;
                        }
                        arrayList.add(new Level(id, title, levelPackId, color, state, daily));
                    }
                    return arrayList;
                } finally {
                    // Runs on success and on any exception, so the cursor is always closed and the
                    // query returned to the pool.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
