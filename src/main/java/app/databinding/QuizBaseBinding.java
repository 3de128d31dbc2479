/*
 * Adds quiz-named aliases on top of PlayBinding: each new field is assigned a view already passed
 * to the parent, so both names reach one object, and a change through either shows through both.
 * cardViewTop, progressBar, tenseRecycler, textTitle and textSubtitle get no alias here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Base of QuizBinding: the play screen views under the names QuizBinding binds them by. Each is
 * the same view the TenseListBinding field of the other name holds.
 */
public abstract class QuizBaseBinding extends PlayBinding {
    public final MaterialCardView cardAction;
    public final MaterialCardView cardReveal;
    public final ExtendedFloatingActionButton fabFinish;
    public final TextView textFinishTime;
    public final TextView textMistakes;
    public final TextView textMessage;
    public final TextView textProgress;
    public final TextView textHeading;
    public final TextView textHintCount;
    public final TextView textHintNegative;

    public QuizBaseBinding(Object bindingComponent, View root, MaterialCardView cardViewTop, MaterialCardView cardViewMiddle, MaterialCardView cardViewBottom, ExtendedFloatingActionButton addFab, ProgressBar progressBar, RecyclerView tenseRecycler, TextView textTitle, TextView textSubtitle, TextView textDescription, TextView textExample, TextView textNote, TextView textCount, TextView textLabel, TextView textHint, TextView textFooter) {
        // The parent is built first, so the aliases below are still unset while its constructor
        // runs.
        super(bindingComponent, root, cardViewTop, cardViewMiddle, cardViewBottom, addFab, progressBar, tenseRecycler, textTitle, textSubtitle, textDescription, textExample, textNote, textCount, textLabel, textHint, textFooter);
        // By position: the middle and bottom cards become cardAction and cardReveal, addFab
        // becomes fabFinish, and description, example, note, count, label, hint and footer become
        // finish time, mistakes, message, progress, heading, hint count and hint negative.
        this.cardAction = cardViewMiddle;
        this.cardReveal = cardViewBottom;
        this.fabFinish = addFab;
        this.textFinishTime = textDescription;
        this.textMistakes = textExample;
        this.textMessage = textNote;
        this.textProgress = textCount;
        this.textHeading = textLabel;
        this.textHintCount = textHint;
        this.textHintNegative = textFooter;
    }
}
