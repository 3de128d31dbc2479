package app.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

/**
 * For every generation id, updates the state of [source] and emits its hints tagged with that
 * generation id. Emits nothing for a generation while [source] is [SourceState.Idle.Empty].
 */
internal fun PageFetcherState.collectAsGenerationalViewportHints(
    generationIds: Flow<Int>,
    source: LoadType
): Flow<Hint> = generationIds.simpleFlatMapLatest { generationId ->
    val holder = generationState
    // The lock makes the check and the update of sourceStates one step for this generation.
    holder.lock.withLock {
        holder.snapshotState.run {
            // An Empty source gives this generation no hints and keeps its state.
            if (sourceStates[source] == SourceState.Idle.Empty) {
                return@simpleFlatMapLatest flowOf()
            } else if (sourceStates[source] !is SourceState.Loaded) {
                // Loaded states are kept; other non-Empty states become Active.
                sourceStates[source] = SourceState.Idle.Active
            }
        }
    }
    // Generation 0 tags every hint; later generations drop the first one.
    snapshot[source]
        .drop(if (generationId == 0) 0 else 1)
        .map { hint -> Hint(generationId, hint) }
}
