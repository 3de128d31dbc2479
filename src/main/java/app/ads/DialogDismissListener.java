package app.ads;

import android.content.DialogInterface;

import x8.i_2;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final FullScreenNativeAdDialog dialog;

    public DialogDismissListener(FullScreenNativeAdDialog fullScreenNativeAdDialog) {
        this.dialog = fullScreenNativeAdDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FullScreenNativeAdDialog this$0 = this.dialog;
        i_2.f(this$0, "this$0");
        this$0.binding.adContainer.removeAllViews();
    }
}
