/*
 * Shows the list given through setItems and binds each row to both the view model and its test. A
 * long press only posts that test's date to deleteTestEvent for the screen to act on; the adapter
 * itself never deletes anything.
 */
package app.sentence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressBinding
import app.dialog.OneShotEvent
import app.quiz2.Test
import com.branetro.learnenglishtenses.R

/**
 * Rows of the saved test results (item_test_result). A long press asks to delete that test.
 */
class TestResultsAdapter(private val viewModel: SentenceViewModel) :
    RecyclerView.Adapter<TestResultsAdapter.TestResultViewHolder>() {

    private var items: List<Test> = emptyList()

    fun setItems(results: List<Test>?) {
        // A null list is shown as empty, and notifyDataSetChanged then rebinds every visible row.
        items = results ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestResultViewHolder {
        val binding: ProgressBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_test_result, parent, false
        )
        return TestResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TestResultViewHolder, position: Int) {
        val test = items[position]
        holder.binding.setSettings(viewModel)
        holder.binding.setItem(test)
        // executePendingBindings applies the new item at once, so a recycled row doesn't briefly
        // show the previous test.
        holder.binding.executePendingBindings()
        // Each bind sets a fresh listener, replacing the one a recycled view held, so a press
        // always acts on the row's current test.
        holder.binding.root.setOnLongClickListener(DeleteLongClickListener(viewModel, test.date))
    }

    override fun getItemCount() = items.size

    class TestResultViewHolder(val binding: ProgressBinding) : RecyclerView.ViewHolder(binding.root)

    private class DeleteLongClickListener(
        private val viewModel: SentenceViewModel,
        private val date: String?
    ) : View.OnLongClickListener {
        override fun onLongClick(view: View): Boolean {
            // A null date posts nothing, but true is still returned, so the press is consumed
            // either way.
            date?.let { viewModel.deleteTestEvent.value = OneShotEvent(it) }
            return true
        }
    }
}
