/*
 * Combines two boolean inputs into one value that is true only when premium is set and it was not
 * bought before. invoke reads the first argument as premium and the second as previouslyBought. It
 * builds a new instance for each call and evaluates at once, so calls never share state.
 */
package app.play;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.branetro.learnenglishtenses.ui.play.PlayViewModel$isPremiumPreviouslyBought$1", f = "PlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class PremiumPreviouslyBought extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean premium;
    public boolean previouslyBought;

    public PremiumPreviouslyBought(Continuation<? super PremiumPreviouslyBought> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // For example, premium true with previouslyBought true gives false, while premium true
        // with previouslyBought false gives true.
        return this.premium && !this.previouslyBought;
    }

    @Override
    public final Object invoke(Object premium, Object previouslyBought, Object continuation) {
        PremiumPreviouslyBought premiumPreviouslyBought = new PremiumPreviouslyBought((Continuation) continuation);
        premiumPreviouslyBought.premium = (Boolean) premium;
        premiumPreviouslyBought.previouslyBought = (Boolean) previouslyBought;
        return premiumPreviouslyBought.invokeSuspend(Unit.INSTANCE);
    }
}
