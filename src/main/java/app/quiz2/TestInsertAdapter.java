/*
 * Turns a Test into one row of the test table for TestDaoImpl.insertTest: Room prepares the SQL
 * from createQuery and calls bind for each entity. Placeholders 1 to 7 follow the column list in
 * order.
 */
package app.quiz2;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class TestInsertAdapter extends EntityInsertionAdapter {

    public TestInsertAdapter(RoomDatabase database) {
        super(database);
    }

    // insert statement the adapter prepares
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `test` (`date`,`testDifficulty`,`testNumber`,`questionCount`,`correctCount`,`incorrectCount`,`scorePercent`) VALUES (?,?,?,?,?,?,?)";
    }

    // binds the fields of a Test to the insert statement
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {

        // Anything other than a Test fails this cast.
        final Test t = (Test) value;
        if(t.date == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, t.date);
        }

        // All six counts are plain ints bound as longs, so only the date can be NULL.
        stmt.bindLong(2, t.testDifficulty);

        stmt.bindLong(3, t.testNumber);

        stmt.bindLong(4, t.questionCount);

        stmt.bindLong(5, t.correctCount);

        stmt.bindLong(6, t.incorrectCount);

        stmt.bindLong(7, t.scorePercent);
    }


}
