package app.prilemex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.dialog.OneShotEvent
import app.settings.SortAndFilter
import app.settings.UserSettings
import app.verbs.VerbSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

/**
 * A new query or settings emission rebuilds the pager from the first page.
 */
class PrilemexViewModel(private val verbRepository: VerbSource, private val userSettings: UserSettings) : ViewModel() {
    /** The settings store, under the name the filter dialog reads. */
    val settingsRepository: UserSettings get() = userSettings
    @JvmField val openTenseEvent = MutableLiveData<OneShotEvent<Pair<String, String>>>()

    val settingsFlow: Flow<SortAndFilter> = userSettings.sortAndFilterFlow()

    /**
     * Starts empty, so the first list shows verbs by the current filters rather than a search.
     */
    val queryFlow = MutableStateFlow("")

    // Each query/settings change starts a new pager; a blank query lists by filter, otherwise searches.
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow =
        queryFlow.combine(settingsFlow) { query, settings -> query to settings }
            .flatMapLatest { (query, settings) ->
                Pager(
                    PagingConfig(pageSize = 20),
                ) {
                    // Whitespace-only text counts as blank and also falls back to the filtered
                    // list.
                    if (query.isBlank()) {
                        verbRepository.filterVerbs(settings.filter, settings.sortOrder)
                    } else {
                        // Search narrows only by filter; the sort order is not
                        // applied here.
                        verbRepository.searchVerbs(query, settings.filter)
                    }
                }.flow
            }.cachedIn(viewModelScope)
}
