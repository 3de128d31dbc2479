package app.settings

/** The verb list's stored filter and sort order. */
data class SortAndFilter(val filter: FilterType, val sortOrder: SortOrder) {
    /** The sort order under the name the verb list's filter dialog reads. */
    val sort: SortOrder get() = sortOrder
}
