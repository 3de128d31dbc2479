/*
 * Dialog button listener that only closes the dialog; it holds no state, so the shared INSTANCE
 * can serve every dialog.
 */
package app.quiz;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
