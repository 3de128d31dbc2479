/*
 * Declares the abstract data-binding holder for the test-play layout. It keeps final references to
 * two cards, an extended floating button, two images, a progress bar, a list and three text views,
 * plus a view model slot that a concrete subclass fills through setViewModel. The static inflate
 * overloads all lead to ViewDataBinding.inflateInternal with the fragment_test_play layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.quiz.TestPlayViewModel;

public abstract class ExerciseListBinding extends ViewDataBinding {

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final ExtendedFloatingActionButton fab;

    public final ImageView image1;

    public final ImageView image2;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public static final int ID_NONE;
    /**
     * Public and not assigned here, so it stays null until something stores a view model in it.
     */
    public TestPlayViewModel viewModel;

    static {
        ID_NONE = 0;
    }

    public ExerciseListBinding(Object bindingComponent, View root, MaterialCardView firstCard,
                               MaterialCardView secondCard, ExtendedFloatingActionButton fab, ImageView image1,
                               ImageView image2, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText,
                               TextView subtitleText, TextView descriptionText) {
        // The 8 is the number of observable local-field slots the base class reserves. Subclasses
        // register LiveData into these slots by index.
        super(bindingComponent, root, 8);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.fab = fab;
        this.image1 = image1;
        this.image2 = image2;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(TestPlayViewModel vm);

    public static ExerciseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's process-wide default binding component, which is null unless the
        // app installed one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ExerciseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_test_play under root. It attaches the view only when
        // attachToRoot is true and returns the binding created for that layout as this type.
        return ViewDataBinding.<ExerciseListBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_test_play, root, attachToRoot, component);
    }

    public static ExerciseListBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated view is returned detached and its
        // layout params are not resolved against any parent.
        return inflate(inflater, null, false);
    }
}
