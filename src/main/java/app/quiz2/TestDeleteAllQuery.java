/*
 * Supplies the unconditional DELETE that TestDaoImpl.deleteAllTests runs, removing every row of
 * the test table.
 */
package app.quiz2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TestDeleteAllQuery extends SharedSQLiteStatement {

    public TestDeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM test ";
    }
}
