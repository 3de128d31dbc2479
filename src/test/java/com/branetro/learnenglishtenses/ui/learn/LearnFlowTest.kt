/*
 * Walks the learning path from home to a lesson. It checks what the lesson screen loads and how it
 * is coloured, what the start-quiz dialog saves and passes on, and what the level cards show
 * before a view model is bound. openPresentPerfectLesson clicks through home, the packs and the
 * levels, asserting each destination and the level cards' titles on the way, and returns the
 * activity on the lesson screen. Tests that change the theme or quiz settings read the old values
 * first and restore them in finally, before tearDown stops Koin.
 */
package com.branetro.learnenglishtenses.ui.learn

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.learn.StyledWebViewClient
import app.settings.Theme
import app.settings.UserSettings
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import kotlinx.coroutines.flow.first
import com.branetro.learnenglishtenses.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LearnFlowTest {

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    /**
     * Twenty rounds of idling and 30 ms sleeps let settings reads and navigation settle; the final
     * idle runs whatever the last sleep let in.
     */
    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nav(activity: HomeActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Collects every TextView's text depth-first, including buttons, since they are TextViews;
     * other leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Home → Learn → the present pack → its perfect level. */
    private fun openPresentPerfectLesson(): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.button_play).performClick()
        idle()
        assertEquals(R.id.learnPacksFragment, nav(activity).currentDestination!!.id)
        activity.findViewById<View>(R.id.cardView_present).performClick()
        idle()
        assertEquals(R.id.learnLevelsFragment, nav(activity).currentDestination!!.id)
        val titles = activity.resources.getStringArray(R.array.tense_titles)
        val subtitles = activity.resources.getStringArray(R.array.tense_subtitles)
        // The present pack's four cards show entries 5 to 8 of the title and subtitle arrays in
        // card order, so simple gets index 5 and perfect index 6.
        listOf(R.id.cardView_simple, R.id.cardView_perfect, R.id.cardView_continuous, R.id.cardView_perfect_continuous)
            .forEachIndexed { i, card ->
                assertEquals(listOf(titles[5 + i], subtitles[5 + i]), texts(activity.findViewById(card)))
            }
        // The perfect card is the second, so the lesson opened is level 6.
        activity.findViewById<View>(R.id.cardView_perfect).performClick()
        idle()
        assertEquals(R.id.learnTenseFragment, nav(activity).currentDestination!!.id)
        return activity
    }

    @Test
    fun aLevelShowsItsLessonPage() {
        val activity = openPresentPerfectLesson()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The page comes from the language assets directory and is named after the level: level 6
        // loads t6.html.
        assertEquals(
            activity.getString(R.string.language_assets_directory) + "/t6.html",
            shadowOf(webView).lastLoadedUrl
        )
    }

    @Test
    fun theLessonIsColouredForTheTheme() {
        val settings = KoinJavaComponent.get<UserSettings>(UserSettings::class.java)
        // The current theme is kept so finally can restore it even when an assertion fails.
        val before = await { settings.getThemeFlow().first().theme }
        try {
            await { settings.setTheme(Theme.THEME_DARK) }
            val dark = openPresentPerfectLesson()
            // The lesson's WebView client holds a text colour chosen from the theme; dark and
            // light give different values.
            val darkClient = shadowOf(dark.findViewById<WebView>(R.id.webView)).webViewClient as StyledWebViewClient
            assertEquals("#bfbdbd", darkClient.textColor)

            await { settings.setTheme(Theme.THEME_LIGHT) }
            val light = openPresentPerfectLesson()
            val lightClient = shadowOf(light.findViewById<WebView>(R.id.webView)).webViewClient as StyledWebViewClient
            assertEquals("#212121", lightClient.textColor)
        } finally {
            await { settings.setTheme(before) }
        }
    }

    @Test
    fun theStartQuizDialogSavesItsChoiceAndOpensThePracticeScreen() {
        val settings = KoinJavaComponent.get<UserSettings>(UserSettings::class.java)
        val quizOneBefore = await { settings.getQuizTypeOneFlow().first() }
        val quizTwoBefore = await { settings.getQuizTypeTwoFlow().first() }
        try {
            // Both quiz types start on, so the single click below leaves quiz one off and quiz two
            // on.
            await { settings.setQuizTypeOne(true); settings.setQuizTypeTwo(true) }
            val activity = openPresentPerfectLesson()
            activity.findViewById<View>(R.id.button_practice).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // Clicking the checkbox turns quiz one off before the dialog's go button saves the
            // choice.
            dialog.findViewById<CheckBox>(R.id.checkbox_quiz_one).performClick()
            dialog.findViewById<View>(R.id.from_category_lets_do_it).performClick()
            idle()

            // The dialog has written its choice back to settings.
            assertEquals(false, await { settings.getQuizTypeOneFlow().first() })
            assertEquals(true, await { settings.getQuizTypeTwoFlow().first() })
            val nav = nav(activity)
            assertEquals(R.id.playFragment, nav.currentDestination!!.id)
            val args = nav.currentBackStackEntry!!.arguments!!
            // The practice screen gets the level's title and its id, 6 for this lesson, the saved
            // quiz choice, and a sentence id of "-1", whereas a reminder passes a real sentence
            // id.
            assertEquals(activity.resources.getStringArray(R.array.tense_titles)[6], args.getString("title"))
            assertEquals("6", args.getString("levelId"))
            assertEquals(false, args.getBoolean("quizOne"))
            assertEquals(true, args.getBoolean("quizTwo"))
            assertEquals("-1", args.getString("sentenceId"))
            // Going on closes the dialog.
            assertTrue(!dialog.isShowing)
        } finally {
            await { settings.setQuizTypeOne(quizOneBefore); settings.setQuizTypeTwo(quizTwoBefore) }
        }
    }

    @Test
    fun theLevelCardsBoundBeforeTheirViewModelShowTheFirstTenseTitle() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The levels layout is inflated on its own with no view model set, so its binding
        // variables stay null.
        val cards = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
            activity.layoutInflater, R.layout.fragment_learn_levels, null, false)
        // Runs the pending bindings at once so the texts reflect them without a frame; the first
        // tense title must already be there.
        cards.executePendingBindings()
        assertTrue(activity.resources.getStringArray(R.array.tense_titles)[0] in texts(cards.root))
    }
}
