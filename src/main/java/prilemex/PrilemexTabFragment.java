/*
 * Shows one tense page of the verb detail. It binds a page layout to the view model owned by the
 * parent PrilemexDetailFragment, so all pages read the same LiveData and change together when the
 * pager selects a tense. Each of the four card buttons reads the current value of one text
 * LiveData and hands it to TranslateHelper. The binding is created in onCreateView, gets the view
 * lifecycle in onViewCreated and is unbound in onDestroyView.
 */
package prilemex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.branetro.learnenglishtenses.ui.prilemex.detail.PrilemexDetailFragment;

import app.databinding.PrilemexDetailBinding;
import app.dialog.TranslateHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * One tense page of the verb detail: the four conjugation cards of the parent's view model.
 * Argument "itemId" is the verb's base form; the tense comes from PrilemexPageChangeCallback.
 */
public final class PrilemexTabFragment extends Fragment {

    public PrilemexDetailBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireParentFragment throws if there is no parent fragment, and the cast fails if the
        // parent is any other fragment type.
        PrilemexDetailViewModel viewModel = ((PrilemexDetailFragment) requireParentFragment()).getSharedViewModel();
        PrilemexDetailBinding pageBinding = PrilemexDetailBinding.inflate(inflater, container);
        pageBinding.setViewModel(viewModel);
        // Each card's translate button translates that card's lines.
        pageBinding.closeButton.setOnClickListener(v -> translate(viewModel.conjugationTextLive));
        pageBinding.shareButton.setOnClickListener(v -> translate(viewModel.secondTextLive));
        pageBinding.repeatButton.setOnClickListener(v -> translate(viewModel.futureTextLive));
        pageBinding.favoriteButton.setOnClickListener(v -> translate(viewModel.perfectTextLive));
        this.binding = pageBinding;
        return pageBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle rather than the fragment's stops bound LiveData from updating
        // views after they are destroyed.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinding removes the binding's observers and listeners. The field keeps pointing at the
        // old binding until the next onCreateView.
        this.binding.unbind();
    }

    private void translate(LiveData<String> text) {
        // The value is read at tap time. A LiveData that has not emitted yet gives null, and the
        // tap then does nothing.
        String value = text.getValue();
        if (value != null) {
            new TranslateHelper().openTranslation(requireActivity(), value, getView());
        }
    }
}
