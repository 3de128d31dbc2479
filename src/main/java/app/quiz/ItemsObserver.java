/*
 * Reacts to a new list of words for the test play screen. It copies the list, asks the view model
 * to shuffle when no word has a position yet, hands the copy to the adapter and replays the
 * layout_animation_fall_down layout animation. A null list changes nothing.
 */
package app.quiz;

import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment;

import java.util.List;

import app.databinding.ExerciseListBinding;
import app.model.Word;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsObserver implements Observer {
    public final TestPlayViewModel viewModel;
    public final TestPlayFragment fragment;

    public ItemsObserver(TestPlayViewModel testPlayViewModel, TestPlayFragment testPlayFragment) {
        this.viewModel = testPlayViewModel;
        this.fragment = testPlayFragment;
    }

    @Override
    public final void onChanged(Object answersList) {
        TestPlayViewModel viewModel = this.viewModel;
        TestPlayFragment fragment = this.fragment;
        List list = (List) answersList;
        Log.d("New items", "notifyItemChanged");
        if (list != null) {
            // Because this is a copy, later changes to the observed list reach the adapter only
            // through the next observed value.
            List items = kotlin.collections.CollectionsKt.toList(list);
            // True when the list is empty or no item has a position yet
            boolean noPositions = true;
            for (Object item : items) {
                if (((Word) item).index != 0) {
                    noPositions = false;
                    break;
                }
            }
            if (noPositions) {
                // Shuffling is requested before the copy goes to the adapter, and the copy itself
                // is not reordered here.
                viewModel.shuffleItems();
            }
            WordAdapter adapter = fragment.adapter;
            adapter.setWords(items);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(fragment.requireContext(),
                    R.anim.layout_animation_fall_down);
            ExerciseListBinding binding = fragment.binding;
            RecyclerView view = binding.recyclerView;
            view.setLayoutAnimation(controller);
            RecyclerView.Adapter viewAdapter = view.getAdapter();
            // checkNotNull throws if the RecyclerView has no adapter attached.
            Intrinsics.checkNotNull(viewAdapter);
            viewAdapter.notifyDataSetChanged();
            // Setting the animation and invalidating the data before scheduling lets the next
            // layout pass animate the new rows.
            view.scheduleLayoutAnimation();
        }
    }
}
