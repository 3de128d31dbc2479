/*
 * Turns an Answer into one row of the answer table. Room's EntityInsertionAdapter prepares the SQL
 * from createQuery, then calls bind for each entity it inserts, and TestDaoImpl.insertAnswer
 * drives it inside a transaction. Placeholder positions 1 to 9 follow the column list, so a column
 * change means editing both lists together.
 */
package app.quiz2;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AnswerInsertAdapter extends EntityInsertionAdapter {

    public AnswerInsertAdapter(RoomDatabase database) {
        super(database);
    }

    // insert statement the adapter prepares
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `answer` (`answerId`,`answerNumber`,`sentenceId`,`tenseNumber`,`correctSentence`,`isCorrect`,`incorrectSentence`,`timeTaken`,`testDate`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    // binds the fields of an Answer to the insert statement
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {

        // The cast fails with a ClassCastException for anything other than an Answer.
        final Answer answer = (Answer) value;

        if (answer.answerId == null) {
            stmt.bindNull(1);
         } else {
            stmt.bindLong(1, answer.answerId);
        }

        if (answer.answerNumber == null) {
            stmt.bindNull(2);
        } else {stmt.bindString(2, answer.answerNumber);}

        if (answer.sentenceId == null) {
            stmt.bindNull(3);
        } else {stmt.bindString(3, answer.sentenceId);
        }

        if (answer.tenseNumber == null) {
            stmt.bindNull(4);
        } else {stmt.bindString(4, answer.tenseNumber);}

        if (answer.correctSentence == null) {
            stmt.bindNull(5);
        } else {stmt.bindString(5, answer.correctSentence);}

        // Stored as 1 for true and 0 for false, which getIncorrectSentenceIds relies on when it
        // filters on isCorrect = 0.
        stmt.bindLong(6, answer.isCorrect ? 1 : 0);

        if (answer.incorrectSentence == null) {
            stmt.bindNull(7);
        } else {stmt.bindString(7, answer.incorrectSentence);}

        stmt.bindLong(8, answer.timeTaken);

        if (answer.testDate == null) {
            stmt.bindNull(9);
        } else {stmt.bindString(9, answer.testDate); }

    }
}
