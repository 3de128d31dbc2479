/*
 * Kind 0 treats target as a tense fragment and passes its simple subtitle to onSubtitleClicked.
 * Any other kind treats target as an AlertDialog and dismisses it.
 */
package tenses.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class SimpleSubtitleOrDismissListener implements View.OnClickListener {

    /**
     * Typed as Object so one class can hold either a fragment or a dialog. The cast in onClick
     * must match kind or it throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public SimpleSubtitleOrDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            TenseFragment tenseFragment = (TenseFragment) this.target;
            TextView subtitle = tenseFragment.binding.textSubtitleSimple;
            tenseFragment.onSubtitleClicked(subtitle);
        } else {
            AlertDialog dialog = (AlertDialog) this.target;
            dialog.dismiss();
        }
    }
}
