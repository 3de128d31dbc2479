package app.speech

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.TimerScheduler
import app.settings.UserSettings
import tts.TtsState

/**
 * Speaks sentences with the platform TextToSpeech engine and publishes its state. Engine
 * callbacks come on a binder thread; the state is set on the main thread through the scheduler.
 */
class SpeechPlayer(
    private val context: Context,
    private val scheduler: TimerScheduler,
    private val userSettings: UserSettings
) : TextToSpeech.OnInitListener {

    @JvmField
    val ttsState = MutableLiveData(TtsState(TtsState.NOT_READY))

    @JvmField
    val speakingState: LiveData<TtsState> = ttsState

    val stateLiveData: LiveData<TtsState> get() = ttsState

    private var ready = false

    var textToSpeech: TextToSpeech? = TextToSpeech(context, this)
        private set

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        Log.d("SpeechPlayer", "init status = $status")
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) = publish(TtsState.SPEAKING)
            override fun onDone(utteranceId: String?) = publish(TtsState.READY)
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) = publish(TtsState.ERROR)
        })
        publish(if (ready) TtsState.READY else TtsState.NOT_READY)
    }

    private fun publish(status: Int) {
        scheduler.schedule(0L) { ttsState.value = TtsState(status) }
    }

    fun isReady(): Boolean = ready

    fun state(): TtsState? = ttsState.value

    fun currentState(): TtsState? = state()

    fun isSpeaking(): Boolean = textToSpeech?.isSpeaking == true

    fun speak(text: String) {
        if (!ready) {
            Log.d("SpeechPlayer", "not ready, skipped: $text")
            return
        }
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
    }

    fun stop() {
        textToSpeech?.stop()
        if (ready) publish(TtsState.READY)
    }

    /** speed 50 is the normal rate; 100 is twice as fast. */
    fun setSpeed(speed: Int) {
        textToSpeech?.setSpeechRate(speed.coerceAtLeast(5) / 50f)
    }

    /** pitch 50 is the normal pitch; 100 is one octave higher. */
    fun setPitch(pitch: Int) {
        textToSpeech?.setPitch(pitch.coerceAtLeast(5) / 50f)
    }

    /** Picks the engine voice with this name; an unknown name keeps the current voice. */
    fun setVoice(voice: String) {
        val engine = textToSpeech ?: return
        if (!ready) return
        engine.voices?.firstOrNull { it.name == voice }?.let { engine.voice = it }
    }

    private companion object {
        const val UTTERANCE_ID = "SpeechPlayer"
    }
}
