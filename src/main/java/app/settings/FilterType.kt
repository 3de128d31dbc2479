/*
 * Four filter choices; SortAndFilter pairs one of them with a sort order.
 */
package app.settings

/** Which verbs the verb list shows. */
enum class FilterType {
    SHOW_ALL, SHOW_IRREGULAR, SHOW_REGULAR, SHOW_FREQUENT
}
