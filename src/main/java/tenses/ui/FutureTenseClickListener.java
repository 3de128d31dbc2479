/*
 * One click handler serving two screens, chosen by kind. Kind 0 passes the tense fragment's
 * perfect-continuous subtitle to its subtitle handler. Any other value opens pack "3" in the packs
 * fragment under the future-tense title.
 */
package tenses.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.packs.PacksFragment;

public final class FutureTenseClickListener implements View.OnClickListener {

    public final Fragment fragment;
    /**
     * kind must match the fragment's real type, because onClick casts without checking and a
     * mismatch throws ClassCastException.
     */
    public final int kind;

    public FutureTenseClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            TenseFragment tenseFragment = (TenseFragment) this.fragment;
            TextView subtitle = tenseFragment.binding.textSubtitlePerfectContinuous;
            tenseFragment.onSubtitleClicked(subtitle);
        } else {
            PacksFragment packsFragment = (PacksFragment) this.fragment;
            String title = packsFragment.getString(R.string.future_tense_title);
            packsFragment.openPack(title, "3");
        }
    }
}
