/*
 * Implements the app's Room database. createOpenHelper supplies the SQL that creates and drops the
 * five tables and the checks that compare each table on disk with the expected columns, then hands
 * them to the configured SQLite helper factory. Each of the five DAOs is created lazily, once, on
 * first request, and all of them share this database. clearAllTables empties every table in one
 * transaction and then compacts the file. The invalidation tracker watches the same five tables,
 * so observers of queries are told when those tables change.
 */
package com.branetro.learnenglishtenses.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quiz2.TestDao;
import app.quiz2.TestDaoImpl;
import app.sentence2.SentenceDao;
import app.sentence2.SentenceDaoImpl;
import app.verbs.VerbDao;
import app.verbs.VerbDaoImpl;
import data.level.LevelDao;
import data.level.LevelDaoImpl;
import data.pack.PackDao;
import data.pack.PackDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room database of the app in the form room-compiler gives (no annotation processor runs
 * here). Schema version 1; the tables must match src/main/sql/appdatabase.sql, from which the
 * asset appdatabase.db is built.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so the unlocked first read in getLevelDao sees a DAO fully built by another
     * thread. The same holds for the other four DAO fields.
     */
    private volatile LevelDao _levelDao;

    private volatile PackDao _packDao;

    private volatile VerbDao _verbDao;

    private volatile SentenceDao _sentenceDao;

    private volatile TestDao _testDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The delegate creates and validates schema version 1. Of the two hash strings passed
        // after it, the first is the identity hash and must equal the one createAllTables stores;
        // the second is the legacy hash. Room compares these with the row in room_master_table
        // when the file opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Levels are keyed by their text id. packId ties a level to its pack by value
                // only, since no foreign key is declared.
                db.execSQL("CREATE TABLE IF NOT EXISTS `levels` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `packId` TEXT NOT NULL, `color` TEXT NOT NULL, `state` INTEGER NOT NULL, `daily` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Sentences point at their level through levelId, again without a foreign key, and
                // every column is required.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sentences` (`id` TEXT NOT NULL, `levelId` TEXT NOT NULL, `text` TEXT NOT NULL, `answer` TEXT NOT NULL, `template` TEXT NOT NULL, `difficulty` INTEGER NOT NULL, `state` INTEGER NOT NULL, `score` INTEGER NOT NULL, `number` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // irregular is the only nullable column in this table, so a verb may be marked
                // neither regular nor irregular.
                db.execSQL("CREATE TABLE IF NOT EXISTS `verbs` (`verbId` INTEGER NOT NULL, `baseForm` TEXT NOT NULL, `thirdPersonSingular` TEXT NOT NULL, `presentParticiple` TEXT NOT NULL, `pastSimple` TEXT NOT NULL, `pastParticiple` TEXT NOT NULL, `irregular` INTEGER, `popular` INTEGER NOT NULL, PRIMARY KEY(`verbId`))");
                // A test row is keyed by its date text, so two tests stored with the same date
                // string collide on the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `test` (`date` TEXT NOT NULL, `testDifficulty` INTEGER NOT NULL, `testNumber` INTEGER NOT NULL, `questionCount` INTEGER NOT NULL, `correctCount` INTEGER NOT NULL, `incorrectCount` INTEGER NOT NULL, `scorePercent` INTEGER NOT NULL, PRIMARY KEY(`date`))");
                // answerId is the key SQLite assigns itself through AUTOINCREMENT. Answers link to
                // sentences and tests only through the sentenceId and testDate text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `answer` (`answerId` INTEGER PRIMARY KEY AUTOINCREMENT, `answerNumber` TEXT, `sentenceId` TEXT, `tenseNumber` TEXT, `correctSentence` TEXT, `isCorrect` INTEGER NOT NULL, `incorrectSentence` TEXT, `timeTaken` INTEGER NOT NULL, `testDate` TEXT)");
                // Room keeps the schema identity hash in this table, and the row written next
                // holds the same hash that RoomOpenHelper receives below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a1f3c0e8b2d4e6f9a7c1b3d5e7f9a2c')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // room_master_table isn't dropped; the INSERT OR REPLACE in createAllTables
                // overwrites its row instead.
                db.execSQL("DROP TABLE IF EXISTS `levels`");
                db.execSQL("DROP TABLE IF EXISTS `sentences`");
                db.execSQL("DROP TABLE IF EXISTS `verbs`");
                db.execSQL("DROP TABLE IF EXISTS `test`");
                db.execSQL("DROP TABLE IF EXISTS `answer`");
            }

            // No rows are inserted on creation, so the tables start empty.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Invalidation tracking starts only here, so observers get no table-change notices
                // before the first open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Room's shared step that drops its full-text sync triggers before migrating. The
                // shadow-table map below is empty, as no table here uses full-text search.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Each expected column gives its name, declared type, whether it is NOT NULL, its
                // position in the primary key (0 if not part of it) and no default value.
                final HashMap<String, TableInfo.Column> _columnsLevels = new HashMap<>(6);
                _columnsLevels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLevels.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLevels.put("packId", new TableInfo.Column("packId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLevels.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLevels.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLevels.put("daily", new TableInfo.Column("daily", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected for any table, so an index added on disk
                // would make this check fail.
                final TableInfo _infoLevels = new TableInfo("levels", _columnsLevels, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingLevels = TableInfo.read(db, "levels");
                // TableInfo.equals compares columns, foreign keys and indices. The first table
                // that differs ends validation, and the message shows both forms.
                if (!_infoLevels.equals(_existingLevels)) {
                    return new RoomOpenHelper.ValidationResult(false, "levels(data.level.Level).\n Expected:\n" + _infoLevels + "\n Found:\n" + _existingLevels);
                }
                final HashMap<String, TableInfo.Column> _columnsSentences = new HashMap<>(10);
                _columnsSentences.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSentences.put("levelId", new TableInfo.Column("levelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSentences.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSentences.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSentences.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSentences.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSentences.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSentences.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSentences.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSentences.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoSentences = new TableInfo("sentences", _columnsSentences, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingSentences = TableInfo.read(db, "sentences");
                if (!_infoSentences.equals(_existingSentences)) {
                    return new RoomOpenHelper.ValidationResult(false, "sentences(app.sentence2.Sentence).\n Expected:\n" + _infoSentences + "\n Found:\n" + _existingSentences);
                }
                final HashMap<String, TableInfo.Column> _columnsVerbs = new HashMap<>(8);
                _columnsVerbs.put("verbId", new TableInfo.Column("verbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerbs.put("baseForm", new TableInfo.Column("baseForm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerbs.put("thirdPersonSingular", new TableInfo.Column("thirdPersonSingular", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerbs.put("presentParticiple", new TableInfo.Column("presentParticiple", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerbs.put("pastSimple", new TableInfo.Column("pastSimple", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerbs.put("pastParticiple", new TableInfo.Column("pastParticiple", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is false to match the nullable irregular column, so a NOT NULL irregular
                // column on disk would fail validation.
                _columnsVerbs.put("irregular", new TableInfo.Column("irregular", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVerbs.put("popular", new TableInfo.Column("popular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoVerbs = new TableInfo("verbs", _columnsVerbs, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingVerbs = TableInfo.read(db, "verbs");
                if (!_infoVerbs.equals(_existingVerbs)) {
                    return new RoomOpenHelper.ValidationResult(false, "verbs(app.verbs.Verb).\n Expected:\n" + _infoVerbs + "\n Found:\n" + _existingVerbs);
                }
                final HashMap<String, TableInfo.Column> _columnsTest = new HashMap<>(7);
                _columnsTest.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTest.put("testDifficulty", new TableInfo.Column("testDifficulty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTest.put("testNumber", new TableInfo.Column("testNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTest.put("questionCount", new TableInfo.Column("questionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTest.put("correctCount", new TableInfo.Column("correctCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTest.put("incorrectCount", new TableInfo.Column("incorrectCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTest.put("scorePercent", new TableInfo.Column("scorePercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTest = new TableInfo("test", _columnsTest, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTest = TableInfo.read(db, "test");
                if (!_infoTest.equals(_existingTest)) {
                    return new RoomOpenHelper.ValidationResult(false, "test(app.quiz2.Test).\n Expected:\n" + _infoTest + "\n Found:\n" + _existingTest);
                }
                final HashMap<String, TableInfo.Column> _columnsAnswer = new HashMap<>(9);
                // notNull is false because the column is declared INTEGER PRIMARY KEY without NOT
                // NULL, yet it is still the primary key, at position 1.
                _columnsAnswer.put("answerId", new TableInfo.Column("answerId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnswer.put("answerNumber", new TableInfo.Column("answerNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnswer.put("sentenceId", new TableInfo.Column("sentenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnswer.put("tenseNumber", new TableInfo.Column("tenseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnswer.put("correctSentence", new TableInfo.Column("correctSentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnswer.put("isCorrect", new TableInfo.Column("isCorrect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnswer.put("incorrectSentence", new TableInfo.Column("incorrectSentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnswer.put("timeTaken", new TableInfo.Column("timeTaken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAnswer.put("testDate", new TableInfo.Column("testDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoAnswer = new TableInfo("answer", _columnsAnswer, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingAnswer = TableInfo.read(db, "answer");
                if (!_infoAnswer.equals(_existingAnswer)) {
                    return new RoomOpenHelper.ValidationResult(false, "answer(app.quiz2.Answer).\n Expected:\n" + _infoAnswer + "\n Found:\n" + _existingAnswer);
                }
                // Reached only when all five tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5a1f3c0e8b2d4e6f9a7c1b3d5e7f9a2c", "c2a9f7e5d3b1c7a9f6e4d2b8e0c3f1a5");
        // The helper is built from the caller's configuration: its context, file name and factory.
        // Its callback is the RoomOpenHelper above, which runs creation, migration and validation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Lists the same five tables, so a write to any of them notifies observers of queries that
        // read it. The empty maps mean there are no full-text shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "levels", "sentences", "verbs", "test", "answer");
    }

    @Override
    public void clearAllTables() {
        // Must not run on the main thread; assertNotMainThread throws there.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        // All five DELETEs commit together or not at all. An exception skips
        // setTransactionSuccessful, so endTransaction rolls back.
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `levels`");
            _db.execSQL("DELETE FROM `sentences`");
            _db.execSQL("DELETE FROM `verbs`");
            _db.execSQL("DELETE FROM `test`");
            _db.execSQL("DELETE FROM `answer`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint runs even after a rollback and writes the write-ahead log back into
            // the main file before the VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO maps to an empty list, meaning none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(LevelDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(PackDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(VerbDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SentenceDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TestDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, as are the auto-migrations below, so this class defines no schema step between
        // versions.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public LevelDao getLevelDao() {
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second null check under the lock stops two threads from each building one.
        if (_levelDao != null) {
            return _levelDao;
        }
        synchronized (this) {
            if (_levelDao == null) {
                _levelDao = new LevelDaoImpl(this);
            }
            return _levelDao;
        }
    }

    @Override
    public PackDao getPackDao() {
        // Same pattern as getLevelDao. The lock is this database object, which all five getters
        // share, so creating one DAO briefly blocks the others.
        if (_packDao != null) {
            return _packDao;
        }
        synchronized (this) {
            if (_packDao == null) {
                _packDao = new PackDaoImpl(this);
            }
            return _packDao;
        }
    }

    @Override
    public VerbDao getVerbDao() {
        if (_verbDao != null) {
            return _verbDao;
        }
        synchronized (this) {
            if (_verbDao == null) {
                _verbDao = new VerbDaoImpl(this);
            }
            return _verbDao;
        }
    }

    @Override
    public SentenceDao getSentenceDao() {
        if (_sentenceDao != null) {
            return _sentenceDao;
        }
        synchronized (this) {
            if (_sentenceDao == null) {
                _sentenceDao = new SentenceDaoImpl(this);
            }
            return _sentenceDao;
        }
    }

    @Override
    public TestDao getTestDao() {
        if (_testDao != null) {
            return _testDao;
        }
        synchronized (this) {
            if (_testDao == null) {
                _testDao = new TestDaoImpl(this);
            }
            return _testDao;
        }
    }
}
