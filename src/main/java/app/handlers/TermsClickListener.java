/*
 * Click handler switched by action code. Code 0 shows the terms page in a WebView dialog. Code 1
 * opens pack "1" with the past tense title. Any other code opens the system text-to-speech
 * settings. The fragment must match the type its action casts to.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;
import com.branetro.learnenglishtenses.ui.learn.LearnPacksFragment;
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

public final class TermsClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public TermsClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final AboutFragment aboutFragment = (AboutFragment) fragment;
                final int DEFAULT_FLAG = AboutFragment.DEFAULT_FLAG;
                WebView webView = new WebView(aboutFragment.requireContext());
                webView.loadUrl("https://legal.example/terms_and_conditions.html");
                // TermsWebViewClient keeps link clicks from navigating the dialog away.
                webView.setWebViewClient(new TermsWebViewClient(aboutFragment));
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(aboutFragment.requireContext());
                dialogBuilder.setView(webView);
                dialogBuilder.setPositiveButton(aboutFragment.getResources()
                        .getString(R.string.okay), null);
                dialogBuilder.show();

                break;
            case 1:
                final LearnPacksFragment learnPacksFragment = (LearnPacksFragment) fragment;
                final int DEFAULT_POSITION = LearnPacksFragment.DEFAULT_POSITION;
                String title1 = learnPacksFragment.getString(R.string.past_tense_title);
                // The pack id is fixed at "1", so this handler always opens the same pack.
                learnPacksFragment.navigateToPack(title1, "1");

                break;
            default:
                final SettingsFragment settingsFragment = (SettingsFragment) fragment;
                final Intent intent = new Intent();
                intent.setAction("com.android.settings.TTS_SETTINGS");
                // NEW_TASK starts the settings screen in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingsFragment.startActivity(intent);

                break;
        }
        return;
    }
}
