package app.quiz2;

import app.transaction.c0_2;
import app.transaction.s_2;

/**
 * Placeholders 1 to 4 take the counts and 5 takes the date. updateTestScore binds them in that
 * order.
 */
public final class TestScoreUpdateQuery extends c0_2 {

    public TestScoreUpdateQuery(s_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE test SET questionCount = ?, correctCount = ?, incorrectCount = ?, scorePercent = ? WHERE date =?";
    }

}
