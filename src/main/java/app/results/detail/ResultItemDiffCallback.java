package app.results.detail;

import androidx.recyclerview.widget.r;

import app.quiz2.Answer;

/**
 * Diff rules for answer rows.
 */
public final class ResultItemDiffCallback extends r.e_2 {
    @Override
    public boolean a(Object oldObject, Object newObject) {
        // Contents match only when the two answers are equal as a whole.
        Answer oldItem = (Answer) oldObject;
        Answer newItem = (Answer) newObject;
        x8.i_2.f(oldItem, "oldItem");
        x8.i_2.f(newItem, "newItem");
        return x8.i_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        // Two rows count as the same item when answerId matches, even if other fields differ.
        Answer oldItem = (Answer) oldObject;
        Answer newItem = (Answer) newObject;
        x8.i_2.f(oldItem, "oldItem");
        x8.i_2.f(newItem, "newItem");
        return x8.i_2.a(oldItem.answerId, newItem.answerId);
    }
}
