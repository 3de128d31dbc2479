/*
 * Wraps an Android TextToSpeech engine created in the constructor. Its init callback, onInit,
 * decides readiness, sets US English and the progress listener, applies the stored voice, and then
 * follows the settings flow so every change reapplies speed, pitch and voice. Every public action
 * returns early until the engine reports success, so calls made before then are dropped; setVoice
 * is the exception, as it still records the voice id. State changes reach publish both from the
 * player's own calls and from the engine's utterance callbacks.
 */
package app.speech

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.dialog.TimerScheduler
import app.settings.UserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale

/**
 * The app's text-to-speech player. Its state (initialising, ready, speaking, error) is published
 * on one LiveData, known to callers as ttsState and stateLiveData. The stored voice,
 * speed and pitch are applied once the engine is ready and whenever they change.
 */
class SpeechPlayer(
    context: Context,
    private val scheduler: TimerScheduler,
    private val userSettings: UserSettings
) {
    /**
     * Starts at STATUS_INIT and stays there until onInit publishes READY or ERROR.
     */
    @JvmField
    val ttsState = MutableLiveData(TtsState(TtsState.STATUS_INIT))
    @JvmField
    val stateLiveData: MutableLiveData<TtsState> = ttsState

    private var ready = false
    /**
     * Kept even while the engine isn't ready, so a voice chosen early is applied when onInit calls
     * applyVoice.
     */
    private var voiceId: String = VOICE_SYSTEM

    val textToSpeech: TextToSpeech = TextToSpeech(context.applicationContext, ::onInit)

    private fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        if (ready) {
            textToSpeech.language = Locale.US
            textToSpeech.setOnUtteranceProgressListener(ProgressListener())
            applyVoice()
            // Each emitted settings value applies speed, then pitch, then voice, and the
            // collecting scope runs on the main dispatcher.
            userSettings.getPreferencesFlow().onEach {
                setSpeed(it.speed)
                setPitch(it.pitch)
                setVoice(it.voice)
            }.launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Main))
        }
        publish(if (ready) TtsState.STATUS_READY else TtsState.STATUS_ERROR)
    }

    fun state(): TtsState? = ttsState.value

    fun currentState(): TtsState? = ttsState.value

    fun isReady(): Boolean = ready

    fun isSpeaking(): Boolean = ready && textToSpeech.isSpeaking

    fun speak(text: String) {
        if (!ready) return
        publish(TtsState.STATUS_SPEAKING)
        // QUEUE_FLUSH drops whatever is playing or queued, so only the latest text is spoken.
        // SPEAKING is published here before the engine's own onStart repeats it.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
    }

    fun stop() {
        if (!ready) return
        textToSpeech.stop()
        publish(TtsState.STATUS_READY)
    }

    /** speed is a percentage of the normal rate (100 = normal). */
    fun setSpeed(speed: Int) {
        // The floor of 10 keeps the rate positive: 150 gives 1.5f, 100 gives 1.0f, and 0 or any
        // negative value gives 0.1f; setPitch below scales the same way.
        if (ready) textToSpeech.setSpeechRate(speed.coerceAtLeast(10) / 100f)
    }

    /** pitch is a percentage of the normal pitch (100 = normal). */
    fun setPitch(pitch: Int) {
        if (ready) textToSpeech.setPitch(pitch.coerceAtLeast(10) / 100f)
    }

    /** voice is a platform voice name, or VOICE_SYSTEM for the engine's default voice. */
    fun setVoice(voice: String) {
        voiceId = voice
        applyVoice()
    }

    private fun applyVoice() {
        if (!ready) return
        // A VOICE_SYSTEM id, an id not among the engine's voices, or a failure reading the voice
        // list all end in the engine's default voice, if it has one.
        val voice = if (voiceId == VOICE_SYSTEM) null
        else try {
            textToSpeech.voices?.firstOrNull { it.name == voiceId }
        } catch (e: Throwable) {
            Log.w("SpeechPlayer", "Couldn't read the tts voices", e)
            null
        }
        if (voice != null) textToSpeech.voice = voice
        else textToSpeech.defaultVoice?.let { textToSpeech.voice = it }
    }

    // Engine callbacks arrive off the main thread; the scheduler moves each update onto it.
    private fun publish(status: Int) {
        scheduler.schedule(0L) {
            ttsState.value = TtsState(status)
        }
    }

    private inner class ProgressListener : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) = publish(TtsState.STATUS_SPEAKING)
        /**
         * Every end of an utterance, including an error or an interruption, returns the state to
         * READY.
         */
        override fun onDone(utteranceId: String?) = publish(TtsState.STATUS_READY)
        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) = publish(TtsState.STATUS_READY)
        override fun onStop(utteranceId: String?, interrupted: Boolean) = publish(TtsState.STATUS_READY)
    }

    companion object {
        const val VOICE_SYSTEM = "VOICE_SYSTEM"
        private const val UTTERANCE_ID = "english_tenses_utterance"
    }
}
