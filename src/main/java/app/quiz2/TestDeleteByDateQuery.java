package app.quiz2;

import app.transaction.c0_2;
import app.transaction.s_2;

public final class TestDeleteByDateQuery extends c0_2 {

    public TestDeleteByDateQuery(s_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        // Deletes test rows only. Answers carrying that date are kept.
        return "DELETE FROM test WHERE date = ?";
    }
}
