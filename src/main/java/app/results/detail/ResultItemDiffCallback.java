/*
 * Tells ListAdapter how to compare Answer rows. Two rows are the same item when their answerId
 * values are equal, and their contents match when the Answer objects are equal. So an answer that
 * keeps its answerId but has a changed field is updated in place rather than removed and inserted.
 */
package app.results.detail;

import androidx.recyclerview.widget.DiffUtil;

import app.quiz2.Answer;

public final class ResultItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Answer oldItem = (Answer) oldObject;
        Answer newItem = (Answer) newObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Answer oldItem = (Answer) oldObject;
        Answer newItem = (Answer) newObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.answerId, newItem.answerId);
    }
}
