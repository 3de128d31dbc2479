/*
 * Builds a SentenceRepositoryImpl from the SentenceDao and QuizDao in the Koin scope. Several
 * definitions in this package resolve a SentenceRepository, which this implementation can supply,
 * so it sits beneath the level, pack and play definitions.
 */
package app.di;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.quiz2.QuizDao;
import app.sentence2.SentenceDao;
import app.sentence2.SentenceRepositoryImpl;

public final class TenseRepositoryDefinition extends Lambda implements Function2 {
    public static final TenseRepositoryDefinition INSTANCE = new TenseRepositoryDefinition();

    public TenseRepositoryDefinition() {
        super(2);
    }

    /**
     * A new repository is created per call, with SentenceDao resolved before QuizDao in
     * constructor order. The parameter holder is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new SentenceRepositoryImpl((SentenceDao) $this$single.get(Reflection.getOrCreateKotlinClass(SentenceDao.class), null, null), (QuizDao) $this$single.get(Reflection.getOrCreateKotlinClass(QuizDao.class), null, null));
    }
}
