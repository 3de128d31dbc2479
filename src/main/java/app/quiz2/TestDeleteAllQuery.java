package app.quiz2;

import app.transaction.c0_2;
import app.transaction.s_2;

public final class TestDeleteAllQuery extends c0_2 {

    public TestDeleteAllQuery(s_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Empties the test table. The answer table is left unchanged.
        return "DELETE FROM test ";
    }
}
