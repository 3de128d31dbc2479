package app.results.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import app.databinding.BaseResultBinding;
import app.quiz2.Answer;

import com.branetro.learnenglishtenses.R;

/**
 * List adapter for a test's answers. Every row gets the same view model as its handler, and rows
 * are compared through ResultItemDiffCallback.
 */
public final class ResultDetailAdapter extends x_2 {
    @Override
    public RecyclerView.b0_2 j(ViewGroup parent, int viewType) {
        x8.i_2.f(parent, "parent");

        ResultDetailViewHolder.ViewHolderCompanion companion = ResultDetailViewHolder.companion;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int layoutFlag = BaseResultBinding.layoutFlag;
        DataBinderMapperImpl mapperImpl = androidx.databinding.g_2.a;
        // Inflated without attaching to the parent; RecyclerView adds the row view itself.
        BaseResultBinding binding = (BaseResultBinding) ViewDataBinding.I(layoutInflater, R.layout.item_test_result_detail, parent, false, null);

        x8.i_2.e(binding, "inflate(layoutInflater, parent, false)");
        return new ResultDetailViewHolder(binding);
    }

    @Override
    public void i(RecyclerView.b0_2 viewHolder, int position) {
        ResultDetailViewHolder holder = (ResultDetailViewHolder) viewHolder;
        // The view model is fixed at construction, so every bound row shares it.
        TestResultsDetailViewModel viewModel = this.viewModel;
        Answer item = (Answer) r(position);

        x8.i_2.f(viewModel, "viewModel");
        holder.binding.setHandler(viewModel);
        holder.binding.setItem(item);
        holder.binding.x();
    }

    public final TestResultsDetailViewModel viewModel;

    public ResultDetailAdapter(TestResultsDetailViewModel viewModel) {
        // Row identity is decided by answerId, content changes by full equality.
        super(new ResultItemDiffCallback());
        this.viewModel = viewModel;
    }

    /**
     * Keeps the binding so that binding a row only sets the handler and the item, with no view
     * lookups.
     */
    public static final class ResultDetailViewHolder extends RecyclerView.b0_2 {

        public static final ViewHolderCompanion companion = new ViewHolderCompanion();


        public final BaseResultBinding binding;


        public ResultDetailViewHolder(BaseResultBinding binding) {
            super(binding.m);
            this.binding = binding;
        }


        public static final class ViewHolderCompanion {
        }
    }
}
