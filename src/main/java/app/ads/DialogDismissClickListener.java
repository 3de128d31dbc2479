/*
 * Handles a close click on the full-screen ad dialog. The AdCallback's onClose runs first, and
 * only then is the dialog dismissed, so the callback sees the dialog before it closes.
 */
package app.ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AdCallback listener;
    public final FullScreenNativeAdDialog dialog;

    public DialogDismissClickListener(AdCallback adCallback, FullScreenNativeAdDialog fullScreenNativeAdDialog) {
        this.listener = adCallback;
        this.dialog = fullScreenNativeAdDialog;
    }

    @Override
    public final void onClick(View view) {
        AdCallback listener = this.listener;
        FullScreenNativeAdDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        listener.onClose();
        dialog.dismiss();
    }
}
