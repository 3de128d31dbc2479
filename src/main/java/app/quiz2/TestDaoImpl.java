/*
 * Implements the test and answer queries over a Room database. Inserts go through the two
 * insertion adapters, updates and deletes go through shared prepared statements acquired and
 * released on each call, and reads build RoomSQLiteQuery objects bound with the date argument.
 * Writes run through CoroutinesRoom.execute inside a transaction that is marked successful only
 * after the statement runs, so a failure rolls it back. One-shot reads release their query once
 * the cursor closes, while the two observing reads keep theirs for LiveData reruns and release it
 * only in finalize. Cursors are closed in finally blocks.
 */
package app.quiz2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class TestDaoImpl implements TestDao {
    /**
     * Every adapter and shared statement built in the constructor targets this same database, as
     * does every query below.
     */
    public final RoomDatabase database;
    public final TestInsertAdapter testInsertAdapter;
    public final AnswerInsertAdapter answerInsertAdapter;
    public final TestScoreUpdateQuery scoreUpdateQuery;
    public final TestDeleteByDateQuery deleteByDateQuery;
    public final TestDeleteAllQuery deleteAllQuery;


    /**
     * Builds each adapter and shared statement once, so later calls reuse these objects instead of
     * creating them per call.
     */
    public TestDaoImpl(RoomDatabase __db) {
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
        // Sorted in descending text order of the date column, with no limit, so the list holds
        // every test row.
        String _sql = "SELECT * FROM test ORDER BY test.date DESC";
        // Acquired once here and reused by every rerun of the callable below, which is why it is
        // released in finalize rather than after the first query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // live query that is re-run whenever the "test" table changes
        return this.database.getInvalidationTracker().createLiveData(new String[]{"test"}, new Callable<List<Test>>() {

            @Override
            public List<Test> call() {

                // Each rerun opens a fresh cursor on the same statement and closes it in finally
                // before returning.
                Cursor _cursor = TestDaoImpl.this.database.query(_statement);

                try {
                    // Columns are looked up by name, so their position in the table does not
                    // matter, but a missing column makes the lookup throw.
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfTestDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "testDifficulty");
                    int _cursorIndexOfTestNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "testNumber");
                    int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
                    int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
                    int _cursorIndexOfIncorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectCount");
                    int _cursorIndexOfScorePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercent");
                    // Presized to the row count; an empty table gives an empty list, never null.
                    List<Test> _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        String _tmpDate;
                        // A NULL date becomes null rather than an empty string, so the resulting
                        // Test may carry a null date.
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

                        // Uses the seven-argument constructor, so stored values replace all the
                        // mask defaults.
                        _result.add(new Test(_tmpDate, _tmpTestDifficulty, _tmpTestNumber, _tmpQuestionCount, _tmpCorrectCount, _tmpIncorrectCount, _tmpScorePercent));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release(); // release the query
            }
        });
    }

    @Override
    public Object getTestByDate(String date , Continuation<? super Test> continuation) {
        // Exactly one placeholder, bound just below before the query runs.
        String _sql = "SELECT * FROM test WHERE test.date = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        if (date == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, date);
        }

        // Lets CoroutinesRoom cancel the running query if the calling coroutine is cancelled.
        CancellationSignal __cancellationSignal = new CancellationSignal();

        // false means the read runs without an enclosing transaction.
        return CoroutinesRoom.execute(this.database, false, __cancellationSignal, new Callable<Test>() {
            @Override
            public Test call() {
                // stays null when no row matches
                Test result = null;
                Cursor _cursor = TestDaoImpl.this.database.query(_statement);
                try {
                    // Uses the same name-based column lookup and row mapping as observeAllTests.
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfTestDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "testDifficulty");
                    int _cursorIndexOfTestNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "testNumber");
                    int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "questionCount");
                    int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
                    int _cursorIndexOfIncorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectCount");
                    int _cursorIndexOfScorePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercent");
                    // Only the first row is used; if several tests share the date, the rest are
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
                    // This query is single-use and is released after one run, unlike the queries
                    // held by the observing reads.
                    _statement.release();

                }
                return result;
            }
        },
                continuation);
    }

    @Override
    public Object deleteTestByDate(String date , Continuation<? super Unit> continuation) {

        // true makes CoroutinesRoom run the callable as a transactional write; the explicit begin
        // and end calls below mark the transaction bounds.
        return CoroutinesRoom.execute(this.database, true, (Callable) new Callable<Object>() {

            @Override
            public Object call() {

                SupportSQLiteStatement _stmt = TestDaoImpl.this.deleteByDateQuery.acquire(); // acquire the shared statement

                String _argIndex = date;
                if (_argIndex == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _argIndex);
                }

                TestDaoImpl.this.database.beginTransaction(); // beginTransaction()

                try {
                    // The count of deleted rows is discarded, and zero matches is not an error.
                    _stmt.executeUpdateDelete();
                    // Reached only if the delete did not throw; without it, endTransaction rolls
                    // the change back.
                    TestDaoImpl.this.database.setTransactionSuccessful(); // setTransactionSuccessful()
                    // Unit is the Kotlin result the suspending caller receives.
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    TestDaoImpl.this.database.endTransaction(); // endTransaction()
                    // Returned in finally so the next call can reuse the shared statement even
                    // after a failure.
                    TestDaoImpl.this.deleteByDateQuery.release(_stmt); // release the shared statement
                   }
             }
        }, continuation);
    }

    @Override
    public Object deleteAllTests(Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(this.database, true, (Callable) new Callable<Object>() {

            @Override
            public Object call() {

                // Nothing to bind, because the shared statement removes every row of the test
                // table.
                SupportSQLiteStatement _stmt = TestDaoImpl.this.deleteAllQuery.acquire();

                TestDaoImpl.this.database.beginTransaction();

                try {
                    // On an empty table this deletes nothing and still commits.
                    _stmt.executeUpdateDelete();

                    TestDaoImpl.this.database.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    TestDaoImpl.this.database.endTransaction();

                    TestDaoImpl.this.deleteAllQuery.release(_stmt);
                   }
            }

        }, continuation);

    }

    @Override
    public Object updateTestScore(int questionCount , int correctCount , int incorrectCount , int scorePercent , String date , Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable) new Callable<Object>() {

        @Override
        public Object call() {

                SupportSQLiteStatement _stmt = TestDaoImpl.this.scoreUpdateQuery.acquire();

                // Parameters bind in SQL order: the four counts go to SET slots 1 to 4 and date
                // goes to WHERE slot 5. Example: (30, 24, 6, 80, d) sets questionCount 30,
                // correctCount 24, incorrectCount 6 and scorePercent 80 on the row dated d.
                _stmt.bindLong(1, (long)questionCount);
                _stmt.bindLong(2, (long)correctCount);
                _stmt.bindLong(3, (long)incorrectCount);
                // scorePercent is stored as given; nothing here derives it from the counts.
                _stmt.bindLong(4, (long)scorePercent);

                String _argIndex = date;
                if (_argIndex == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindString(5, _argIndex);
                }

                TestDaoImpl.this.database.beginTransaction(); // beginTransaction();

                try {
                    // If no row has this date, the update changes nothing and raises no error.
                    _stmt.executeUpdateDelete();
                    TestDaoImpl.this.database.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    TestDaoImpl.this.database.endTransaction(); // endTransaction()
                    TestDaoImpl.this.scoreUpdateQuery.release(_stmt); // release the shared statement
                }
            }
        }, continuation);
    }

    @Override
    public Object insertTest(Test val, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, (Callable) new Callable<Object>() {
             @Override
             public Object call() {
                // The adapter acquires, binds and releases its own statement inside this
                // transaction.
                TestDaoImpl.this.database.beginTransaction();

                try {
                    TestDaoImpl.this.testInsertAdapter.insert(val); // insert the row
                    // A conflict rejected by INSERT OR ABORT throws before this line, so
                    // endTransaction rolls back and the exception reaches the caller.
                    TestDaoImpl.this.database.setTransactionSuccessful();
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    TestDaoImpl.this.database.endTransaction();

                   }
            }
        }, continuation);
    }

    @Override
    public Object insertAnswer(Answer answer , Continuation<? super Unit> continuation) {

            // Same transaction pattern as insertTest, using the answer adapter; the fields are
            // reached directly rather than through TestDaoImpl.this, but they are the same
            // objects.
            return CoroutinesRoom.execute(database, true, (Callable) new Callable<Object>() {
                @Override
                public Object call() {
                            database.beginTransaction();

                            try {
                                answerInsertAdapter.insert(answer); // insert the row

                                database.setTransactionSuccessful(); // setTransactionSuccessful()

                                Unit unit = Unit.INSTANCE;
                                return unit;

                            } finally {

                                database.endTransaction();  // endTransaction()

                            }
                        }
            },
                continuation);
    }

    @Override
    public LiveData<List<Answer>> observeAnswersByDate(String testDate) {


        // There is no ORDER BY, so answers arrive in whatever order SQLite returns them.
        String _sql = "SELECT * FROM answer WHERE answer.testDate = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        // The date is bound once here and every rerun queries this same date, so watching another
        // date needs a new call.
        String _argIndex = testDate;

        if(_argIndex == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, _argIndex);
        }

        // live query that is re-run whenever the "answer" table changes
        return this.database.getInvalidationTracker().createLiveData(new String[]{"answer"}, new Callable<List<Answer>>() {

            @Override
            public List<Answer> call() {

                // Each rerun opens a fresh cursor on the shared statement and closes it before
                // returning.
                Cursor _cursor = TestDaoImpl.this.database.query(_statement);

                try {
                    int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
                    int _cursorIndexOfAnswerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "answerNumber");
                    int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
                    int _cursorIndexOfTenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tenseNumber");
                    int _cursorIndexOfCorrectSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "correctSentence");
                    int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
                    int _cursorIndexOfIncorrectSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectSentence");
                    int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTaken");
                    int _cursorIndexOfTestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testDate");

                    List<Answer> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {

                        final Answer _item;

                        Long _tmpAnswerId;

                        // A NULL id stays null, matching the boxed Long field of Answer.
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

                        // Any nonzero value reads as true, so both 1 and 2 give a correct answer.
                        _tmp = _cursor.getInt(_cursorIndexOfIsCorrect);
                        _tmpIsCorrect = _tmp != 0; // stored as an integer column

                        String _tmpIncorrectSentence;

                        if (_cursor.isNull(_cursorIndexOfIncorrectSentence)) {
                            _tmpIncorrectSentence = null;
                        } else {
                            _tmpIncorrectSentence = _cursor.getString(_cursorIndexOfIncorrectSentence);
                        }

                        long _tmpTimeTaken;
                        // Read without a null check, because the field is a primitive long.
                        _tmpTimeTaken = _cursor.getLong(_cursorIndexOfTimeTaken);

                        String _tmpTestDate;

                        if (_cursor.isNull(_cursorIndexOfTestDate)) {
                            _tmpTestDate = null;
                        } else {
                            _tmpTestDate = _cursor.getString(_cursorIndexOfTestDate);
                        }

                        // The full constructor keeps every value read, so no mask defaults apply.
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
                // Released only when the callable is garbage-collected, because LiveData may rerun
                // it at any time before then.
                _statement.release();
            }
        });
    }

    @Override
    public Object getAnswersByDate(String testDate , Continuation<? super List<Answer>> continuation) {

        // Same query as observeAnswersByDate, but run once per call.
        String _sql = "SELECT * FROM answer WHERE answer.testDate = ?";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);

        final int _argIndex = 1;

        if(testDate == null) {

            _statement.bindNull(_argIndex);

        } else {

            _statement.bindString(_argIndex, testDate);
        }

        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false reads outside a transaction, and the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Answer>>() {

            @Override
            public List<Answer> call() {

                final Cursor _cursor = TestDaoImpl.this.database.query(_statement);

                try {

                    final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
                    final int _cursorIndexOfAnswerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "answerNumber");
                    final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
                    final int _cursorIndexOfTenseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "tenseNumber");
                    final int _cursorIndexOfCorrectSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "correctSentence");
                    final int _cursorIndexOfIsCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCorrect");
                    final int _cursorIndexOfIncorrectSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrectSentence");
                    final int _cursorIndexOfTimeTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTaken");
                    final int _cursorIndexOfTestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "testDate");
                    // Empty when no answer has this date.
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

                        // Same nonzero-is-true rule as the observing read.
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
                    // Released after the single run, so every call acquires a new query.
                    _statement.release();

                }

            }
        }, continuation);
    }

    /**
     * The ids of the sentences answered wrongly in the test taken at that date, in answer order:
     * the questions of its retest.
     */
    @Override
    public Object getIncorrectSentenceIds(String testDate, Continuation<? super List<String>> continuation) {
        // isCorrect = 0 matches the 0 the answer adapter writes for false. Example: for answers
        // with ids 3, 5 and 9 where 5 and 9 were wrong, the list holds the sentenceId of 5 and
        // then that of 9.
        String _sql = "SELECT sentenceId FROM answer WHERE answer.testDate = ? AND answer.isCorrect = 0 ORDER BY answer.answerId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (testDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, testDate);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs outside a transaction and can be cancelled through the signal, like the other
        // one-shot reads.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() {
                final Cursor _cursor = TestDaoImpl.this.database.query(_statement);
                try {
                    // Reads column 0, the only selected column; a NULL sentenceId is kept as a
                    // null entry, and repeated ids are kept too.
                    final List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
