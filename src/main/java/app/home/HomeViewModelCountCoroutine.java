/*
 * Suspend-lambda state machine that saves a captured count through the home view model's
 * setRateAppCount. Each invoke copies the lambda via create with the same view model and count,
 * then starts the copy. The copy's label records whether the call has already been made.
 */
package app.home;


import home.HomeViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.branetro.learnenglishtenses.ui.home.HomeActivity$onCreate$1$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class HomeViewModelCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    // Captured when the block is created and reused unchanged by every copy made in create.
    public final int count;
    public int label;

    public HomeViewModelCountCoroutine(HomeViewModel viewModel, int count, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeViewModelCountCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // If setRateAppCount suspends, the marker goes back to the caller; the later resume
            // enters the else branch, since label is already 1.
            result = viewModel.setRateAppCount(count, this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            // A failed save is rethrown; otherwise its value is ignored and Unit is returned.
            ResultKt.throwOnFailure(result);
        }
        // Stores rate_app_count.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeViewModelCountCoroutine(viewModel, count, continuation);
    }
}
