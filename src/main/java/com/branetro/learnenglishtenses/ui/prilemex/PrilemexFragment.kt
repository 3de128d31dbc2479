/*
 * Shows a searchable, filterable list backed by the view model. onViewCreated builds the adapter
 * around the view model, attaches it to the RecyclerView and starts setupListAdapter in a
 * coroutine, while openTenseEvent events navigate to the detail screen with the event's two
 * strings as arguments. The search view writes each trimmed query into queryFlow, and the filter
 * item launches openFilterDialog; both helpers take the fragment itself.
 */
package com.branetro.learnenglishtenses.ui.prilemex

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import app.dialog.DialogFactory
import app.databinding.RecyclerBinding
import prilemex.PrilemexAdapter
import app.prilemex.PrilemexViewModel
import app.dialog.EventObserver
import app.prilemex.openFilterDialog
import app.prilemex.setupListAdapter
import androidx.navigation.fragment.findNavController
import prilemex.PrilemexDetailArgs
import com.branetro.learnenglishtenses.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PrilemexFragment : Fragment() {
    internal val viewModel: PrilemexViewModel by lazy { getViewModel() }
    /**
     * Resolved from Koin only when value is first read, not when the fragment is created.
     */
    internal val dialogFactory: Lazy<DialogFactory> = lazy { getKoin().get() }
    private lateinit var binding: RecyclerBinding
    /**
     * Assigned in onViewCreated only when binding.viewModel is non-null; reading it before that
     * throws.
     */
    internal lateinit var adapter: PrilemexAdapter
    internal var dialog: Dialog? = null

    override fun onCreateView
    (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = RecyclerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        return binding.root
    }

    /**
     * Memory cleanup
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    /**
     * Setup binding and the adapter
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel?.let { vm ->
            adapter = PrilemexAdapter(vm)
            with (binding.recyclerView) {
                // Null disables item change animations.
                itemAnimator = null
                // Inside with, a bare adapter would mean the RecyclerView's own property, so the
                // fragment's field is qualified.
                adapter = this@PrilemexFragment.adapter
            }
            binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // This uses the fragment's lifecycleScope, not the view's, so the coroutine is tied to
            // the fragment rather than the view.
            lifecycleScope.launch {
                setupListAdapter(vm, this@PrilemexFragment)
            }
        } ?: Log.d("ViewModel", "ViewModel not initialized when attempting to set up adapter.")

        // init the observer for various events
        viewModel.openTenseEvent.observe(viewLifecycleOwner, EventObserver<Pair<String, String>> { openVerbDetail(it) })
    }

    /**
     * Opens the detail screen of the tapped verb.
     */
    private fun openVerbDetail(event: Pair<String, String>) {
        // The pair's first and second values become the detail arguments in that order.
        findNavController().navigate(R.id.action_prilemexFragment_to_prilemexDetailFragment,
            PrilemexDetailArgs(event.first, event.second).toBundle())
    }

    /**
     * Add the search view
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.prilemex_menu, menu)

        val searchItem: MenuItem = menu.findItem(R.id.search)
        // Throws if prilemex_menu has no search item or its action view is not a SearchView.
        val searchView = searchItem.actionView as SearchView
        with(searchView) {
            queryHint = searchView.resources.getString(R.string.title_search)
            maxWidth = Int.MAX_VALUE // take all the space
            isSubmitButtonEnabled = false

            // Submit and change both push the same trimmed text, so typing "  run " sets queryFlow
            // to "run" on every keystroke, and returning true marks each event handled.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    val searchText = query.trim()
                    viewModel.queryFlow.value = searchText
                    return true
                }

                override fun onQueryTextChange(query: String): Boolean {
                    val searchText = query.trim()
                    viewModel.queryFlow.value = searchText
                    return true
                }
            })
        }
    }

    /**
     * MenuItem listener
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.filter -> {
                // The dialog opens in the view's scope, and true is returned at once without
                // waiting for it.
                viewLifecycleOwner.lifecycleScope.launch {
                    openFilterDialog(this@PrilemexFragment)
                }
                return true
            }
        }
        // Other items return false so they can be handled elsewhere.
        return false
    }
}
