package app.ads;

import android.view.View;

import x8.i_2;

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
        i_2.f(listener, "$listener");
        i_2.f(dialog, "this$0");
        listener.onClose();
        dialog.dismiss();
    }
}
