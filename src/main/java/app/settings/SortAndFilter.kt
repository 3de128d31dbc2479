package app.settings

/** The verb list's stored filter and sort order. */
data class SortAndFilter(val filter: FilterType, val sortOrder: SortOrder) {
    /** The sort order under the name the verb list's filter dialog reads. */
    val sort: SortOrder get() = sortOrder
    /** The filter under the name the verb list's paging reads. */
    val optionerFilter: FilterType get() = filter
    /** The sort order under the name the verb list's paging reads. */
    val affirmationFilter: SortOrder get() = sortOrder
}
