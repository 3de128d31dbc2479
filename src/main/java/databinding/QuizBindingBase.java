/*
 * Extends ExerciseListBinding with one extra field, button, which points at the fab passed to the
 * constructor. The static inflate methods build fragment_test_play through
 * ViewDataBinding.inflateInternal. The shorter overloads first fill in the default binding
 * component, then a null root that is not attached.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.databinding.ExerciseListBinding;

/**
 * The test play binding under the name the test play screen uses. button is the same view as
 * nextSentenceButton.
 */
public abstract class QuizBindingBase extends ExerciseListBinding {
    public final ExtendedFloatingActionButton button;

    public QuizBindingBase(Object bindingComponent, View root, MaterialCardView firstCard,
                           MaterialCardView secondCard, ExtendedFloatingActionButton fab, ImageView image1,
                           ImageView image2, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText,
                           TextView subtitleText, TextView descriptionText) {
        super(bindingComponent, root, firstCard, secondCard, fab, image1, image2, progressBar, recyclerView,
                titleText, subtitleText, descriptionText);
        // button and the fab handed to super are the same object, so a change made through either
        // one shows on the single view.
        this.button = fab;
    }

    public static QuizBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static QuizBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The result is returned as a QuizBindingBase, so fragment_test_play's binding class has
        // to be a subclass of this one, or the call fails at runtime.
        return ViewDataBinding.<QuizBindingBase>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_test_play, root, attachToRoot, component);
    }

    public static QuizBindingBase inflate(android.view.LayoutInflater inflater) {
        // Inflates detached with the default component, and the caller adds the root.
        return inflate(inflater, null, false);
    }
}
