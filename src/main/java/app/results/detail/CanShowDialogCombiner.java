package app.results.detail;

@r8.e_2(
        c = "com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailViewModel$canShowDialog$1",
        f = "TestResultsDetailViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CanShowDialogCombiner extends r8.h_2 implements w8.q_2 {
    public boolean first;
    public boolean second;

    public CanShowDialogCombiner(p8.d_2<? super CanShowDialogCombiner> continuation) {
        super(3, (p8.d_2) continuation);
    }

    @Override
    public final Object t(Object result) {
        e.e_2.c(result);
        boolean isFinished = first;
        boolean is_personalised = second;
        // Examples: (true, false) gives true; (true, true) and (false, anything) give false.
        return isFinished && !is_personalised;
    }

    @Override
    public Object i(Object o, Object o2, Object o3) {
        boolean isFinished = ((Boolean) o);
        boolean is_personalised = ((Boolean) o2);
        // A fresh instance per call carries both values into t; the third argument is the
        // continuation.
        CanShowDialogCombiner canShowDialogCombiner = new CanShowDialogCombiner((p8.d_2) o3);
        canShowDialogCombiner.first = isFinished;
        canShowDialogCombiner.second = is_personalised;
        return canShowDialogCombiner.t(n8.j_2.a);
    }
}
