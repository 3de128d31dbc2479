package app.quiz2;

import c2.f_2;

import app.transaction.h_2;
import app.transaction.s_2;

/**
 * Binds one Test to the insert. The bind positions must follow the column order in c().
 */
public final class TestInsertAdapter extends h_2 {

    public TestInsertAdapter(s_2 database) {
        super(database);
    }

    // insert statement the adapter prepares
    @Override
    public final String c() {
        // OR ABORT makes a conflicting row fail with an error rather than replace the existing
        // row.
        return "INSERT OR ABORT INTO `test` (`date`,`testDifficulty`,`testNumber`,`questionCount`,`correctCount`,`incorrectCount`,`scorePercent`) VALUES (?,?,?,?,?,?,?)";
    }

    // binds the fields of a Test to the insert statement
    @Override
    public final void e(f_2 stmt, Object value) {

        final Test t = (Test) value;
        if(t.date == null) {
            stmt.p(1);
        } else {
            stmt.i(1, t.date);
        }

        // Positions 2 to 7 take the six int fields in the order listed in c(). Only date can bind
        // NULL.
        stmt.D(2, t.testDifficulty);

        stmt.D(3, t.testNumber);

        stmt.D(4, t.questionCount);

        stmt.D(5, t.correctCount);

        stmt.D(6, t.incorrectCount);

        stmt.D(7, t.scorePercent);
    }


}
