/*
 * Combines two boolean inputs into one value that is true only when premium has been bought and
 * hints are available. invoke reads the first argument as premiumBought and the second as
 * hasHints. It builds a new instance for each call, stores both values and evaluates them at once,
 * so calls never share state.
 */
package app.play;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.branetro.learnenglishtenses.ui.play.PlayViewModel$isPremiumBoughtAndHaveHints$1", f = "PlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class PremiumBoughtAndHaveHints extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean hasHints;
    public boolean premiumBought;

    public PremiumBoughtAndHaveHints(Continuation<? super PremiumBoughtAndHaveHints> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both inputs must be true; for example, premium bought with no hints gives false.
        return this.premiumBought && this.hasHints;
    }

    @Override
    public final Object invoke(Object premiumBought, Object hasHints, Object continuation) {
        PremiumBoughtAndHaveHints premiumBoughtAndHaveHints = new PremiumBoughtAndHaveHints((Continuation) continuation);
        premiumBoughtAndHaveHints.premiumBought = (Boolean) premiumBought;
        premiumBoughtAndHaveHints.hasHints = (Boolean) hasHints;
        return premiumBoughtAndHaveHints.invokeSuspend(Unit.INSTANCE);
    }
}
