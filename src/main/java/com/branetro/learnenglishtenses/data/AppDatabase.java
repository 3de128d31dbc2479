/*
 * Declares a Room database whose abstract getters supply five DAOs, with a static LOCK object and
 * a volatile instance field kept as shared state for holding one database object.
 */
package com.branetro.learnenglishtenses.data;

import androidx.room.RoomDatabase;
import data.level.LevelDao;
import data.pack.PackDao;
import app.sentence2.SentenceDao;
import app.quiz2.TestDao;
import app.verbs.VerbDao;

public abstract class AppDatabase extends RoomDatabase {
    public static final Lock LOCK = new Lock();
    public static volatile AppDatabase instance;

    public abstract LevelDao getLevelDao();

    public abstract PackDao getPackDao();

    public abstract VerbDao getVerbDao();

    public abstract SentenceDao getSentenceDao();

    public abstract TestDao getTestDao();

    public static final class Lock {
    }
}
