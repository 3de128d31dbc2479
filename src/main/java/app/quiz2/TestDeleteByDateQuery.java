/*
 * Supplies the one-argument DELETE that TestDaoImpl.deleteTestByDate binds with a date to remove
 * the matching test rows.
 */
package app.quiz2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TestDeleteByDateQuery extends SharedSQLiteStatement {

    public TestDeleteByDateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM test WHERE date = ?";
    }
}
