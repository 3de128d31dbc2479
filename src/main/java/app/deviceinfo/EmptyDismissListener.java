/*
 * Shared dismiss listener that does nothing, so a dialog gets a listener with no effect on
 * dismissal.
 */
package app.deviceinfo;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
