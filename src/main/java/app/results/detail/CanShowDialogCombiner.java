/*
 * Combines two Boolean values into one result, which is true only when the first is true and the
 * second is false. For example, (true, false) gives true, while (true, true) and (false, false)
 * give false. Each invoke call builds a fresh instance holding the two values and computes the
 * result at once, so calls share no state.
 */
package app.results.detail;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailViewModel$canShowDialog$1",
        f = "TestResultsDetailViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CanShowDialogCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public CanShowDialogCombiner(kotlin.coroutines.Continuation<? super CanShowDialogCombiner> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the passed result is a failure; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(result);
        boolean isFinished = first;
        boolean is_personalised = second;
        return isFinished && !is_personalised;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        boolean isFinished = ((Boolean) o);
        boolean is_personalised = ((Boolean) o2);
        CanShowDialogCombiner canShowDialogCombiner = new CanShowDialogCombiner((kotlin.coroutines.Continuation) o3);
        canShowDialogCombiner.first = isFinished;
        canShowDialogCombiner.second = is_personalised;
        return canShowDialogCombiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
