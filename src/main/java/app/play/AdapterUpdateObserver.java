/*
 * Reacts to a new word list: if every word has index 0, or the list is empty, it asks the view
 * model to shuffle. It then hands the list to the fragment's adapter and replays the fall-down
 * layout animation on the recycler.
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
import app.model.Word;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Observer registered by PlayFragment
public final class AdapterUpdateObserver implements Observer {

    public final PlayViewModel viewModel;
    public final PlayFragment fragment;

    public AdapterUpdateObserver(PlayViewModel playViewModel, PlayFragment fragment) {
        this.viewModel = playViewModel;
        this.fragment = fragment;
    }

    /**
     * @param words observed List<Word>
     */
    @Override
    public final void onChanged(Object words) {
        Log.d("New items","notifyItemChanged");
        Boolean allClicked = false;
        // A null value leaves the list and adapter untouched.
        if (words != null) {
            // toList gives a separate list, so the adapter does not hold the observed list object.
            List wordsList = CollectionsKt.toList((List) words);
            if (wordsList.isEmpty()) {
                allClicked = true;
            } else {
                // The flag turns true only when the iterator runs out without meeting a word whose
                // index is nonzero. Example: indices [0, 0] give true; [0, 3] stop at 3 and stay
                // false.
                Iterator localObject = wordsList.iterator();
                while (true) {
                    if (!localObject.hasNext()) {
                        allClicked = true;
                        break;
                    }
                    Word it = (Word) localObject.next();
                    if (it.index != 0) {
                        break;
                    }
                }
            }
            if (allClicked) {
                viewModel.shuffleItems();
            }

            WordAdapter wordAdapter = fragment.wordAdapter;
            // Throws UninitializedPropertyAccessException if the fragment has not set up its
            // adapter yet.
            if (wordAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            wordAdapter.words = wordsList;
            // The layout animation is attached before the refresh so the rebuilt rows use it.
            LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(fragment.requireContext(), R.anim.layout_animation_fall_down);
            TenseListBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            RecyclerView it = binding.tenseRecycler;
            it.setLayoutAnimation(animation);
            RecyclerView.Adapter adapter = it.getAdapter();
            // Throws if the recycler has no adapter attached.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            // Starts the animation for the next layout pass that the refresh triggers.
            it.scheduleLayoutAnimation();
        }
    }
}
