/*
 * Handles clicks for two different fragments, with kind choosing the branch. A kind of 0 casts the
 * fragment to LearnPacksFragment and navigates to a fixed pack. Any other value casts it to
 * SettingsFragment and launches ThemeDialogJob as a coroutine. The kind passed in must match the
 * fragment's real type, or the cast in onClick throws ClassCastException.
 */
package app.learn;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.learn.LearnPacksFragment;
import com.branetro.learnenglishtenses.ui.settings.SettingsFragment;

import kotlinx.coroutines.BuildersKt;
import settings.ThemeDialogJob;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final LearnPacksFragment learnPacksFragment = (LearnPacksFragment) fragment;
                int defaultPosition = LearnPacksFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(learnPacksFragment, "this$0");
                String title = learnPacksFragment.getString(R.string.future_tense_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.future_tense_title)");
                // Pairs the localized future-tense title with the literal item id "3".
                learnPacksFragment.navigateToPack(title, "3");
                break;
            }

            default:
                final SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Uses the view's lifecycle rather than the fragment's, so the launched job is
                // cancelled when the fragment's view is destroyed.
                LifecycleOwner viewLifecycleOwner = settingsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // The empty context and DEFAULT start make the job dispatch right away on the
                // lifecycle scope's own dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ThemeDialogJob(settingsFragment));
        }
    }
}
