/*
 * Serves level data by delegation: level lists come from the level DAO and sentences from the
 * sentence repository. Both dependencies must be non-null at construction, and neither method adds
 * logic of its own.
 */
package data.level;

import kotlin.coroutines.Continuation;

import app.sentence2.SentenceRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LevelRepositoryImpl implements LevelRepository {
    public final LevelDao levelDao;
    public final SentenceRepository sentenceRepository;

    public LevelRepositoryImpl(LevelDao levelDao, SentenceRepository sentenceRepository) {
        Intrinsics.checkNotNullParameter(levelDao, "levelDao");
        Intrinsics.checkNotNullParameter(sentenceRepository, "sentenceRepository");
        this.levelDao = levelDao;
        this.sentenceRepository = sentenceRepository;
    }

    @Override
    public final Object getLevels(String str, Continuation<? super List<Level>> continuation) {
        // Passes the string straight through as the pack id, so the result and suspension
        // behaviour are exactly those of the DAO query.
        return this.levelDao.getLevelsByPackId(str, continuation);
    }

    @Override
    public final Object getLevelSentence(String str, Continuation<? super String> continuation) {
        // Maps to getAnswers on the sentence repository, passing the key and continuation
        // unchanged.
        return this.sentenceRepository.getAnswers(str, continuation);
    }
}
