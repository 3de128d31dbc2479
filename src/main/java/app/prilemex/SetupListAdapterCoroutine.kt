/*
 * Feeds each PagingData from the view model into the fragment's adapter, cancelling stale
 * submissions.
 */
package app.prilemex

import com.branetro.learnenglishtenses.ui.prilemex.PrilemexFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun setupListAdapter(viewModel: PrilemexViewModel, fragment: PrilemexFragment)  {
    viewModel.pagingFlow.collectLatest {
        fragment.adapter.submitData(it)
    }
}
