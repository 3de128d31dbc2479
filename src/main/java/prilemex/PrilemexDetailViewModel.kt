/*
 * Backs a screen that shows four conjugation panels for one verb and reads them aloud through a
 * speech player. loadItems looks the verb up by base form in a coroutine, builds eight subject
 * lines per panel, and pushes them into the four text LiveData fields along with four number
 * labels. Each text feeds the MediatorLiveData button state at the same index, which becomes
 * enabled when its text is non-empty. playSentence attaches the speech player's state LiveData to
 * one button's mediator so that button follows playback. resetButtons or stopPlayback detach it
 * from all four again.
 */
package prilemex

import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.verbs.Verb
import app.verbs.VerbSource
import grammar.Conjugation
import kotlinx.coroutines.launch
import playback.ButtonStateKind
import app.speech.SpeechPlayer
import app.speech.TtsState

/**
 * Only playSentence calls addSource for the speech state, and only after resetButtons. So the
 * speech state is attached to at most one button mediator at a time.
 */
class PrilemexDetailViewModel(
    private val verbRepository: VerbSource,
    private val mTts: SpeechPlayer
) : ViewModel() {
    /**
     * isEnabled follows either the panel text or the speech status; isPlaying is true only for the
     * PLAYING kind in buildPlayButtonState.
     */
    data class PlayButtonState(
        val isEnabled: Boolean,
        val isPlaying: Boolean
    )
    /**
     * Holds the last looked-up verb; loadItems writes it and then reads it back with !! to build
     * currentConjugation.
     */
    private val verbState = MutableLiveData<Verb>()
    /**
     * Shared mutable conjugator: each loop in loadItems calls selectSubject before reading a form,
     * so every form depends on the last subject chosen.
     */
    private var currentConjugation: Conjugation? = null

    // Conjugated texts to observe
    val conjugationText = MutableLiveData<String>()
    @JvmField val conjugationTextLive: LiveData<String> = conjugationText
    val secondText = MutableLiveData<String>()
    @JvmField val secondTextLive: LiveData<String> = secondText
    /**
     * Despite the name, every tense branch of loadItems writes the continuous forms here and the
     * perfect continuous forms to perfectText.
     */
    val futureText = MutableLiveData<String>()
    @JvmField val futureTextLive: LiveData<String> = futureText
    val perfectText = MutableLiveData<String>()
    @JvmField val perfectTextLive: LiveData<String> = perfectText
    // Tense number labels
    val firstLabel = MutableLiveData<String>()
    @JvmField val firstLabelLive: LiveData<String> = firstLabel
    /**
     * weight refers to the same LiveData object as firstLabelLive, not a copy.
     */
    @JvmField val weight: LiveData<String> = firstLabelLive

    val secondLabel = MutableLiveData<String>()
    @JvmField val secondLabelLive: LiveData<String> = secondLabel

    val thirdLabel = MutableLiveData<String>()
    @JvmField val thirdLabelLive: LiveData<String> = thirdLabel

    val fourthLabel = MutableLiveData<String>()
    @JvmField val fourthLabelLive: LiveData<String> = fourthLabel
    /**
     * Each button mediator starts with its panel text as a source and gains the speech player's
     * state as a second source only while playSentence has it attached.
     */
    @JvmField val firstButtonState = MediatorLiveData<PlayButtonState>()
    @JvmField val secondButtonState = MediatorLiveData<PlayButtonState>()
    @JvmField val thirdButtonState = MediatorLiveData<PlayButtonState>()
    @JvmField val fourthButtonState = MediatorLiveData<PlayButtonState>()
    private val tensePanelCurrentIndex = MutableLiveData<Int>()
    /**
     * Both lists must keep the same order: init pairs the mediator at index i with the text at
     * index i, and playSentence and PlayObserver pick a mediator by index.
     */
    private val buttonStates = listOf(firstButtonState, secondButtonState, thirdButtonState, fourthButtonState)
    private val sourceLabels = listOf(conjugationTextLive, secondTextLive, futureTextLive, perfectTextLive)

    init {
        tensePanelCurrentIndex.value = -1

        // These starting labels are the same values that tense 2 sets in loadItems.
        firstLabel.value = "1"
        secondLabel.value = "2"
        thirdLabel.value = "3"
        fourthLabel.value = "4"

        for((i, state) in buttonStates.withIndex()){
            // A MediatorLiveData observes its sources only while it has active observers, so
            // button states update once the view observes them.
            state.addSource(sourceLabels[i], ButtonObserver(state))
        }
    }

    /**
     * Any new panel text resets its button to not playing, and enables it only when the text is
     * non-empty; for example, an empty string gives (false, false).
     */
    private inner class ButtonObserver(val mediator: MediatorLiveData<PlayButtonState>) : Observer<String>{
        override fun onChanged(it: String) {
            if (it != null) {
                mediator.value = PlayButtonState(it.isNotEmpty(), false)
            }
        }
    }


    /**
     * Speaks only if the status read before stopping maps to PAUSED. For any other status, any
     * current speech is stopped and nothing new starts. index must be 0 to 3, because
     * buttonStates[index] throws otherwise, and by then resetButtons has already run.
     */
    fun playSentence(sentence: String, index: Int) {

        val sentenceFinalized = sentence.replace("\n", "...")

        Log.v(TAG, "Play button clicked")
        // The state is read before stop(), so the decision below uses the status the player had
        // when the button was pressed, not whatever stop() leaves.
        val currentState = mTts.currentState()
        if (mTts.isSpeaking()) mTts.stop()

        var shouldSpeak = false
        if (currentState != null) {
            when (ButtonStateKind.kindOf(currentState.status)) {
                ButtonStateKind.PAUSED -> shouldSpeak = true
                else -> {}
            }
        }

        if(shouldSpeak) {
            // Removal must come first: MediatorLiveData throws IllegalArgumentException when a
            // source already added is added again with a different observer, and each call creates
            // a new PlayObserver.
            resetButtons()
            val observer = PlayObserver(this, index)
            buttonStates[index].addSource(mTts.stateLiveData, observer)
            // The observer is attached before speak is called, so state changes the player posts
            // for this sentence can reach the button.
            mTts.speak(sentenceFinalized)
        } else {
            // Reached for every non-PAUSED status, including a press that only stopped speech; the
            // buttons are not reset here, so an attached mediator keeps following the speech
            // state.
            Log.v(TAG, "Error")
        }


    }

    /**
     * Nested rather than inner, so it holds the view model explicitly; it can still reach the
     * enclosing class's private buttonStates and buildPlayButtonState.
     */
    private class PlayObserver(private val viewModel: PrilemexDetailViewModel, private val mIndex: Int) : Observer<TtsState> {

        override fun onChanged(newState: TtsState) {
            // Find the mediator by index and update its PlayButtonState
            val mediatorToUpdate = viewModel.buttonStates.getOrNull(mIndex)
            // getOrNull makes an index outside 0..3 end the callback without updating anything.
            val mediatorState = mediatorToUpdate ?: return
            // Map TtsState to PlayButtonState
            val updatedState = viewModel.buildPlayButtonState(newState)
            // postValue lets the state be applied from any thread; several quick posts may be
            // merged, so observers see only the latest.
            mediatorState.postValue(updatedState)
        }
    }

    /**
     * Detaches the speech state from all four mediators, and removing a source that was never
     * added does nothing. Each button keeps its last PlayButtonState until its text changes or a
     * new source is attached.
     */
    fun resetButtons(){
        for (buttonState in buttonStates){
            val source = mTts.stateLiveData
            buttonState.removeSource(source)
        }
    }

    /**
     * A null state, or any status kind other than PLAYING or PAUSED, gives a disabled button;
     * PAUSED, for example, gives (true, false).
     */
    private fun buildPlayButtonState(newState: TtsState?): PlayButtonState {
        return newState?.let {
            when (ButtonStateKind.kindOf(it.status)) {
                ButtonStateKind.PLAYING -> PlayButtonState(isEnabled = true, isPlaying = true)
                ButtonStateKind.PAUSED -> PlayButtonState(isEnabled = true, isPlaying = false)
                else -> PlayButtonState(isEnabled = false, isPlaying = false)
            }
        } ?: PlayButtonState(isEnabled = false, isPlaying = false)

    }

    /**
     * The filename must match a stored base form, because the !! below throws otherwise. Tense 1,
     * 2 and 3 fill the four texts and set labels 5-8, 1-4 and 9-12. Any other value returns after
     * the verb is loaded, leaving earlier texts and labels in place.
     */
    fun loadItems(filename: String, tense: Int) {
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be set
        // directly; the coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            val existingVerb = verbRepository.findByBaseForm(filename)
            verbState.value = existingVerb
            // A new Conjugation replaces the previous one on each call, so subject selections from
            // an earlier load do not carry over.
            currentConjugation = Conjugation(verbState.value!!)
            // One builder per panel; appendLine adds a newline after each of the eight lines, so
            // every text ends with a newline.
            val wBuilder = StringBuilder()
            val xBuilder = StringBuilder()
            val yBuilder = StringBuilder()
            val zBuilder = StringBuilder()


            when(tense){
                1 -> {
                    firstLabel.value = "5"
                    secondLabel.value = "6"
                    thirdLabel.value = "7"
                    fourthLabel.value = "8"
                    // Each form is read from currentConjugation right after selectSubject(i), so
                    // line i of the text belongs to subject i.
                    for (i in 1..8) {
                        val verb = currentConjugation
                        verb?.selectSubject(i)
                        val presentSimple = currentConjugation!!.presentSimple()
                        wBuilder.appendLine(presentSimple)
                    }
                    conjugationText.value = wBuilder.toString()
                    for (i in 1..8) {
                        val verb = currentConjugation
                        verb?.selectSubject(i)
                        val presentPerfect = currentConjugation!!.presentPerfect()
                        xBuilder.appendLine(presentPerfect)
                    }
                    secondText.value = xBuilder.toString()
                    for (i in 1..8) {
                        // The local copy lets checkNotNull smart-cast the value, which the mutable
                        // var property itself cannot be.
                        val currentConjugation: Conjugation? = currentConjugation
                        currentConjugation?.selectSubject(i)
                        checkNotNull(currentConjugation)
                        // A helper Conjugation for this auxiliary is given the subject just
                        // selected, so its present-simple form goes with subject i; the main
                        // verb's present participle follows after a space.
                        val verb = Verb(0, "be", "is", "being", "was", "been", true, 0)
                        val conjugation = Conjugation(verb)
                        conjugation.subject = currentConjugation.subject
                        val presentParticiple = currentConjugation.verb.presentParticiple
                        val presentContinuousText = conjugation.presentSimple() + " " + presentParticiple
                        yBuilder.appendLine(presentContinuousText)
                    }
                    futureText.value = yBuilder.toString()

                    for (i in 1..8) {
                        val currentConjugation: Conjugation? = currentConjugation
                        currentConjugation?.selectSubject(i)
                        checkNotNull(currentConjugation)
                        // A random subject is drawn here but not used in the text
                        val subjects = HashMap<Int, String>()
                        subjects[1] = "I"
                        subjects[2] = "You"
                        subjects[3] = "He"
                        subjects[4] = "She"
                        subjects[5] = "It"
                        subjects[6] = "We"
                        subjects[7] = "You guys"
                        subjects[8] = "They"
                        val randomSubject = subjects[(1..8).random()]!!
                        // Same helper pattern with this auxiliary: its present-simple form, then
                        // "been", then the main verb's present participle.
                        val verb = Verb(0, "have", "has", "having", "had", "had", true, 0)
                        val conjugation = Conjugation(verb)
                        conjugation.subject = currentConjugation.subject
                        val presentParticiple = currentConjugation.verb.presentParticiple
                        val presentPerfectContinuousText = conjugation.presentSimple() + " " + "been" + " " + presentParticiple
                        zBuilder.appendLine(presentPerfectContinuousText)
                    }
                    perfectText.value = zBuilder.toString()
                }
                2 -> {
                    firstLabel.value = "1"
                    secondLabel.value = "2"
                    thirdLabel.value = "3"
                    fourthLabel.value = "4"
                    for (i in 1..8) {
                        val currentConjugation = currentConjugation
                        currentConjugation?.selectSubject(i)
                        val pastSimple = currentConjugation!!.pastSimple()
                        wBuilder.appendLine(pastSimple)
                    }
                    conjugationText.value = wBuilder.toString()
                    for (i in 1..8) {
                        val currentConjugation = currentConjugation
                        currentConjugation?.selectSubject(i)
                        val pastPerfect = currentConjugation!!.pastPerfect()
                        xBuilder.appendLine(pastPerfect)
                    }
                    secondText.value = xBuilder.toString()

                    for (i in 1..8) {
                        val currentConjugation: Conjugation? = currentConjugation
                        currentConjugation?.selectSubject(i)
                        checkNotNull(currentConjugation)
                        // Same helper pattern as in tense 1, but using the auxiliary's pastSimple.
                        val verb = Verb(0, "be", "is", "being", "was", "been", true, 0)
                        val conjugation = Conjugation(verb)
                        conjugation.subject = currentConjugation.subject
                        val presentParticiple = currentConjugation.verb.presentParticiple
                        val pastContinuousText = conjugation.pastSimple() + " " + presentParticiple
                        yBuilder.appendLine(pastContinuousText)
                    }
                    futureText.value = yBuilder.toString()

                    for (i in 1..8) {
                        val currentConjugation: Conjugation? = currentConjugation
                        currentConjugation?.selectSubject(i)
                        checkNotNull(currentConjugation)
                        val subjects = HashMap<Int, String>()
                        subjects[1] = "I"
                        subjects[2] = "You"
                        subjects[3] = "He"
                        subjects[4] = "She"
                        subjects[5] = "It"
                        subjects[6] = "We"
                        subjects[7] = "You guys"
                        subjects[8] = "They"
                        val randomSubject = subjects[(1..8).random()]!!
                        val verb = Verb(0, "have", "has", "having", "had", "had", true, 0)
                        val conjugation = Conjugation(verb)
                        conjugation.subject = currentConjugation.subject
                        val presentParticiple = currentConjugation.verb.presentParticiple
                        val pastPerfectContinuousText = conjugation.pastSimple() + " " + "been" + " " + presentParticiple
                        zBuilder.appendLine(pastPerfectContinuousText)
                    }
                    perfectText.value = zBuilder.toString()
                }
                3 -> {
                    firstLabel.value = "9"
                    secondLabel.value = "10"
                    thirdLabel.value = "11"
                    fourthLabel.value = "12"
                    for (i in 1..8) {
                        val currentConjugation = currentConjugation
                        currentConjugation?.selectSubject(i)
                        val futureSimple = currentConjugation!!.futureSimple()
                        wBuilder.appendLine(futureSimple)
                    }
                    conjugationText.value = wBuilder.toString()

                    for (i in 1..8) {
                        val currentConjugation: Conjugation? = currentConjugation
                        currentConjugation?.selectSubject(i)
                        val futurePerfect = currentConjugation!!.futurePerfect()
                        xBuilder.appendLine(futurePerfect)
                    }
                    secondText.value = xBuilder.toString()

                    for (i in 1..8) {
                        val currentConjugation: Conjugation? = currentConjugation
                        currentConjugation?.selectSubject(i)
                        checkNotNull(currentConjugation)
                        val subjects = HashMap<Int, String>()
                        subjects[1] = "I"
                        subjects[2] = "You"
                        subjects[3] = "He"
                        subjects[4] = "She"
                        subjects[5] = "It"
                        subjects[6] = "We"
                        subjects[7] = "You guys"
                        subjects[8] = "They"
                        val randomSubject = subjects[(1..8).random()]!!
                        val presentParticiple = currentConjugation.verb.presentParticiple
                        // Unlike tenses 1 and 2, no helper Conjugation is used: the selected
                        // subject is joined directly to fixed words, so the auxiliary part is the
                        // same for every subject.
                        val futureContinuousText = currentConjugation.subject + " will " + "be" + " " +presentParticiple
                        yBuilder.appendLine(futureContinuousText)
                    }
                    futureText.value = yBuilder.toString()

                    for (i in 1..8) {
                        val currentConjugation: Conjugation? = currentConjugation
                        currentConjugation?.selectSubject(i)
                        checkNotNull(currentConjugation)
                        val subjects = HashMap<Int, String>()
                        subjects[1] = "I"
                        subjects[2] = "You"
                        subjects[3] = "He"
                        subjects[4] = "She"
                        subjects[5] = "It"
                        subjects[6] = "We"
                        subjects[7] = "You guys"
                        subjects[8] = "They"
                        val randomSubject = subjects[(1..8).random()]!!
                        val subject = currentConjugation.subject
                        val otherSubjects = HashMap<Int, String>()
                        otherSubjects[1] = "I"
                        otherSubjects[2] = "You"
                        otherSubjects[3] = "He"
                        otherSubjects[4] = "She"
                        otherSubjects[5] = "It"
                        otherSubjects[6] = "We"
                        otherSubjects[7] = "You guys"
                        otherSubjects[8] = "They"
                        val otherRandomSubject = otherSubjects[(1..8).random()]!!
                        val presentParticiple = currentConjugation.verb.presentParticiple
                        // Built the same way: the selected subject, the fixed words, then the main
                        // verb's present participle.
                        val futurePerfectContinuousText = subject + " will " + "have" + " " + "been" + " " +presentParticiple
                        zBuilder.appendLine(futurePerfectContinuousText)
                    }
                    perfectText.value = zBuilder.toString()

                }
                else -> return@launch
            }


        }
    }


    /**
     * Stops any current speech and detaches every button from the speech state without checking
     * the status first; the buttons keep whatever state was last posted.
     */
    fun stopPlayback(){
        if(mTts.isSpeaking())mTts.stop()
        resetButtons()
    }



}
