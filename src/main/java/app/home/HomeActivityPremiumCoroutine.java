/*
 * Coroutine body that attaches the home screen's two LiveData observers when it starts:
 * showAdsLiveData feeds HomeObserver kind 0 and premiumLiveData feeds HomePremiumObserver kind 0,
 * both bound to the activity. invoke builds a fresh instance through create and runs invokeSuspend
 * on it, which finishes without suspending.
 */
package app.home;

import com.branetro.learnenglishtenses.ui.home.HomeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.branetro.learnenglishtenses.ui.home.HomeActivity$addPremiumObserver$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class HomeActivityPremiumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeActivityPremiumCoroutine(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeActivityPremiumCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any observer is added.
        ResultKt.throwOnFailure(result);

        // With the activity as lifecycle owner, LiveData delivers only while the activity is
        // started and drops the observer when it is destroyed.
        activity.getHomeViewModel().showAdsLiveData.observe(activity, new HomeObserver(activity, 0));
        activity.getHomeViewModel().premiumLiveData.observe(activity, new HomePremiumObserver(activity, 0));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeActivityPremiumCoroutine(activity, continuation);
    }
}
