/*
 * Dialog list-item handler that passes the chosen string from items to the tense fragment's
 * translate method.
 */
package tenses.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;



public final class TenseArrayClickListener implements DialogInterface.OnClickListener {

    public final TenseFragment fragment;
    public final String[] items;

    public TenseArrayClickListener(TenseFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Fragment host = this.fragment;
        // which is the tapped item's position and indexes items directly, so items must be the
        // array the dialog shows.
        this.fragment.translate(this.items[which]);
    }
}
