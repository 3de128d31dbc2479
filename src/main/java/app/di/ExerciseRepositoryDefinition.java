/*
 * Builds a LevelRepositoryImpl from the LevelDao and the SentenceRepository that the Koin scope
 * already holds. Both need definitions in the container before this one is first resolved.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.sentence2.SentenceRepository;
import data.level.LevelDao;
import data.level.LevelRepositoryImpl;

public final class ExerciseRepositoryDefinition extends Lambda implements Function2 {
    public static final ExerciseRepositoryDefinition INSTANCE = new ExerciseRepositoryDefinition();

    public ExerciseRepositoryDefinition() {
        super(2);
    }

    /**
     * Each call constructs a new repository. LevelDao is resolved first, then SentenceRepository,
     * matching the constructor's argument order. The parameter holder is checked for null but not
     * read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new LevelRepositoryImpl((LevelDao) $this$single.get(Reflection.getOrCreateKotlinClass(LevelDao.class), null, null), (SentenceRepository) $this$single.get(Reflection.getOrCreateKotlinClass(SentenceRepository.class), null, null));
    }
}
