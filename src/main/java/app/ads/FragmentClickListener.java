/*
 * Routes clicks for three fragments through one listener class, choosing the behaviour by the
 * action code passed with the fragment. Code 0 navigates up from an AdsFragment. Code 1 opens the
 * present-tense pack from a LearnPacksFragment. Any other value toggles a voice preview in
 * SettingsFragment. The fragment passed in must be the type that the action expects, or the cast
 * fails.
 */
package app.ads;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.ads.AdsFragment;
import com.branetro.learnenglishtenses.ui.learn.LearnPacksFragment;
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import androidx.navigation.fragment.NavHostFragment;

import settings.PlayStateObserver;
import settings.SettingsViewModel;

import app.speech.SpeechPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AdsFragment adsFragment = (AdsFragment) this.fragment;
                int i = AdsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(adsFragment, "this$0");
                NavHostFragment.findNavController(adsFragment).navigateUp();
                return;
            case 1:
                LearnPacksFragment learnPacksFragment = (LearnPacksFragment) this.fragment;
                Intrinsics.checkNotNullParameter(learnPacksFragment, "this$0");
                String title = learnPacksFragment.getString(R.string.present_tense_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.present_tense_title)");
                // Passes the localized present-tense title together with the fixed argument "2".
                learnPacksFragment.navigateToPack(title, "2");
                return;
            default:
                SettingsFragment this$02 = (SettingsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SettingsViewModel viewModel = this$02.getViewModel();
                // Acts as a toggle: a tap while speech is playing stops it and returns without
                // starting the preview again.
                if (viewModel.ttsEngine.isSpeaking()) {
                    viewModel.ttsEngine.stop();
                    return;
                }
                // removeTtsObserver runs before the new source is added, because
                // MediatorLiveData.addSource throws if ttsState is still registered with a
                // different observer.
                viewModel.removeTtsObserver();
                // The observer is attached to ttsState before speak() is called, so it is in
                // place when playback begins.
                viewModel.playState.addSource(viewModel.ttsEngine.ttsState, new PlayStateObserver(viewModel));
                SpeechPlayer speechPlayer = viewModel.ttsEngine;
                String string = viewModel.getApplication().getString(R.string.pref_voice_preview_text);
                Intrinsics.checkNotNullExpressionValue(string, "getApplication<Applicati….pref_voice_preview_text)");
                // Speaks the pref_voice_preview_text string from the application's resources as
                // the preview sample.
                speechPlayer.speak(string);
                return;
        }
    }
}
