package app.ads;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final FullScreenNativeAdDialog dialog;

    public DialogDismissListener(FullScreenNativeAdDialog fullScreenNativeAdDialog) {
        this.dialog = fullScreenNativeAdDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FullScreenNativeAdDialog this$0 = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.binding.adContainer.removeAllViews();
    }
}
