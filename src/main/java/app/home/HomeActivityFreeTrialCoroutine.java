/*
 * Suspend-lambda state machine that asks the home view model whether the free trial applies, then
 * logs the answer. invoke builds a fresh copy through create, so each launch starts at label 0.
 * invokeSuspend runs the first step and, if isFreeTrial suspends, is called again later with its
 * result.
 */
package app.home;

import android.util.Log;

import com.branetro.learnenglishtenses.ui.home.HomeActivity;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.branetro.learnenglishtenses.ui.home.HomeActivity$addPremiumObserver$2", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class HomeActivityFreeTrialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    // Holds 0 before the isFreeTrial call and 1 once it has been made; any non-zero value resumes
    // at the log.
    public int label;

    public HomeActivityFreeTrialCoroutine(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeActivityFreeTrialCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // label is set before the call, so a resume after suspension takes the else branch
            // instead of calling again.
            result = activity.getHomeViewModel().isFreeTrial(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            // On resume the result is isFreeTrial's value; if it is a failure, it is rethrown
            // here.
            ResultKt.throwOnFailure(result);
        }
        // Premium may come from the free trial alone; the log tells which.
        Log.d("HomeActivity", "Free trial used = " + result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeActivityFreeTrialCoroutine(activity, continuation);
    }
}
