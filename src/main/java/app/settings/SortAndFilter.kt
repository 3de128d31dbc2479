package app.settings

/** The verb list's stored filter and sort order. */
data class SortAndFilter(val filter: FilterType, val sortOrder: SortOrder)
