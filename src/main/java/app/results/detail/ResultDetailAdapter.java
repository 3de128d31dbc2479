/*
 * Shows a list of Answer rows in a RecyclerView. Each row is inflated from item_test_result_detail
 * through data binding. It is bound to its Answer and to the detail view model as its handler.
 * Lists arrive through setItems and go to ListAdapter, which diffs them with
 * ResultItemDiffCallback so only changed rows are updated.
 */
package app.results.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import app.databinding.BaseResultBinding;
import app.quiz2.Answer;

import com.branetro.learnenglishtenses.R;

public final class ResultDetailAdapter extends ListAdapter<Answer, RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        ResultDetailViewHolder.ViewHolderCompanion companion = ResultDetailViewHolder.companion;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int layoutFlag = BaseResultBinding.layoutFlag;
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        BaseResultBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_test_result_detail, parent, false);

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ResultDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ResultDetailViewHolder holder = (ResultDetailViewHolder) viewHolder;
        // Every row gets the same view model as its handler.
        TestResultsDetailViewModel viewModel = this.viewModel;
        Answer item = getItem(position);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        holder.binding.setHandler(viewModel);
        holder.binding.setItem(item);
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item's values.
        holder.binding.executePendingBindings();
    }

    public final TestResultsDetailViewModel viewModel;

    public ResultDetailAdapter(TestResultsDetailViewModel viewModel) {
        super(new ResultItemDiffCallback());
        this.viewModel = viewModel;
    }

    /**
     * Shows the given answers; the list binding passes them here.
     */
    public final void setItems(List<Answer> items) {
        submitList(items);
    }

    /**
     * Holds the row's binding so onBindViewHolder can set values without looking up views again.
     */
    public static final class ResultDetailViewHolder extends RecyclerView.ViewHolder {

        public static final ViewHolderCompanion companion = new ViewHolderCompanion();


        public final BaseResultBinding binding;


        public ResultDetailViewHolder(BaseResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Empty; it declares no members.
         */
        public static final class ViewHolderCompanion {
        }
    }
}
