package app.quiz;

import g9.c0_2;

/**
 * Clears isBusy after an undo; it has no other effect.
 */
@r8.e_2(c = "com.example.learnenglishtenses.ui.test.testplay.TestPlayViewModel$makeSentenceUnSolved$1", f = "TestPlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class MakeSentenceUnsolvedCoroutine extends r8.h_2 implements w8.p_2 {
    public final TestPlayViewModel viewModel;

    public MakeSentenceUnsolvedCoroutine(TestPlayViewModel testPlayViewModel, p8.d_2<? super MakeSentenceUnsolvedCoroutine> continuation) {
        super(2, (p8.d_2) continuation);
        this.viewModel = testPlayViewModel;
    }

    @Override
    public final p8.d_2<n8.j_2> b(Object obj, p8.d_2<?> continuation) {
        return (p8.d_2<n8.j_2>) (p8.d_2) new MakeSentenceUnsolvedCoroutine(this.viewModel, (p8.d_2) continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((MakeSentenceUnsolvedCoroutine) b((c0_2) scope, (p8.d_2) continuation)).t(n8.j_2.a);
    }

    @Override
    public final Object t(Object result) {
        e.e_2.c(result);
        this.viewModel.isBusy.set(false);
        return n8.j_2.a;
    }
}
