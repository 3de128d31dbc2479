/*
 * When the full-screen ad dialog is dismissed, this listener empties its ad container by removing
 * all child views, so no ad views stay attached after the dialog closes.
 */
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
        FullScreenNativeAdDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.binding.adContainer.removeAllViews();
    }
}
