package com.branetro.learnenglishtenses.ui.play

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.sentence2.SentenceRepository
import app.settings.UserSettings
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class PlayFragmentTest {

    private lateinit var activity: HomeActivity
    private lateinit var nav: NavController
    private val repo get() = GlobalContext.get().get<SentenceRepository>()
    private val settings get() = GlobalContext.get().get<UserSettings>()
    private var savedStates = listOf<Triple<String, Int, Long>>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        idle()
        savedStates = runBlocking(Dispatchers.IO) {
            GlobalContext.get().get<com.branetro.learnenglishtenses.data.AppDatabase>()
                .query("SELECT id, state, time FROM sentences", null).use { c ->
                    generateSequence { if (c.moveToNext()) Triple(c.getString(0), c.getInt(1), c.getLong(2)) else null }.toList()
                }
        }
    }

    @After
    fun tearDown() {
        runBlocking { savedStates.forEach { (id, state, time) -> repo.updateState(id, state, time) } }
        GlobalContext.stopKoin()
    }

    private fun idle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openPlay(quizOne: Boolean, quizTwo: Boolean): PlayFragment {
        nav.navigate(R.id.playFragment, bundleOf("title" to "Present simple", "levelId" to "5",
            "quizOne" to quizOne, "quizTwo" to quizTwo, "sentenceId" to "-1"))
        idle()
        // Robolectric's engine reports nothing by itself: bring it up as a device's engine would.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as PlayFragment
    }

    private fun tapWord(fragment: PlayFragment, text: String) {
        val recycler = fragment.binding.tenseRecycler
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first {
            it.visibility == View.VISIBLE && it.findViewById<TextView>(R.id.tvTitle).text.toString() == text
        }
        row.performClick()
        idle()
    }

    @Test
    fun typeOneSolvedByTappingTheWordsSavesAndSpeaksTheSentence() {
        val fragment = openPlay(quizOne = true, quizTwo = false)
        val model = fragment.getPlayViewModel()
        val sentence = model.currentSentence.value!!
        model.sentenceItemsView.value!!.sortedBy { it.id.toInt() }.forEach { tapWord(fragment, it.text) }
        assertEquals(sentence.text, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        assertEquals(2, runBlocking { repo.getById(sentence.id) }.state)
    }
}
