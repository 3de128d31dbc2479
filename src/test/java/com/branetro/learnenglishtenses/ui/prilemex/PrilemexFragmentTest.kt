/*
 * Exercises the verb list screen with the app's own verbs. setUp stores ascending sort with no
 * filter before idling, then taps Home's Verbs button, and tearDown stores the same pair again so
 * persisted settings stay as found. Tests change the list in two ways: by writing settings
 * directly through rebuilt, or through the search view and filter dialog of a menu built by hand.
 * In both cases they read the adapter's snapshot after idling. Paging data arrives asynchronously,
 * so every read goes through shown, which idles first.
 */
package com.branetro.learnenglishtenses.ui.prilemex

import android.app.Dialog
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.settings.FilterType
import app.settings.SortOrder
import app.settings.UserSettings
import app.verbs.Verb
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prilemex.PrilemexAdapter

/** The verb list as the user reaches it: Home's Verbs button, then the menu's search and filter. */
@RunWith(RobolectricTestRunner::class)
class PrilemexFragmentTest {
    private lateinit var activity: HomeActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Stored before the first idle so the first page load already reads ascending order with
        // every verb.
        store(SortOrder.SORT_ASC, FilterType.SHOW_ALL)
        idle()
        activity.findViewById<View>(R.id.button_verbs).performClick()
        idle()
    }

    @After
    fun tearDown() {
        store(SortOrder.SORT_ASC, FilterType.SHOW_ALL)
        GlobalContext.stopKoin()
    }

    private fun settings(): UserSettings = GlobalContext.get().get()

    /**
     * runBlocking waits for both writes, so the sort and the filter are saved before the caller
     * idles.
     */
    private fun store(sort: SortOrder, filter: FilterType) = runBlocking {
        settings().setVerbsSort(sort)
        settings().setVerbsFilter(filter)
    }

    /**
     * The default of 30 rounds at 10 ms is about 300 ms for the paging data to land.
     */
    private fun idle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun fragment(): PrilemexFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The as cast fails the test if the current destination is not the verb list.
        return host.childFragmentManager.primaryNavigationFragment as PrilemexFragment
    }

    /** The verbs the list's adapter holds once the paging data has landed. */
    private fun shown(): List<Verb> {
        idle()
        val recycler = fragment().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The snapshot is the adapter's loaded data rather than the bound rows, so verbs not yet
        // laid out still count.
        return (recycler.adapter as PrilemexAdapter).snapshot().items
    }

    private fun menu(): Menu {
        // onCreatePanelMenu inflates the activity's options menu into this MenuBuilder, giving
        // real search and filter items to drive.
        val menu = MenuBuilder(activity)
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
        return menu
    }

    private fun rebuilt(sort: SortOrder, filter: FilterType): List<Verb> {
        // The list rebuilds from the stored settings alone, with no UI involved.
        store(sort, filter)
        return shown()
    }

    @Test
    fun theVerbsButtonListsTheVerbsInEachSortOrderAndFilter() {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.prilemexFragment, host.navController.currentDestination!!.id)
        val all = shown()
        // The test expects 32 verbs. The irregular (20) and regular (12) counts below add up to
        // 32, so the two filters split the whole list.
        assertEquals(32, all.size)
        val names = all.map { it.baseForm }
        assertEquals(names.sorted(), names)
        val row = fragment().requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // The first row on screen must carry the first name in sorted order.
        assertTrue(row.toString(), texts(row).contains(names[0]))

        assertEquals(names.reversed(), rebuilt(SortOrder.SORT_DSC, FilterType.SHOW_ALL).map { it.baseForm })
        val popular = rebuilt(SortOrder.SORT_POPULAR, FilterType.SHOW_ALL).map { it.popular }
        // Popular order must not increase from one verb to the next.
        assertEquals(popular.sortedDescending(), popular)

        val irregular = rebuilt(SortOrder.SORT_ASC, FilterType.SHOW_IRREGULAR)
        assertEquals(20, irregular.size)
        assertTrue(irregular.all { it.irregular == true })
        val regular = rebuilt(SortOrder.SORT_ASC, FilterType.SHOW_REGULAR)
        assertEquals(12, regular.size)
        assertTrue(regular.none { it.irregular == true })
        val frequent = rebuilt(SortOrder.SORT_ASC, FilterType.SHOW_FREQUENT)
        // The frequent filter must keep exactly the verbs with popular of at least 1, counted from
        // the unfiltered list.
        assertEquals(all.count { it.popular >= 1 }, frequent.size)
        assertTrue(frequent.all { it.popular >= 1 })
    }

    @Test
    fun aSearchFindsAVerbByAnyOfItsFormsWithPrefixMatchesFirst() {
        val search = menu().findItem(R.id.search).actionView as SearchView
        // "went" is a past form, so a match on any form returns the base form "go".
        search.setQuery("went", false)
        assertEquals(listOf("go"), shown().map { it.baseForm })
        // The padded query "  swum " must still find "swim", so surrounding spaces are ignored.
        search.setQuery("  swum ", false)
        assertEquals(listOf("swim"), shown().map { it.baseForm })
        // "wa" starts was, want and watch and only sits inside swam.
        search.setQuery("wa", false)
        val wa = shown().map { it.baseForm }
        // The three prefix matches may come in any order, so only the set is compared; the inside
        // match "swim" must come fourth.
        assertEquals(setOf("be", "want", "watch"), wa.take(3).toSet())
        assertEquals("swim", wa[3])
        search.setQuery("", false)
        // Clearing the query brings back all 32 verbs.
        assertEquals(32, shown().size)
    }

    @Test
    fun theDialogsChoiceIsSavedAndRebuildsTheList() {
        val menu = menu()
        // The filter item is passed back through onMenuItemSelected, as a real tap would, to open
        // the dialog.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.filter))
        idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.chip_descending).performClick()
        dialog.findViewById<View>(R.id.chip_show_regular).performClick()
        dialog.findViewById<View>(R.id.button_filter_apply).performClick()
        idle()
        assertTrue(!dialog.isShowing)
        val saved = runBlocking { settings().sortAndFilterFlow().first() }
        assertEquals(SortOrder.SORT_DSC, saved.sortOrder)
        assertEquals(FilterType.SHOW_REGULAR, saved.filter)
        val names = shown().map { it.baseForm }
        // Descending order with the regular filter gives the 12 regular verbs from Z to A.
        assertEquals(listOf("work", "watch", "want", "visit", "use", "try", "travel", "study", "play", "cook", "call", "ask"), names)

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.filter))
        idle()
        val again: Dialog = ShadowDialog.getLatestDialog()
        again.findViewById<View>(R.id.chip_ascending).performClick()
        // The ascending chip is chosen but then cancelled, so the saved settings and the shown
        // list must stay as they were.
        again.findViewById<View>(R.id.button_filter_cancel).performClick()
        idle()
        assertTrue(!again.isShowing)
        assertEquals(names, shown().map { it.baseForm })
    }

    /**
     * Words are joined with spaces, so separate labels in a row cannot run together into a false
     * match.
     */
    private fun texts(view: View): String =
        if (view is android.widget.TextView) view.text.toString()
        else if (view is android.view.ViewGroup) (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else ""
}
