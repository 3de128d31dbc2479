package app.datastore.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the data of each read result downstream and rethrows any failure stored in it.
 */
class MappedDataCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<ReadResult<*>> {
    override suspend fun emit(value: ReadResult<*>) {
        when (value) {
            is Data<*> -> downstream.emit(value.value)
            is ReadException<*> -> throw value.readException
            is WriteException<*> -> throw value.writeException
            // Uninitialized means no read has completed yet; it is never forwarded downstream, and
            // error() throws IllegalStateException instead.
            Uninitialized -> {
                error(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google" +
                            ".com/issues/new?component=907884&template=1466542"
                )
            }
        }
    }
}
