/*
 * Kotlin one-argument function run when a word is clicked: it starts a ClickItem coroutine in the
 * view model scope and redraws that word's row in the fragment's adapter.
 */
package app.play;

import androidx.lifecycle.ViewModelKt;

import com.branetro.learnenglishtenses.ui.play.PlayFragment;

import kotlinx.coroutines.BuildersKt;
import app.model.Word;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickFunction extends Lambda implements Function1 {
    public final PlayViewModel viewModel;
    public final PlayFragment fragment;

    public ItemClickFunction(PlayViewModel viewModel, PlayFragment fragment) {
        // Declares an arity of 1 to the Kotlin Lambda base class, matching Function1.
        super(1);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // ClickItem runs in the view model's scope, so it is cancelled when the view model is
        // cleared.
        Word it = (Word) p1;
        // Handle the click in the view model's coroutine scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ClickItem(viewModel, it, null));

        WordAdapter adapter = fragment.wordAdapter;
        // Throws UninitializedPropertyAccessException if the fragment's adapter is not set yet.
        if (adapter == null)
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        // The word's index is used as its adapter position.
        int position = it.index;
        // A range of one redraws just that row.
        adapter.notifyItemRangeChanged( position, 1);
        // Function1 returns a value, so Unit is returned.
        return Unit.INSTANCE;
    }

}
