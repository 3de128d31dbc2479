/*
 * Handles a tapped word from the list. It launches ClickItemLambda in the view model's scope to
 * process the answer, then asks the adapter to rebind the single row at the word's index.
 */
package app.quiz;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.learnenglishtenses.ui.test.testplay.TestPlayFragment;


import app.model.Word;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WordClickHandler extends Lambda implements Function1 {
    public final TestPlayViewModel viewModel;
    public final TestPlayFragment fragment;

    public WordClickHandler(TestPlayViewModel testPlayViewModel, TestPlayFragment testPlayFragment) {
        super(1);
        this.viewModel = testPlayViewModel;
        this.fragment = testPlayFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Word word = (Word) obj;
        TestPlayViewModel viewModel = this.viewModel;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClickItemLambda(viewModel, word, null));
        RecyclerView.Adapter adapter = this.fragment.adapter;
        int position = word.index;
        // word.index is used as the adapter position, and a range of one with a null payload
        // rebinds just that row.
        adapter.notifyItemRangeChanged(position, 1, null);
        return Unit.INSTANCE;
    }
}
