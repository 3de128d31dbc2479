/*
 * Checks the verb source against the bundled data: searches over every verb form with each filter,
 * each filter and sort order of the full list, and lookup by base form. setUp takes the source
 * from the Koin context that the application starts. tearDown stops that context so the next
 * test's application can start it again. Paged results are read through names, which loads one
 * refresh page and keeps only the base forms.
 */
package app.verbs

import androidx.paging.PagingSource
import app.settings.FilterType
import app.settings.SortOrder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerbSourceTest {
    private lateinit var verbs: VerbSource

    @Before
    fun setUp() {
        // Koin is already running here, because Robolectric creates the application before each
        // test.
        verbs = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    private fun names(source: PagingSource<Int, Verb>): List<String> = runBlocking {
        // One refresh with no key and a load size of 100 covers all 32 verbs, so a single page
        // holds the whole result. A LoadResult.Error would fail the cast, and with it the test.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page
        page.data.map { it.baseForm }
    }

    @Test
    fun aSearchFindsAVerbByAnyOfItsFiveFormsWithPrefixMatchesFirst() {
        assertEquals(listOf("go"), names(verbs.searchVerbs("went", FilterType.SHOW_ALL)))
        assertEquals(listOf("swim"), names(verbs.searchVerbs("swum", FilterType.SHOW_ALL)))
        assertEquals(listOf("write"), names(verbs.searchVerbs("writing", FilterType.SHOW_ALL)))
        assertEquals(listOf("try"), names(verbs.searchVerbs("tries", FilterType.SHOW_ALL)))
        assertEquals(listOf("eat"), names(verbs.searchVerbs("eaten", FilterType.SHOW_ALL)))
        // "wa" starts was, want, watch and sits inside swam: the prefix matches lead.
        val wa = names(verbs.searchVerbs("wa", FilterType.SHOW_ALL))
        assertEquals(setOf("be", "want", "watch"), wa.take(3).toSet())
        assertEquals("swim", wa[3])
        // A query that matches no form yields an empty page, not an error.
        assertTrue(names(verbs.searchVerbs("zzz", FilterType.SHOW_ALL)).isEmpty())
    }

    @Test
    fun aSearchKeepsToTheFilter() {
        assertEquals(listOf("eat"), names(verbs.searchVerbs("ate", FilterType.SHOW_IRREGULAR)))
        // Under the irregular filter "ed" finds nothing, while the regular filter returns all 12
        // regular verbs, the same count eachFilterAndSortOrder asserts.
        assertTrue(names(verbs.searchVerbs("ed", FilterType.SHOW_IRREGULAR)).isEmpty())
        assertEquals(setOf("want", "use", "work", "call", "try", "ask", "play", "visit", "study", "watch", "travel", "cook"),
            names(verbs.searchVerbs("ed", FilterType.SHOW_REGULAR)).toSet())
        // The frequent filter narrows the same query to the 8 regular verbs that are also
        // frequent.
        assertEquals(setOf("want", "use", "work", "call", "try", "ask", "play", "watch"),
            names(verbs.searchVerbs("ed", FilterType.SHOW_FREQUENT)).toSet())
    }

    @Test
    fun eachFilterAndSortOrder() {
        val az = names(verbs.filterVerbs(FilterType.SHOW_ALL, SortOrder.SORT_ASC))
        // There are 32 verbs in all, split below into 20 irregular and 12 regular; 24 of them are
        // frequent.
        assertEquals(32, az.size)
        assertEquals(az.sorted(), az)
        // Descending order must be exactly the ascending list reversed.
        assertEquals(az.reversed(), names(verbs.filterVerbs(FilterType.SHOW_ALL, SortOrder.SORT_DSC)))
        // Popular order is not alphabetical: be, have, do and go lead it.
        assertEquals(listOf("be", "have", "do", "go"), names(verbs.filterVerbs(FilterType.SHOW_ALL, SortOrder.SORT_POPULAR)).take(4))
        val irregular = names(verbs.filterVerbs(FilterType.SHOW_IRREGULAR, SortOrder.SORT_ASC))
        assertEquals(20, irregular.size)
        assertEquals(irregular.sorted(), irregular)
        val regular = names(verbs.filterVerbs(FilterType.SHOW_REGULAR, SortOrder.SORT_DSC))
        assertEquals(12, regular.size)
        assertEquals(regular.sortedDescending(), regular)
        val frequent = names(verbs.filterVerbs(FilterType.SHOW_FREQUENT, SortOrder.SORT_POPULAR))
        assertEquals(24, frequent.size)
        assertEquals(listOf("be", "have", "do", "go"), frequent.take(4))
    }

    @Test
    fun aVerbIsFoundByItsBaseFormOnly() = runBlocking {
        val go = verbs.findByBaseForm("go") as Verb
        assertEquals("went", go.pastSimple)
        assertEquals(true, go.irregular)
        // Lookup matches the base form only, so a past form such as "went" returns null.
        assertNull(verbs.findByBaseForm("went"))
    }
}
