/*
 * Keep this order, since each constant's ordinal is the sort mode passed to queries.
 */
package app.settings

/** Verb list order; the ordinal is the sort mode the verb queries take (0 A-Z, 1 Z-A, 2 popular). */
enum class SortOrder {
    SORT_ASC, SORT_DSC, SORT_POPULAR
}
