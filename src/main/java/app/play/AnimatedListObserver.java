/*
 * Redraws the word list whenever the observed value changes, ignoring the value itself. When the
 * view model reports the last sentence, it also plays the go-left layout animation over a second
 * full refresh.
 */
package app.play;

import android.util.Log;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.play.PlayFragment;

import app.databinding.TenseListBinding;

import kotlin.jvm.internal.Intrinsics;

// Observer registered by PlayFragment
public final class AnimatedListObserver implements Observer {

    public final PlayFragment fragment;
    public final PlayViewModel viewModel;

    public AnimatedListObserver(PlayFragment fragment, PlayViewModel playViewModel) {
        this.fragment = fragment;
        this.viewModel = playViewModel;
    }

    @Override
    public final void onChanged(Object words) {
        PlayFragment fragment = this.fragment;
        Log.d("Click","notifyItemChanged");
        WordAdapter wordAdapter = fragment.wordAdapter;

        // Throws UninitializedPropertyAccessException if the fragment's adapter is not set yet.
        if (wordAdapter == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        wordAdapter.notifyDataSetChanged();
        // Only the last sentence gets the exit animation; other changes just redraw in place.
        if (viewModel.isLastSentence()) {
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(fragment.requireContext(), R.anim.layout_animation_go_left);
            TenseListBinding binding = fragment.binding;
            if (binding == null)
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            RecyclerView it = binding.tenseRecycler;
            it.setLayoutAnimation(animation);
            RecyclerView.Adapter adapter = it.getAdapter();
            // Throws if the recycler has no adapter attached.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            // Plays on the layout pass that this refresh triggers.
            it.scheduleLayoutAnimation();
        }
    }
}
