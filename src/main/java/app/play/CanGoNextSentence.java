/*
 * Combines two boolean inputs, hasNext and answered, into one result that is true only when
 * another sentence exists and the current one is not marked answered. Each call to invoke builds a
 * new instance, stores the two values in its fields and evaluates them at once, so no state
 * carries over between calls.
 */
package app.play;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.branetro.learnenglishtenses.ui.play.PlayViewModel$canGoNextSentence$1", f = "PlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class CanGoNextSentence extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean answered;
    public boolean hasNext;

    public CanGoNextSentence(Continuation<? super CanGoNextSentence> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return this.hasNext && !this.answered;
    }

    @Override
    public final Object invoke(Object hasNext, Object answered, Object continuation) {
        CanGoNextSentence canGoNextSentence = new CanGoNextSentence((Continuation) continuation);
        canGoNextSentence.hasNext = (Boolean) hasNext;
        canGoNextSentence.answered = (Boolean) answered;
        return canGoNextSentence.invokeSuspend(Unit.INSTANCE);
    }
}
