/*
 * Feeds paged Verb items into a RecyclerView, inflating one data-bound row per item. Each row
 * receives its verb and the shared PrilemexViewModel. PagingDataAdapter loads pages on demand and
 * uses VerbDiff to work out which rows changed between submitted lists.
 */
package prilemex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TenseDetailBinding
import app.prilemex.PrilemexViewModel
import app.verbs.Verb
import com.branetro.learnenglishtenses.R

/**
 * Paged verb rows (item_verb). Each row shows the base form; a tap reaches the view model through
 * the row binding.
 */
class PrilemexAdapter(private val viewModel: PrilemexViewModel) :
    PagingDataAdapter<Verb, PrilemexAdapter.VerbViewHolder>(VerbDiff) {

    class VerbViewHolder(val binding: TenseDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerbViewHolder {
        val binding = DataBindingUtil.inflate<TenseDetailBinding>(
            LayoutInflater.from(parent.context), R.layout.item_verb, parent, false
        )
        return VerbViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VerbViewHolder, position: Int) {
        // A placeholder (null) row leaves the binding empty until its page arrives.
        holder.binding.setTitleItem(getItem(position))
        // Every row gets the same view model instance, so actions from any row all go to one
        // place.
        holder.binding.setViewState(viewModel)
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous verb.
        holder.binding.executePendingBindings()
    }

    private object VerbDiff : DiffUtil.ItemCallback<Verb>() {
        /**
         * Rows are matched by verbId. Full equality then decides whether a matched row needs
         * rebinding.
         */
        override fun areItemsTheSame(oldItem: Verb, newItem: Verb): Boolean = oldItem.verbId == newItem.verbId

        override fun areContentsTheSame(oldItem: Verb, newItem: Verb): Boolean = oldItem == newItem
    }
}
