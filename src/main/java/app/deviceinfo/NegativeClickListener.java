/*
 * Handles the negative button of a confirm dialog: it reports false to the ConfirmListener and
 * then dismisses the dialog, so the listener runs while the dialog is still shown.
 */
package app.deviceinfo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NegativeClickListener implements View.OnClickListener {
    public final ConfirmListener listener;
    public final AlertDialog dialog;

    /**
     * Both arguments must be non-null, because onClick checks them before use and fails otherwise.
     */
    public NegativeClickListener(ConfirmListener confirmListener, AlertDialog alertDialog) {
        this.listener = confirmListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmListener confirmListener = this.listener;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(confirmListener, "$listener");
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        confirmListener.onConfirm(false);
        alertDialog.dismiss();
    }
}
