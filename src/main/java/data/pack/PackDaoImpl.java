/*
 * Holds the Room database handed in by its creator and declares no queries.
 */
package data.pack;

import androidx.room.RoomDatabase;

public final class PackDaoImpl implements PackDao {
    private final RoomDatabase __db;

    public PackDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
