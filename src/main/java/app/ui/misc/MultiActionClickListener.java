/*
 * A single click listener shared by several screens, with target holding the object the chosen
 * case acts on. The password case works on the holder's field, flips its transformation method and
 * asks the holder to refresh its toggle. The about case shares through ShareHelper from the
 * hosting activity. The default case looks up a tense title and navigates with the selected tense.
 */
package app.ui.misc;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;
import com.branetro.learnenglishtenses.ui.learn.LearnLevelsFragment;

import app.core.ShareHelper;
import kotlin.jvm.internal.Intrinsics;

// The type picks the action: 0 toggles password masking, 1 acts for the about screen, anything else opens a tense.
public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its class must match type: PasswordFieldHolder for 0, AboutFragment for 1 and
     * LearnLevelsFragment otherwise. A mismatch throws ClassCastException.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PasswordFieldHolder holder = (PasswordFieldHolder) target;
                TextView passwordField = holder.passwordField;
                if (passwordField != null) {
                    // getSelectionEnd returns -1 when the field has no selection, and the guard
                    // below skips that case.
                    int cursorPosition = passwordField.getSelectionEnd();

                    boolean isPasswordMasked = (holder.passwordField != null) &&
                            (holder.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod);

                    if (isPasswordMasked) {
                        holder.passwordField.setTransformationMethod(null);
                    } else {
                        holder.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // Keep the cursor where it was after the transformation changes
                    if (cursorPosition >= 0) {
                        holder.passwordField.setSelection(cursorPosition);
                    }

                    // Called after the switch so the holder sees the new transformation method.
                    holder.refreshPasswordToggle();
                }
                break;

            case 1:
                AboutFragment aboutFragment = (AboutFragment) target;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                ShareHelper.share(aboutFragment.requireActivity());
                break;

            default:
                LearnLevelsFragment fragment = (LearnLevelsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Index 3 is passed to getTitleId. A returned index outside tense_titles throws
                // ArrayIndexOutOfBoundsException.
                String title = fragment.getResources().
                        getStringArray(R.array.tense_titles)[fragment.getViewModel().getTitleId(3)];
                Intrinsics.checkNotNullExpressionValue(title, "resources.getStringArray\u2026[viewModel.getTitleId(3)]");
                Object selected = fragment.getViewModel().selectedTense.getValue();
                // A tense must already be selected, or this throws NullPointerException. The value
                // is then cast to String.
                Intrinsics.checkNotNull(selected);
                fragment.navigateToTense(title, (String) selected);
                break;
        }
    }
}
