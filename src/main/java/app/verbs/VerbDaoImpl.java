/*
 * Builds Room queries over the verbs table. findVerb runs a single-row lookup as a suspending call
 * and maps the row itself. Each paging method binds its arguments into a pooled RoomSQLiteQuery
 * and returns one of the pager classes, which then owns paging over that query and maps rows
 * through its convertRows. Every method shares one RoomDatabase. In each query the bind indexes
 * follow the order of the ? marks in the SQL text.
 */
package app.verbs;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VerbDaoImpl implements VerbDao {
    /**
     * Used by findVerb to run its query directly, and passed to every pager so that each pager
     * queries and observes the same database.
     */
    public final RoomDatabase database;

    @Override
    public final Object findVerb(String str, Continuation<? super Verb> continuation) {
        // Takes a pooled query with one argument slot, which must match the single ? in the SQL.
        // The finally block below returns it to the pool.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM verbs WHERE baseForm = ?", 1);
        // A null name binds SQL NULL. Because baseForm = NULL is never true, such a call resolves
        // to null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Runs the lookup as a suspending query that can be cancelled through the signal
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Verb>() {
            @Override
            public final Verb call() {
                String str;
                String str2;
                String str3;
                String str4;
                String str5;
                Boolean bool;
                Verb verb = null;
                final Cursor query =
                        database.query(acquire);
                try {
                    // The indexes are resolved before the cursor moves, so a missing column throws
                    // even when no verb matches.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "verbId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "baseForm");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "thirdPersonSingular");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "presentParticiple");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "pastSimple");
                    int columnIndexOrThrow6 =
                            CursorUtil.getColumnIndexOrThrow(query, "pastParticiple");
                    int columnIndexOrThrow7 =
                            CursorUtil.getColumnIndexOrThrow(query, "irregular");
                    int columnIndexOrThrow8 =
                            CursorUtil.getColumnIndexOrThrow(query, "popular");
                    // Only the first row is mapped, so further rows with the same base form are
                    // ignored. With no row, verb stays null and null is returned.
                    if
                    (query.moveToFirst()) {
                        int i2 = query.getInt(columnIndexOrThrow);
                        if (query.isNull(columnIndexOrThrow2)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow2);
                        }
                        if (query.isNull(columnIndexOrThrow3)) {
                            str2 = null;
                        } else {
                            str2 = query.getString(columnIndexOrThrow3);
                        }
                        if (query.isNull(columnIndexOrThrow4)) {
                            str3 = null;
                        } else {
                            str3 = query.getString(columnIndexOrThrow4);
                        }
                        if (query.isNull(columnIndexOrThrow5)) {
                            str4 = null;
                        } else {
                            str4 = query.getString(columnIndexOrThrow5);
                        }
                        if (query.isNull(columnIndexOrThrow6)) {
                            str5 = null;
                        } else {
                            str5 = query.getString(columnIndexOrThrow6);
                        }
                        // The integer irregular column becomes a three-state Boolean: NULL gives
                        // null, 0 gives false and any other value gives true.
                        Integer valueOf = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                        if (valueOf == null) {
                            bool = null;
                        } else {
                            boolean z;
                            if (valueOf.intValue() != 0) {
                                z = true;
                            } else {
                                z = false;
                            }
                            bool = Boolean.valueOf(z);
                        }
                        int i3 = query.getInt(columnIndexOrThrow8);
                        verb = new Verb(i2, str, str2, str3, str4, str5, bool, i3);
                    }
                    return verb;
                } finally {
                    // Runs whether mapping succeeds or throws. The cursor is closed and the query
                    // is released back to Room's pool, so acquire must not be touched after this
                    // point.
                    query.close();
                    acquire.release();
                }
            }
        },
                continuation);
    }

    public VerbDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new AtomicBoolean(false);
    }

    @Override
    public final PagingSource<Integer, Verb> pagingByIrregular(final boolean z, final int i) {
        // Parameter 1 is the flag as 0 or 1. Parameters 2 to 4 all carry sort code i, and each
        // CASE produces a key only when its own test holds. Code 0 sorts base form A to Z ignoring
        // case, code 1 sorts Z to A, and code 2 puts the highest popular first. For i = 1 the
        // first and third keys are NULL for every row, so only the descending base form key
        // decides. For a code outside 0 to 2 every key is NULL and the order is unspecified.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM verbs WHERE verbs.irregular = ?  ORDER BY\n            CASE WHEN ? = 0 THEN baseForm END COLLATE NOCASE ASC, \n        CASE WHEN ? = 1 THEN baseForm END COLLATE NOCASE DESC,\n        CASE WHEN ? = 2 THEN popular END DESC", 4);
        acquire.bindLong(1, (long) (z ? 1 : 0));
        long j = (long) i;
        acquire.bindLong(2, j);
        acquire.bindLong(3, j);
        acquire.bindLong(4, j);
        // Naming the table verbs lets Room invalidate this source and reload pages when that table
        // changes.
        return new IrregularVerbsPager(acquire, database, "verbs");
    }

    @Override
    public final PagingSource<Integer, Verb> pagingByQuery(final String str) {
        // The first five placeholders match the text anywhere in any of the five forms. The last
        // five rank rows where some form starts with the text ahead of all others, and no further
        // tie-breaker is given. For str "go", a base form "go" ranks 0, while "undergo", which
        // only contains the text, ranks 1. In LIKE, % and _ inside str act as wildcards, and
        // SQLite ignores ASCII case.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM verbs WHERE baseForm LIKE '%' || ? || '%' \n            or thirdPersonSingular LIKE '%' || ? || '%' \n            or presentParticiple LIKE '%' || ? || '%' \n            or pastSimple LIKE '%' || ? || '%' \n            or pastParticiple LIKE '%' || ? || '%' ORDER BY \n        CASE WHEN baseForm LIKE ? || '%'\n            or thirdPersonSingular LIKE ? || '%' \n            or presentParticiple LIKE ? || '%' \n            or pastSimple LIKE ? || '%' \n            or pastParticiple LIKE ? || '%'\n        THEN 0 ELSE 1 END\n        ", 10);
        // All ten slots get the same text. A null str binds NULL everywhere, which makes every
        // LIKE NULL, so the source yields no rows.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        if (str == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, str);
        }
        if (str == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, str);
        }
        if (str == null) {
            acquire.bindNull(6);
        } else {
            acquire.bindString(6, str);
        }
        if (str == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, str);
        }
        if (str == null) {
            acquire.bindNull(8);
        } else {
            acquire.bindString(8, str);
        }
        if (str == null) {
            acquire.bindNull(9);
        } else {
            acquire.bindString(9, str);
        }
        if (str == null) {
            acquire.bindNull(10);
        } else {
            acquire.bindString(10, str);
        }
        return new SearchVerbsPager(acquire, database, "verbs");
    }

    @Override
    public final PagingSource<Integer, Verb> pagingByQueryAndIrregular(final String str, final boolean z) {
        // SQL AND binds tighter than OR, so each line is its own pair of a substring test and
        // irregular = flag, which is why the flag test is repeated. A row qualifies when any form
        // contains the text and its irregular value equals the flag. Ranking works as in
        // pagingByQuery.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM verbs WHERE baseForm LIKE '%' || ? || '%' AND verbs.irregular = ? \n            or thirdPersonSingular LIKE '%' || ? || '%' AND verbs.irregular = ? \n            or presentParticiple LIKE '%' || ? || '%' AND verbs.irregular = ? \n            or pastSimple LIKE '%' || ? || '%' AND verbs.irregular = ? \n            or pastParticiple LIKE '%' || ? || '%' AND verbs.irregular = ? ORDER BY \n        CASE WHEN baseForm LIKE ? || '%'\n            or thirdPersonSingular LIKE ? || '%' \n            or presentParticiple LIKE ? || '%' \n            or pastSimple LIKE ? || '%' \n            or pastParticiple LIKE ? || '%' \n        THEN 0 ELSE 1 END\n        ", 15);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Slots 1 to 10 alternate text and flag for the five filter pairs, and slots 11 to 15 take
        // the text alone for the ranking tests. If the SQL changes, these indexes must be
        // renumbered to match.
        long j = (long) (z ? 1 : 0);
        acquire.bindLong(2, j);
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        acquire.bindLong(4, j);
        if (str == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, str);
        }
        acquire.bindLong(6, j);
        if (str == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, str);
        }
        acquire.bindLong(8, j);
        if (str == null) {
            acquire.bindNull(9);
        } else {
            acquire.bindString(9, str);
        }
        acquire.bindLong(10, j);
        if (str == null) {
            acquire.bindNull(11);
        } else {
            acquire.bindString(11, str);
        }
        if (str == null) {
            acquire.bindNull(12);
        } else {
            acquire.bindString(12, str);
        }
        if (str == null) {
            acquire.bindNull(13);
        } else {
            acquire.bindString(13, str);
        }
        if (str == null) {
            acquire.bindNull(14);
        } else {
            acquire.bindString(14, str);
        }
        if (str == null) {
            acquire.bindNull(15);
        } else {
            acquire.bindString(15, str);
        }
        return new SearchIrregularVerbsPager(acquire, database, "verbs");
    }

    @Override
    public final PagingSource<Integer, Verb> pagingByPopularityRange(final int i, final int i2) {
        // The bind order differs from the Java argument order. i2, bound first, is the minimum
        // popular value, and i is the sort code for the three CASE keys, which work as in
        // pagingByIrregular. With i2 = 3, only rows whose popular value is 3 or more appear.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM verbs WHERE verbs.popular >= ? ORDER BY\n            CASE WHEN ? = 0 THEN baseForm END COLLATE NOCASE ASC, \n        CASE WHEN ? = 1 THEN baseForm END COLLATE NOCASE DESC,\n        CASE WHEN ? = 2 THEN popular END DESC", 4);
        acquire.bindLong(1, (long) i2);
        long j = (long) i;
        acquire.bindLong(2, j);
        acquire.bindLong(3, j);
        acquire.bindLong(4, j);
        return new PopularVerbsPager(acquire, database, "verbs");
    }

    @Override
    public final PagingSource<Integer, Verb> pagingByPopularity(final int i) {
        // There is no filter. All three placeholders receive sort code i, which selects one CASE
        // ordering. For i = 2, rows come most popular first, and ties fall in no stated order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM verbs ORDER BY\n        CASE WHEN ? = 0 THEN baseForm END COLLATE NOCASE ASC, \n        CASE WHEN ? = 1 THEN baseForm END COLLATE NOCASE DESC,\n        CASE WHEN ? = 2 THEN popular END DESC\n        ", 3);
        long j = (long) i;
        acquire.bindLong(1, j);
        acquire.bindLong(2, j);
        acquire.bindLong(3, j);
        return new AllVerbsPager(acquire, database, "verbs");
    }

    @Override
    public final PagingSource<Integer, Verb> pagingByPrefix(final String str, final int i) {
        // Same layout as pagingByQueryAndIrregular, with verbs.popular >= i in place of the
        // irregular test. A row appears when any form contains str anywhere, not only at its
        // start, and its popular value is at least i. Rows with a form starting with str rank
        // first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM verbs WHERE baseForm LIKE '%' || ? || '%' AND verbs.popular >= ?\n            or thirdPersonSingular LIKE '%' || ? || '%' AND verbs.popular >= ? \n            or presentParticiple LIKE '%' || ? || '%' AND verbs.popular >= ?\n            or pastSimple LIKE '%' || ? || '%' AND verbs.popular >= ?\n            or pastParticiple LIKE '%' || ? || '%' AND verbs.popular >= ? ORDER BY \n        CASE WHEN baseForm LIKE ? || '%'\n            or thirdPersonSingular LIKE ? || '%' \n            or presentParticiple LIKE ? || '%' \n            or pastSimple LIKE ? || '%' \n            or pastParticiple LIKE ? || '%' \n        THEN 0 ELSE 1 END\n        ", 15);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // i fills the even slots 2 to 10, and str fills the odd slots 1 to 9 and slots 11 to 15.
        long j = (long) i;
        acquire.bindLong(2, j);
        if (str == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, str);
        }
        acquire.bindLong(4, j);
        if (str == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, str);
        }
        acquire.bindLong(6, j);
        if (str == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, str);
        }
        acquire.bindLong(8, j);
        if (str == null) {
            acquire.bindNull(9);
        } else {
            acquire.bindString(9, str);
        }
        acquire.bindLong(10, j);
        if (str == null) {
            acquire.bindNull(11);
        } else {
            acquire.bindString(11, str);
        }
        if (str == null) {
            acquire.bindNull(12);
        } else {
            acquire.bindString(12, str);
        }
        if (str == null) {
            acquire.bindNull(13);
        } else {
            acquire.bindString(13, str);
        }
        if (str == null) {
            acquire.bindNull(14);
        } else {
            acquire.bindString(14, str);
        }
        if (str == null) {
            acquire.bindNull(15);
        } else {
            acquire.bindString(15, str);
        }
        return new SearchPopularVerbsPager(acquire, database, "verbs");
    }
}
