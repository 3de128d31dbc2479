/*
 * Paging source for plain text search over the five verb forms. Room's LimitOffsetPagingSource
 * pages the bound query with LIMIT and OFFSET, watches the verbs table, and calls convertRows on
 * each page, which maps rows to Verb objects and keeps NULL columns as null.
 */
package app.verbs;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;

public final class SearchVerbsPager extends LimitOffsetPagingSource<Verb> {
    /**
     * Built by VerbDaoImpl.pagingByQuery, with the search text bound into all ten placeholders.
     */
    public SearchVerbsPager(RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... strArr) {
        super(roomSQLiteQuery, roomDatabase, strArr);
    }

    @Override
    public final List<Verb> convertRows(Cursor cursor) {
        Boolean valueOf;
        // Resolved once per page by name. A renamed column throws here before any row is mapped.
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "verbId");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "baseForm");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "thirdPersonSingular");
        int columnIndexOrThrow4 =
                CursorUtil.getColumnIndexOrThrow(cursor, "presentParticiple");
        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "pastSimple");
        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "pastParticiple");
        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "irregular");
        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "popular");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            int i = cursor.getInt(columnIndexOrThrow);
            // Inline null checks keep a NULL form as null instead of an empty string.
            String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
            String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            String string3 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
            String string4 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
            String string5 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
            // NULL maps to null, 0 to false and any other integer to true.
            Integer valueOf2 = cursor.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow7));
            if (valueOf2 == null) {
                valueOf = null;
            } else {
                valueOf = Boolean.valueOf(valueOf2.intValue() != 0);
            }
            // popular is read with getInt and no null check.
            arrayList.add(new Verb(i, string, string2, string3, string4, string5, valueOf, cursor.getInt(columnIndexOrThrow8)));
        }
        return arrayList;
    }
}
