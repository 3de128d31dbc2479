/*
 * A stateless click listener that only dismisses the dialog whose button was clicked. Its single
 * instance can be shared by any number of dialogs.
 */
package app.results.detail;

import android.content.DialogInterface;

import com.branetro.learnenglishtenses.ui.test.results.detail.TestResultsDetailFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int startIndex = TestResultsDetailFragment.startIndex;
        dialogInterface.dismiss();
    }
}
