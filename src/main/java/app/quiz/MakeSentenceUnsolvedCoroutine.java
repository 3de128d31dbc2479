/*
 * Coroutine body whose only effect is turning the view model's busy flag off; the undo handler
 * launches it in the view-model scope after it reverts an answered word. It follows the same
 * create-then-invoke pattern as the other coroutine classes here.
 */
package app.quiz;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.learnenglishtenses.ui.test.testplay.TestPlayViewModel$makeSentenceUnSolved$1", f = "TestPlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class MakeSentenceUnsolvedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TestPlayViewModel viewModel;

    public MakeSentenceUnsolvedCoroutine(TestPlayViewModel testPlayViewModel, kotlin.coroutines.Continuation<? super MakeSentenceUnsolvedCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = testPlayViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance per launch, bound to the same view model.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MakeSentenceUnsolvedCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MakeSentenceUnsolvedCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Setting the ObservableBoolean notifies any bound observers that the busy state has
        // ended.
        this.viewModel.isBusy.set(false);
        return kotlin.Unit.INSTANCE;
    }
}
