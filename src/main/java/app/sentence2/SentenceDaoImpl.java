/*
 * Implements the sentence queries over Room. Each one-shot query takes a pooled RoomSQLiteQuery,
 * binds its arguments and hands it to one of three private runners. Each runner runs the query
 * through CoroutinesRoom.execute, maps the cursor and releases the statement afterwards. The two
 * count observers go through __observeCount instead, which keeps its statement for the life of the
 * LiveData and re-runs it whenever the sentences table changes. updateState is the only write, and
 * it reuses one shared prepared statement inside a transaction. Every row becomes a Sentence
 * through the cursor converter, which reads columns by name.
 */
package app.sentence2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the sentences table, written in the form room-compiler gives. Every value reaches
 * the SQL as a bound argument.
 */
public final class SentenceDaoImpl implements SentenceDao {
    /**
     * Every query, transaction and invalidation tracker here goes through this one database.
     */
    private final RoomDatabase __db;

    /**
     * Reused across updateState calls; each acquire is matched by a release in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateState;

    public SentenceDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders bind in order: state, then time, then id.
                return "UPDATE sentences SET state = ?, time = ? WHERE id = ?";
            }
        };
    }

    @Override
    public Object getSentencesByLevel(final String level, final Continuation<? super List<Sentence>> continuation) {
        // Returns every sentence of the level in no set order; an unknown level gives an empty
        // list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sentences WHERE levelId = ?", 1);
        __bindStringOrNull(_statement, 1, level);
        return __executeList(_statement, continuation);
    }

    @Override
    public Object getById(final String id, final Continuation<? super Sentence> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sentences WHERE id = ?", 1);
        __bindStringOrNull(_statement, 1, id);
        return __executeOne(_statement, continuation);
    }

    @Override
    public Object getRandomUnanswered(final Continuation<? super Sentence> continuation) {
        // RANDOM() shuffles all the unsolved rows and LIMIT 1 keeps one of them, so the result
        // becomes null once every sentence has state 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sentences WHERE state != 2 ORDER BY RANDOM() LIMIT 1", 0);
        return __executeOne(_statement, continuation);
    }

    @Override
    public Object countByLevel(final String level, final Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM sentences WHERE levelId = ?", 1);
        __bindStringOrNull(_statement, 1, level);
        return __executeCount(_statement, continuation);
    }

    @Override
    public Object countUnansweredByLevel(final String level, final Continuation<? super Integer> continuation) {
        // Counts the level's sentences that aren't solved: with 10 sentences, 4 of them at state
        // 2, the result is 6.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM sentences WHERE levelId = ? AND state != 2", 1);
        __bindStringOrNull(_statement, 1, level);
        return __executeCount(_statement, continuation);
    }

    @Override
    public Object getRandomByLevel(final String level, final int getIncorrect, final Continuation<? super List<Sentence>> continuation) {
        // The second placeholder switches the state filter. With getIncorrect 0, the test 0 = 0 is
        // true and every row of the level passes. With 1, only rows whose state isn't 2 pass, and
        // any other non-zero value acts like 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sentences WHERE levelId = ? AND (? = 0 OR state != 2) ORDER BY RANDOM()", 2);
        __bindStringOrNull(_statement, 1, level);
        _statement.bindLong(2, getIncorrect);
        return __executeList(_statement, continuation);
    }

    @Override
    public Object getRandomByLevelExcept(final String level, final int getIncorrect, final String id, final Continuation<? super List<Sentence>> continuation) {
        // Uses the same switch as getRandomByLevel. A null id makes id != NULL unknown for every
        // row, so the list comes back empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sentences WHERE levelId = ? AND (? = 0 OR state != 2) AND id != ? ORDER BY RANDOM()", 3);
        __bindStringOrNull(_statement, 1, level);
        _statement.bindLong(2, getIncorrect);
        __bindStringOrNull(_statement, 3, id);
        return __executeList(_statement, continuation);
    }

    @Override
    public Object getRandomInLevel(final String level, final Continuation<? super Sentence> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sentences WHERE levelId = ? ORDER BY RANDOM() LIMIT 1", 1);
        __bindStringOrNull(_statement, 1, level);
        return __executeOne(_statement, continuation);
    }

    @Override
    public Object getNextAfterInLevel(final String level, final String id, final Continuation<? super Sentence> continuation) {
        // The first sort key is 0 for ids above the given one and 1 for the rest, so larger ids
        // come first, in ascending order. For ids 1, 2 and 3, an id of "2" picks 3. An id of "3"
        // finds no larger id and wraps round to 1. Ids are compared as integers, so "10" sorts
        // after "9".
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sentences WHERE levelId = ? ORDER BY CAST(id AS INTEGER) <= CAST(? AS INTEGER), CAST(id AS INTEGER) LIMIT 1", 2);
        __bindStringOrNull(_statement, 1, level);
        __bindStringOrNull(_statement, 2, id);
        return __executeOne(_statement, continuation);
    }

    @Override
    public Object getRandomByDifficulty(final int limit, final int level, final int difficulty, final Continuation<? super List<Sentence>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sentences WHERE levelId = ? AND difficulty = ? ORDER BY RANDOM() LIMIT ?", 3);
        // levelId is compared as text, so the int level is bound as its decimal string: 3 becomes
        // "3".
        _statement.bindString(1, String.valueOf(level));
        _statement.bindLong(2, difficulty);
        // A limit of 0 returns no rows, and in SQLite a negative limit means no limit at all.
        _statement.bindLong(3, limit);
        return __executeList(_statement, continuation);
    }

    @Override
    public Object updateState(final String id, final int state, final long time, final Continuation<? super Unit> continuation) {
        // Passing true makes Room run the callable as a transaction. The continuation resumes with
        // Unit once the update has committed.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
                _stmt.bindLong(1, state);
                _stmt.bindLong(2, time);
                // A null id binds NULL, and id = NULL matches no row, so nothing is updated.
                if (id == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, id);
                }
                // setTransactionSuccessful is reached only when the update doesn't throw;
                // otherwise endTransaction rolls the change back. The statement goes back to its
                // shared slot in both cases.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateState.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Integer> observeTotalCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM sentences", 0);
        return __observeCount(_statement);
    }

    @Override
    public LiveData<Integer> observeDoneCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM sentences WHERE state = 2", 0);
        return __observeCount(_statement);
    }

    /**
     * Null values are bound as SQL NULL through bindNull, and every other value as text.
     */
    private static void __bindStringOrNull(final RoomSQLiteQuery _statement, final int _argIndex, final String value) {
        if (value == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, value);
        }
    }

    private Object __executeList(final RoomSQLiteQuery _statement, final Continuation<? super List<Sentence>> continuation) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means no transaction; the callable runs on Room's query executor, and the
        // suspended caller resumes with the list.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sentence>>() {
            @Override
            public List<Sentence> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // The list is sized from the row count, so it never grows while rows are
                    // added.
                    final List<Sentence> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_appSentence2Sentence(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releasing hands the statement back to Room's pool, so it must not be used
                    // after this point. Each call acquires a new one.
                    _statement.release();
                }
            }
        }, continuation);
    }

    private Object __executeOne(final RoomSQLiteQuery _statement, final Continuation<? super Sentence> continuation) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sentence>() {
            @Override
            public Sentence call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // stays null when no row matches
                    return _cursor.moveToFirst() ? __entityCursorConverter_appSentence2Sentence(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    private Object __executeCount(final RoomSQLiteQuery _statement, final Continuation<? super Integer> continuation) {
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) always yields one row, and the 0 only covers a cursor that has
                    // none.
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Unlike the one-shot runners, this never releases the statement after a run, because the
     * LiveData re-runs the same callable on every change to sentences. The statement is released
     * in finalize once the callable is collected.
     */
    private LiveData<Integer> __observeCount(final RoomSQLiteQuery _statement) {
        // live query that is re-run whenever the "sentences" table changes
        return __db.getInvalidationTracker().createLiveData(new String[]{"sentences"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
                } finally {
                    // Only the cursor is closed here; the statement stays bound for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Column indexes are looked up by name on every call, so the table's column order doesn't
     * matter, and a missing column throws. A NULL in id, levelId, text, answer, template or number
     * makes the Sentence constructor throw.
     */
    private Sentence __entityCursorConverter_appSentence2Sentence(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "levelId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
        final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
        final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        return new Sentence(
                _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfLevelId),
                _cursor.getString(_cursorIndexOfText),
                _cursor.getString(_cursorIndexOfAnswer),
                _cursor.getString(_cursorIndexOfTemplate),
                _cursor.getInt(_cursorIndexOfDifficulty),
                _cursor.getInt(_cursorIndexOfState),
                _cursor.getInt(_cursorIndexOfScore),
                _cursor.getString(_cursorIndexOfNumber),
                _cursor.getLong(_cursorIndexOfTime));
    }
}
