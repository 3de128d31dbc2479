/*
 * Click handler switched by action code. Code 0 sends feedback from the About screen. Code 1 opens
 * the level-four tense from the levels list. Any other code starts TimePickerJob as a coroutine on
 * a SettingsFragment. The fragment must be the type its action casts to.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.BuildersKt;
import app.core.ShareHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;
import com.branetro.learnenglishtenses.ui.learn.LearnLevelsFragment;
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;
import settings.TimePickerJob;

public final class MiscClickListener implements View.OnClickListener {

    public final int action;
    public final Fragment fragment;

    public MiscClickListener(Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final AboutFragment aboutFragment = (AboutFragment) fragment;
                final int DEFAULT_FLAG = AboutFragment.DEFAULT_FLAG;
                ShareHelper.sendFeedback(aboutFragment.requireActivity());

                break;
            case 1:
                final LearnLevelsFragment learnLevelsFragment = (LearnLevelsFragment) fragment;
                final int DEFAULT_POSITION = LearnLevelsFragment.DEFAULT_POSITION;
                final String title2 = learnLevelsFragment
                        .getResources()
                        .getStringArray(R.array.tense_titles)[learnLevelsFragment.getViewModel().getTitleId(4)];
                final Object tenseId = learnLevelsFragment.getViewModel().levelFourId.getValue();
                Intrinsics.checkNotNull(tenseId);
                learnLevelsFragment.navigateToTense(
                        title2,
                        (String) tenseId
                );

                break;
            default:
                final SettingsFragment settingsFragment = (SettingsFragment) fragment;
                // The lifecycle scope cancels the job when the fragment's lifecycle is destroyed,
                // so the picker work does not outlive the screen.
                BuildersKt.launch(
                        LifecycleOwnerKt.getLifecycleScope(settingsFragment),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new TimePickerJob(settingsFragment)
                );

                break;
        }
        return;
    }
}
