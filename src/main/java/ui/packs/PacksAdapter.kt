package ui.packs

/**
 * Holds the packs view model for a list of pack cards. LearnPacksFragment builds one; the screen
 * itself shows fixed cards, so no list is attached.
 */
class PacksAdapter(val viewModel: PacksViewModel)
