/*
 * Opens the translation of the dialog item the user picked, using the fragment's translate helper.
 */
package app.play;

import android.content.DialogInterface;

import com.branetro.learnenglishtenses.ui.play.PlayFragment;


public final class ArrayDialogClickListener implements DialogInterface.OnClickListener {

    public final PlayFragment fragment;
    public final String[] array;

    public ArrayDialogClickListener(PlayFragment playFragment, String[] array) {
        this.fragment = playFragment;
        this.array = array;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked position i indexes array, so array must list the items in the dialog's
        // order.
        this.fragment.getTranslateHelper().getValue()
                .openTranslation(this.fragment.requireActivity(), this.array[i], this.fragment.requireView());
    }
}
