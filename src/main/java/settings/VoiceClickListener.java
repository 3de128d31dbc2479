/*
 * Builds the voice picker dialog when the voice setting is tapped. It uses two parallel arrays
 * from SettingsViewModel: voiceLabels are what the dialog shows, and voiceNames are matched
 * against fragment.selectedValue to pick the checked row. A tap passes the row index to
 * VoiceSelectedLambda, and the dialog is kept on the fragment as voiceDialog.
 */
package settings;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.collections.ArraysKt;

/**
 * Opens the voice list on the settings screen: one choice per loaded voice, the stored voice
 * checked. A pick goes to VoiceSelectedLambda, which saves it and closes the list.
 */
public final class VoiceClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public VoiceClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        SettingsViewModel viewModel = fragment.getViewModel();
        CharSequence[] labels = viewModel.voiceLabels.getValue();
        String[] names = viewModel.voiceNames.getValue();
        // Nothing opens until both arrays have loaded and labels holds at least one entry.
        if (labels == null || names == null || labels.length == 0) {
            return;
        }
        // A stored voice that the list does not hold checks the system default at 0.
        int checked = Math.max(0, ArraysKt.indexOf(names, fragment.selectedValue));
        final VoiceSelectedLambda onSelected = new VoiceSelectedLambda(fragment);
        AlertDialog dialog = new MaterialAlertDialogBuilder(fragment.requireActivity())
                .setTitle(R.string.pref_voice_title)
                .setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // which is the tapped row's index into labels, and so also into names when
                        // the two arrays line up.
                        onSelected.invoke(which);
                    }
                })
                .create();
        // Stored on the fragment so code outside this method can reach and dismiss the open
        // dialog.
        fragment.voiceDialog = dialog;
        dialog.show();
    }
}
