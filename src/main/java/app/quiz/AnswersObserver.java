/*
 * Refreshes the word list on the test play screen whenever the observed answers change, rebinding
 * every row through the fragment's adapter. When the view model reports the test as finished, it
 * also installs the layout_animation_go_left layout animation and schedules it for the next layout
 * pass.
 */
package app.quiz;

import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment;

import app.databinding.ExerciseListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AnswersObserver implements Observer {
    public final TestPlayFragment fragment;
    public final TestPlayViewModel viewModel;

    public AnswersObserver(TestPlayFragment testPlayFragment, TestPlayViewModel testPlayViewModel) {
        this.fragment = testPlayFragment;
        this.viewModel = testPlayViewModel;
    }

    @Override
    public final void onChanged(Object answersList) {
        TestPlayFragment fragment = this.fragment;
        TestPlayViewModel viewModel = this.viewModel;
        Log.d("Click", "notifyItemChanged");
        RecyclerView.Adapter adapter = fragment.adapter;
        // Every row is rebound from the adapter's own data, whatever the new value is.
        adapter.notifyDataSetChanged();
        // Once the test is over, replay the list animation
        if (viewModel.isFinished()) {
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(fragment.requireContext(),
                    R.anim.layout_animation_go_left);
            ExerciseListBinding binding = fragment.binding;
            RecyclerView view = binding.recyclerView;
            view.setLayoutAnimation(controller);
            RecyclerView.Adapter viewAdapter = view.getAdapter();
            // checkNotNull throws if the RecyclerView has no adapter attached.
            Intrinsics.checkNotNull(viewAdapter);
            viewAdapter.notifyDataSetChanged();
            // The animation is set and the data invalidated before scheduling, so the next layout
            // pass runs the animation.
            view.scheduleLayoutAnimation();
        }
    }
}
