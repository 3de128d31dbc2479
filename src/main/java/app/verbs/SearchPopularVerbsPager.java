/*
 * Paging source for text search limited to verbs at or above a popularity threshold. Room's
 * LimitOffsetPagingSource runs the bound query in LIMIT and OFFSET pages, reloads when the watched
 * tables change, and passes each page's cursor to convertRows, which builds one Verb per row and
 * preserves NULLs.
 */
package app.verbs;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class SearchPopularVerbsPager extends LimitOffsetPagingSource<Verb> {
    /**
     * VerbDaoImpl.pagingByPrefix supplies the query with the search text and minimum popularity
     * already bound, plus the table name verbs.
     */
    public SearchPopularVerbsPager(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... strArr) {
        super(roomSQLiteQuery, roomDatabase, strArr);
    }

    @Override
    public final List<Verb> convertRows(Cursor cursor) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        Boolean valueOf;
        // Indexes are found by column name once per page. An absent column throws before the loop,
        // so the names must follow the table schema.
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "verbId");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "baseForm");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "thirdPersonSingular");
        int columnIndexOrThrow4 =
                CursorUtil.getColumnIndexOrThrow(cursor, "presentParticiple");
        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "pastSimple");
        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "pastParticiple");
        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "irregular");
        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "popular");
        // Presized to this page's row count.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            int i = cursor.getInt(columnIndexOrThrow);
            if (cursor.isNull(columnIndexOrThrow2)) {
                str = null;
            } else {
                str = cursor.getString(columnIndexOrThrow2);
            }
            if (cursor.isNull(columnIndexOrThrow3)) {
                str2 = null;
            } else {
                str2 = cursor.getString(columnIndexOrThrow3);
            }
            if (cursor.isNull(columnIndexOrThrow4)) {
                str3 = null;
            } else {
                str3 = cursor.getString(columnIndexOrThrow4);
            }
            if (cursor.isNull(columnIndexOrThrow5)) {
                str4 = null;
            } else {
                str4 = cursor.getString(columnIndexOrThrow5);
            }
            if (cursor.isNull(columnIndexOrThrow6)) {
                str5 = null;
            } else {
                str5 = cursor.getString(columnIndexOrThrow6);
            }
            // A NULL irregular value stays null. Otherwise 0 is false and any other integer is
            // true, for example 1 gives true.
            Integer valueOf2 = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow7));
            if (valueOf2 == null) {
                valueOf = null;
            } else {
                valueOf = Boolean.valueOf(valueOf2.intValue() != 0);
            }
            // popular goes through getInt, with no null check.
            arrayList.add(new Verb(i, str, str2, str3, str4, str5, valueOf, cursor.getInt(columnIndexOrThrow8)));
        }
        return arrayList;
    }
}
