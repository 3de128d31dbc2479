/*
 * Handles the positive button of a confirm dialog: it reports true to the ConfirmListener and then
 * dismisses the dialog, so the listener runs while the dialog is still shown.
 */
package app.deviceinfo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PositiveClickListener implements View.OnClickListener {
    public final ConfirmListener listener;
    public final AlertDialog dialog;

    /**
     * Both arguments must be non-null, because onClick checks them before use and fails otherwise.
     */
    public PositiveClickListener(ConfirmListener confirmListener, AlertDialog alertDialog) {
        this.listener = confirmListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmListener confirmListener = this.listener;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(confirmListener, "$listener");
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        confirmListener.onConfirm(true);
        alertDialog.dismiss();
    }
}
