package app.quiz2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import a2.b_2;

import c2.f_2;

import app.core.uh0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import n8.j_2;

import app.coroutines.d_2;

import app.transaction.s_2;
import app.transaction.x_2;

/**
 * Each write runs inside its own transaction. The three query objects are created once per DAO and
 * their statements are shared across calls.
 */
public final class TestDaoImpl implements TestDao {
    public final s_2 database;
    public final TestInsertAdapter testInsertAdapter;
    public final AnswerInsertAdapter answerInsertAdapter;
    public final TestScoreUpdateQuery scoreUpdateQuery;
    public final TestDeleteByDateQuery deleteByDateQuery;
    public final TestDeleteAllQuery deleteAllQuery;


    public TestDaoImpl(s_2 __db) {
        this.database = __db;
        this.testInsertAdapter = new TestInsertAdapter(__db);
        this.answerInsertAdapter = new AnswerInsertAdapter(__db);
        new AtomicBoolean(false);
        this.scoreUpdateQuery = new TestScoreUpdateQuery(__db);
        this.deleteByDateQuery = new TestDeleteByDateQuery(__db);
        this.deleteAllQuery = new TestDeleteAllQuery(__db);
    }

    @Override
    public LiveData<List<Test>> observeAllTests() {
        // Rows are ordered by the stored date text, so newest-first holds only when the text sorts
        // chronologically.
        String _sql = "SELECT * FROM test ORDER BY test.date DESC";
        x_2 _statement = x_2.c(_sql, 0);
        // live query that is re-run whenever the "test" table changes
        return this.database.e.c(new String[]{"test"}, new Callable<List<Test>>() {

            @Override
            public List<Test> call() {

                // The callable runs again on every table change, so the statement must outlive one
                // run. The cursor is closed after each run, but the statement is not.
                Cursor _cursor = TestDaoImpl.this.database.n(_statement);

                try {
                    // Column indexes are looked up by name once per run, not once per row.
                    int _cursorIndexOfDate = b_2.a(_cursor, "date");
                    int _cursorIndexOfTestDifficulty = b_2.a(_cursor, "testDifficulty");
                    int _cursorIndexOfTestNumber = b_2.a(_cursor, "testNumber");
                    int _cursorIndexOfQuestionCount = b_2.a(_cursor, "questionCount");
                    int _cursorIndexOfCorrectCount = b_2.a(_cursor, "correctCount");
                    int _cursorIndexOfIncorrectCount = b_2.a(_cursor, "incorrectCount");
                    int _cursorIndexOfScorePercent = b_2.a(_cursor, "scorePercent");
                    List<Test> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        String _tmpDate;
                        // date can come back null. The integer columns are read with getInt
                        // without a null check.
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }

                        int _tmpTestDifficulty;
                        _tmpTestDifficulty = _cursor.getInt(_cursorIndexOfTestDifficulty);

                        int _tmpTestNumber;
                        _tmpTestNumber = _cursor.getInt(_cursorIndexOfTestNumber);

                        int _tmpQuestionCount;
                        _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);

                        int _tmpCorrectCount;
                        _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);

                        int _tmpIncorrectCount;
                        _tmpIncorrectCount = _cursor.getInt(_cursorIndexOfIncorrectCount);

                        int _tmpScorePercent;
                        _tmpScorePercent = _cursor.getInt(_cursorIndexOfScorePercent);

                        _result.add(new Test(_tmpDate, _tmpTestDifficulty, _tmpTestNumber, _tmpQuestionCount, _tmpCorrectCount, _tmpIncorrectCount, _tmpScorePercent));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is released only when this callable is finalized, because a live
                // query may re-run at any time.
                _statement.n(); // release the query
            }
        });
    }

    @Override
    public Object getTestByDate(String date , d_2<? super Test> continuation) {
        String _sql = "SELECT * FROM test WHERE test.date = ?";
        x_2 _statement = x_2.c(_sql, 1);

        // A null date binds SQL NULL. "date = NULL" matches no row, so a null date yields a null
        // result.
        if (date == null) {
            _statement.p(1);
        } else {
            _statement.i(1, date);
        }

        CancellationSignal __cancellationSignal = new CancellationSignal();

        return uh0.e(this.database, __cancellationSignal, new Callable<Test>() {
            @Override
            public Test call() {
                // stays null when no row matches
                Test result = null;
                Cursor _cursor = TestDaoImpl.this.database.n(_statement);
                try {
                    int _cursorIndexOfDate = b_2.a(_cursor, "date");
                    int _cursorIndexOfTestDifficulty = b_2.a(_cursor, "testDifficulty");
                    int _cursorIndexOfTestNumber = b_2.a(_cursor, "testNumber");
                    int _cursorIndexOfQuestionCount = b_2.a(_cursor, "questionCount");
                    int _cursorIndexOfCorrectCount = b_2.a(_cursor, "correctCount");
                    int _cursorIndexOfIncorrectCount = b_2.a(_cursor, "incorrectCount");
                    int _cursorIndexOfScorePercent = b_2.a(_cursor, "scorePercent");
                    // Only the first matching row is read. Any other rows with the same date are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        int _tmpTestDifficulty;
                        _tmpTestDifficulty = _cursor.getInt(_cursorIndexOfTestDifficulty);
                        int _tmpTestNumber;
                        _tmpTestNumber = _cursor.getInt(_cursorIndexOfTestNumber);
                        int _tmpQuestionCount;
                        _tmpQuestionCount = _cursor.getInt(_cursorIndexOfQuestionCount);
                        int _tmpCorrectCount;
                        _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
                        int _tmpIncorrectCount;
                        _tmpIncorrectCount = _cursor.getInt(_cursorIndexOfIncorrectCount);
                        int _tmpScorePercent;
                        _tmpScorePercent = _cursor.getInt(_cursorIndexOfScorePercent);
                        result = new Test(_tmpDate, _tmpTestDifficulty, _tmpTestNumber, _tmpQuestionCount, _tmpCorrectCount, _tmpIncorrectCount, _tmpScorePercent);


                    }
                } finally {
                    _cursor.close();
                    // This is a one-shot query, so the statement is released right after its
                    // single run, unlike in the live queries.
                    _statement.n();

                }
                return result;
            }
        },
                continuation);
    }

    @Override
    public Object deleteTestByDate(String date , d_2<? super j_2> continuation) {

        return uh0.f(this.database, new Callable<Object>() {

            @Override
            public Object call() {

                // The statement must go back to deleteByDateQuery in the finally block so later
                // calls can reuse it.
                f_2 _stmt = TestDaoImpl.this.deleteByDateQuery.a(); // acquire the shared statement

                String _argIndex = date;
                // A null date matches no row, so nothing is deleted.
                if (_argIndex == null) {
                    _stmt.p(1);
                } else {
                    _stmt.i(1, _argIndex);
                }

                // If the statement throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the change back.
                TestDaoImpl.this.database.c(); // beginTransaction()

                try {
                    _stmt.l();
                    TestDaoImpl.this.database.o(); // setTransactionSuccessful()
                    j_2 unit = j_2.a;
                    return unit;
                } finally {
                    TestDaoImpl.this.database.k(); // endTransaction()
                    // The statement is released only after the transaction has ended, on both the
                    // success path and the failure path.
                    TestDaoImpl.this.deleteByDateQuery.d(_stmt); // release the shared statement
                   }
             }
        }, continuation);
    }

    @Override
    public Object deleteAllTests(d_2<? super j_2> continuation) {

        return uh0.f(this.database, new Callable<Object>() {

            @Override
            public Object call() {

                f_2 _stmt = TestDaoImpl.this.deleteAllQuery.a();

                TestDaoImpl.this.database.c();

                try {
                    // Empties the test table. The answer table is not touched.
                    _stmt.l();

                    TestDaoImpl.this.database.o();
                    j_2 unit = j_2.a;
                    return unit;
                } finally {
                    TestDaoImpl.this.database.k();

                    TestDaoImpl.this.deleteAllQuery.d(_stmt);
                   }
            }

        }, continuation);

    }

    @Override
    public Object updateTestScore(int questionCount , int correctCount , int incorrectCount , int scorePercent , String date , d_2<? super j_2> continuation) {
        return uh0.f(this.database, new Callable<Object>() {

        @Override
        public Object call() {

                f_2 _stmt = TestDaoImpl.this.scoreUpdateQuery.a();

                // The binding order follows the UPDATE placeholders: 1 to 4 are the counts, and 5
                // is the date. The ints are widened to long.
                _stmt.D(1, (long)questionCount);
                _stmt.D(2, (long)correctCount);
                _stmt.D(3, (long)incorrectCount);
                _stmt.D(4, (long)scorePercent);

                String _argIndex = date;
                if (_argIndex == null) {
                    // A null date matches no row, so the update changes nothing.
                    _stmt.p(5);
                } else {
                    _stmt.i(5, _argIndex);
                }

                TestDaoImpl.this.database.c(); // beginTransaction();

                try {
                    _stmt.l();
                    TestDaoImpl.this.database.o();
                    j_2 unit = j_2.a;
                    return unit;
                } finally {
                    TestDaoImpl.this.database.k(); // endTransaction()
                    TestDaoImpl.this.scoreUpdateQuery.d(_stmt); // release the shared statement
                }
            }
        }, continuation);
    }

    @Override
    public Object insertTest(Test val, d_2<? super j_2> continuation) {
        return uh0.f(this.database, new Callable<Object>() {
             @Override
             public Object call() {
                TestDaoImpl.this.database.c();

                try {
                    // INSERT OR ABORT makes a conflicting row throw. The throw skips
                    // setTransactionSuccessful, so nothing is committed.
                    TestDaoImpl.this.testInsertAdapter.f(val); // insert the row
                    TestDaoImpl.this.database.o();
                    j_2 unit = j_2.a;
                    return unit;
                } finally {
                    TestDaoImpl.this.database.k();

                   }
            }
        }, continuation);
    }

    @Override
    public Object insertAnswer(Answer answer , d_2<? super j_2> continuation) {

            return uh0.f(database, new Callable<Object>() {
                @Override
                public Object call() {
                            database.c();

                            try {
                                answerInsertAdapter.f(answer); // insert the row

                                database.o(); // setTransactionSuccessful()

                                j_2 unit = j_2.a;
                                return unit;

                            } finally {

                                database.k();  // endTransaction()

                            }
                        }
            },
                continuation);
    }

    @Override
    public LiveData<List<Answer>> observeAnswersByDate(String testDate) {


        // A null testDate matches no row, so the list stays empty.
        String _sql = "SELECT * FROM answer WHERE answer.testDate = ?";
        x_2 _statement = x_2.c(_sql, 1);

        String _argIndex = testDate;

        if(_argIndex == null) {
            _statement.p(1);
        } else {
            _statement.i(1, _argIndex);
        }

        // live query that is re-run whenever the "answer" table changes
        return this.database.e.c(new String[]{"answer"}, new Callable<List<Answer>>() {

            @Override
            public List<Answer> call() {

                Cursor _cursor = TestDaoImpl.this.database.n(_statement);

                try {
                    int _cursorIndexOfAnswerId = b_2.a(_cursor, "answerId");
                    int _cursorIndexOfAnswerNumber = b_2.a(_cursor, "answerNumber");
                    int _cursorIndexOfSentenceId = b_2.a(_cursor, "sentenceId");
                    int _cursorIndexOfTenseNumber = b_2.a(_cursor, "tenseNumber");
                    int _cursorIndexOfCorrectSentence = b_2.a(_cursor, "correctSentence");
                    int _cursorIndexOfIsCorrect = b_2.a(_cursor, "isCorrect");
                    int _cursorIndexOfIncorrectSentence = b_2.a(_cursor, "incorrectSentence");
                    int _cursorIndexOfTimeTaken = b_2.a(_cursor, "timeTaken");
                    int _cursorIndexOfTestDate = b_2.a(_cursor, "testDate");

                    List<Answer> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {

                        final Answer _item;

                        Long _tmpAnswerId;

                        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
                            _tmpAnswerId = null;
                        } else {
                            _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
                        }

                        String _tmpAnswerNumber;

                        if (_cursor.isNull(_cursorIndexOfAnswerNumber)) {
                            _tmpAnswerNumber = null;
                        } else {
                            _tmpAnswerNumber = _cursor.getString(_cursorIndexOfAnswerNumber);
                        }

                        String _tmpSentenceId;

                        if (_cursor.isNull(_cursorIndexOfSentenceId)) {
                            _tmpSentenceId = null;
                        } else {
                            _tmpSentenceId = _cursor.getString(_cursorIndexOfSentenceId);
                        }

                        String _tmpTenseNumber;

                        if (_cursor.isNull(_cursorIndexOfTenseNumber)) {
                            _tmpTenseNumber = null;
                        } else {
                            _tmpTenseNumber = _cursor.getString(_cursorIndexOfTenseNumber);
                        }

                        String _tmpCorrectSentence;

                        if (_cursor.isNull(_cursorIndexOfCorrectSentence)) {
                            _tmpCorrectSentence = null;
                        } else {
                            _tmpCorrectSentence = _cursor.getString(_cursorIndexOfCorrectSentence);
                        }

                        boolean _tmpIsCorrect;
                        final int _tmp;

                        _tmp = _cursor.getInt(_cursorIndexOfIsCorrect);
                        // Any non-zero stored value reads back as true.
                        _tmpIsCorrect = _tmp != 0; // stored as an integer column

                        String _tmpIncorrectSentence;

                        if (_cursor.isNull(_cursorIndexOfIncorrectSentence)) {
                            _tmpIncorrectSentence = null;
                        } else {
                            _tmpIncorrectSentence = _cursor.getString(_cursorIndexOfIncorrectSentence);
                        }

                        long _tmpTimeTaken;
                        _tmpTimeTaken = _cursor.getLong(_cursorIndexOfTimeTaken);

                        String _tmpTestDate;

                        if (_cursor.isNull(_cursorIndexOfTestDate)) {
                            _tmpTestDate = null;
                        } else {
                            _tmpTestDate = _cursor.getString(_cursorIndexOfTestDate);
                        }

                        _item = new Answer(
                                _tmpAnswerId,
                                _tmpAnswerNumber,
                                _tmpSentenceId,
                                _tmpTenseNumber,
                                _tmpCorrectSentence,
                                _tmpIsCorrect,
                                _tmpIncorrectSentence,
                                _tmpTimeTaken,
                                _tmpTestDate
                        );

                        _result.add(_item);
                    }

                    return _result;

                } finally {
                    _cursor.close();

                }
            }

            @Override
            public void finalize() {
                // The statement is kept across re-runs and released only when this callable is
                // finalized.
                _statement.n();
            }
        });
    }

    @Override
    public Object getAnswersByDate(String testDate , d_2<? super List<Answer>> continuation) {

        String _sql = "SELECT * FROM answer WHERE answer.testDate = ?";

        final x_2 _statement = x_2.c(_sql, 1);

        // This is the single placeholder in the query.
        final int _argIndex = 1;

        if(testDate == null) {

            _statement.p(_argIndex);

        } else {

            _statement.i(_argIndex, testDate);
        }

        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return uh0.e(database, _cancellationSignal, new Callable<List<Answer>>() {

            @Override
            public List<Answer> call() {

                final Cursor _cursor = TestDaoImpl.this.database.n(_statement);

                try {

                    final int _cursorIndexOfAnswerId = b_2.a(_cursor, "answerId");
                    final int _cursorIndexOfAnswerNumber = b_2.a(_cursor, "answerNumber");
                    final int _cursorIndexOfSentenceId = b_2.a(_cursor, "sentenceId");
                    final int _cursorIndexOfTenseNumber = b_2.a(_cursor, "tenseNumber");
                    final int _cursorIndexOfCorrectSentence = b_2.a(_cursor, "correctSentence");
                    final int _cursorIndexOfIsCorrect = b_2.a(_cursor, "isCorrect");
                    final int _cursorIndexOfIncorrectSentence = b_2.a(_cursor, "incorrectSentence");
                    final int _cursorIndexOfTimeTaken = b_2.a(_cursor, "timeTaken");
                    final int _cursorIndexOfTestDate = b_2.a(_cursor, "testDate");
                    final List<Answer> _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {

                        final Answer _item;

                        Long _tmpAnswerId;

                        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
                            _tmpAnswerId = null;
                        } else {
                            _tmpAnswerId = _cursor.getLong(_cursorIndexOfAnswerId);
                        }

                        String _tmpAnswerNumber;

                        if (_cursor.isNull(_cursorIndexOfAnswerNumber)) {
                            _tmpAnswerNumber = null;
                        } else {
                            _tmpAnswerNumber = _cursor.getString(_cursorIndexOfAnswerNumber);
                        }

                        String _tmpSentenceId;

                        if (_cursor.isNull(_cursorIndexOfSentenceId)) {
                            _tmpSentenceId = null;
                        } else {
                            _tmpSentenceId = _cursor.getString(_cursorIndexOfSentenceId);
                        }

                        String _tmpTenseNumber;

                        if (_cursor.isNull(_cursorIndexOfTenseNumber)) {
                            _tmpTenseNumber = null;
                        } else {
                            _tmpTenseNumber = _cursor.getString(_cursorIndexOfTenseNumber);
                        }

                        String _tmpCorrectSentence;

                        if (_cursor.isNull(_cursorIndexOfCorrectSentence)) {
                            _tmpCorrectSentence = null;
                        } else {
                            _tmpCorrectSentence = _cursor.getString(_cursorIndexOfCorrectSentence);
                        }

                        boolean _tmpIsCorrect;
                        final int _tmp;

                        _tmp = _cursor.getInt(_cursorIndexOfIsCorrect);

                        _tmpIsCorrect = _tmp != 0;

                        String _tmpIncorrectSentence;

                        if (_cursor.isNull(_cursorIndexOfIncorrectSentence)) {
                            _tmpIncorrectSentence = null;
                        } else {
                            _tmpIncorrectSentence = _cursor.getString(_cursorIndexOfIncorrectSentence);
                        }

                        final long _tmpTimeTaken;
                        _tmpTimeTaken = _cursor.getLong(_cursorIndexOfTimeTaken);

                        String _tmpTestDate;

                        if (_cursor.isNull(_cursorIndexOfTestDate)) {
                            _tmpTestDate = null;
                        } else {
                            _tmpTestDate = _cursor.getString(_cursorIndexOfTestDate);
                        }

                        _item = new Answer(_tmpAnswerId, _tmpAnswerNumber, _tmpSentenceId, _tmpTenseNumber, _tmpCorrectSentence, _tmpIsCorrect, _tmpIncorrectSentence, _tmpTimeTaken, _tmpTestDate);
                        _result.add(_item);
                    }

                    return _result;

                } finally {

                    _cursor.close();
                    // The statement is released after the one run, together with the cursor.
                    _statement.n();

                }

            }
        }, continuation);
    }
}
