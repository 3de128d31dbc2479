/*
 * Supplies the UPDATE that TestDaoImpl.updateTestScore binds: four counts for the SET clause, then
 * the date that picks the row.
 */
package app.quiz2;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TestScoreUpdateQuery extends SharedSQLiteStatement {

    public TestScoreUpdateQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE test SET questionCount = ?, correctCount = ?, incorrectCount = ?, scorePercent = ? WHERE date =?";
    }

}
