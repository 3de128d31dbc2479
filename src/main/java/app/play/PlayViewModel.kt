/*
 * Runs one play screen where a sentence is rebuilt from its pieces. On creation and on each later
 * loadItems call, a sentence is fetched from SentenceRepository, split into Word items and
 * shuffled by rewriting each item's index, and a repeating timer counts the time elapsed. The
 * screen reads its state through LiveData and observable fields, many of which are aliases of the
 * same backing holders, so a write through one name reaches the observers of all its aliases. Hint
 * and rewarded-ad state come from UserSettings flows, and onCleared stops the timer thread.
 */
package app.play

import android.os.SystemClock
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.deviceinfo.replaceWords
import app.deviceinfo.splitByDelimiters
import app.deviceinfo.splitWords
import app.model.Word
import app.sentence2.ButtonStateKind
import app.sentence2.Sentence
import app.sentence2.SentenceRepository
import app.sentence2.StateDescriptions
import app.settings.UserSettings
import app.speech.SpeechPlayer
import com.branetro.learnenglishtenses.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class PlayViewModel(
    val sentenceRepository: SentenceRepository,
    private val mTts: SpeechPlayer,
    private val levelId: String,
    private val isRandomized: Boolean,
    private val isReversed: Boolean,
    private var sentenceId: String,
    val userSettings: UserSettings
): ViewModel() {

    /**
     * Turns a stream of stored reward counts into whether none remain: each count is passed on as
     * value <= 0, so 0 and -3 give true and 2 gives false.
     */
    class CanShowRewardedAdFlow(
        private val flow: Flow<Int>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(CanShowRewardedAdCollector(collector))
        }

        private class CanShowRewardedAdCollector(
            private val collector: FlowCollector<Boolean>
        ): FlowCollector<Int> {
            override suspend fun emit(value: Int) =
                collector.emit(value <= 0)
        }
    }

    val rewardedAdLiveData: LiveData<Boolean> = userSettings.observeRewardedAdReady().asLiveData()
    val premiumLiveData = userSettings.observePremium().asLiveData()
    /**
     * Emits true only while no rewarded ad is ready and the reward count is 0 or less; each call
     * builds a new combined flow and a new LiveData.
     */
    fun canShowRewardedAd(): LiveData<Boolean> = combine(
        rewardedAdLiveData.asFlow(),
        CanShowRewardedAdFlow(userSettings.observeRewardCount()),
    ) { isRewardedAdReady, canShowRewardAd ->
        !isRewardedAdReady && canShowRewardAd
    }.asLiveData()

    /**
     * Each call starts a new StateFlow that is collected eagerly in viewModelScope, so it keeps
     * running until the ViewModel is cleared; observers see 0 until the first hint count arrives.
     */
    fun getRewardCountLiveData(): LiveData<Int> = userSettings.getHintCountFlow().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        0
    ).asLiveData()

    /**
     * Starts as an empty list so that the non-null read in isLastSentence holds before the first
     * sentence loads.
     */
    private val _itemsLive = MutableLiveData<List<Word>>().apply { value = emptyList() }
    val _items: LiveData<List<Word>> get() = _itemsLive

    private val _currentSentence = MutableLiveData<Sentence?>()
    val currentSentence: LiveData<Sentence?> get() = _currentSentence

    private val _progressTextLive = MutableLiveData<String>()
    val progressTextLive: LiveData<String> get() = _progressTextLive

    private val _answerTextLive = MutableLiveData<String>()
    @JvmField val answerTextLive = _answerTextLive

    private val _isLoadingLive = MutableLiveData<Boolean?>()
    @JvmField val isLoadingLive = _isLoadingLive

    /**
     * Holds the repository's "correct/total" answer string, which loadItems splits into the
     * correct and total count holders.
     */
    private val _progressLive = MutableLiveData<String>().apply { value = "0/0" }
    val progressLive: LiveData<String> get() = _progressLive

    private val _correctCountLive = MutableLiveData<Int>()
    val correctCountLive: LiveData<Int> get() = _correctCountLive

    private val _totalCountLive = MutableLiveData<Int>()
    val totalCountLive: LiveData<Int> get() = _totalCountLive

    private val _shuffledItemsLive = MutableLiveData<List<Word>?>()
    val shuffledItems: LiveData<List<Word>?> get() = _shuffledItemsLive


    private val _hintTextLive = MutableLiveData<String>()
    @JvmField val hintTextLive = _hintTextLive

    private val _scoreTextLive = MutableLiveData<String>().apply { value = "0" }
    @JvmField val scoreTextLive = _scoreTextLive


    private val _isFinishedLive = MutableLiveData<Boolean>()
    @JvmField val isFinishedLive = _isFinishedLive

    @JvmField val finishTimeIndex = ObservableInt()

    private val _isShowingHintLive = MutableLiveData<Boolean>()
    val isShowingHintLive: LiveData<Boolean> get() = _isShowingHintLive


    /**
     * Working list of the current sentence's pieces. loadItems clears and refills it, and the
     * items LiveData gets a new list copied from it, although both lists hold the same Word
     * objects.
     */
    private val _answeredList = mutableListOf<Word>()

    val isEnabled = ObservableBoolean()
    private val _elapsedSec = MutableLiveData<Long>()
    val elapsedSec: LiveData<Long> get() = _elapsedSec
    @JvmField val headingRes = ObservableInt(R.string.todo)
    val buttonIndexes = ObservableInt()



    @JvmField var currentIndex = 0
    @JvmField var chunkCount = 0
    @JvmField var answerMode = 1
    private var startTime = 0L
    @JvmField val mistakeCount = ObservableInt()
    /**
     * Replaced rather than reused by startTimer, because a cancelled java.util.Timer cannot
     * schedule new tasks.
     */
    var timer= Timer()

    // The names the play screen, its observers, its click handlers and its binding use.
    @JvmField val sentenceItemsLive = _itemsLive
    @JvmField val sentenceItemsView: LiveData<List<Word>> = _itemsLive
    @JvmField val shuffledItemsLive = _shuffledItemsLive
    @JvmField val shuffledItemsView: LiveData<List<Word>?> = _shuffledItemsLive
    @JvmField val currentSentenceView: LiveData<Sentence?> = _currentSentence
    @JvmField val hintTextView: LiveData<String> = _hintTextLive
    @JvmField val isShowingHintView: LiveData<Boolean> = _isShowingHintLive
    @JvmField val elapsedSecondsLive: LiveData<Long> = _elapsedSec
    @JvmField val progressObservable = mistakeCount
    @JvmField val titleObservable = headingRes
    @JvmField val title: LiveData<String> = _hintTextLive
    @JvmField val subtitle: LiveData<String> = _answerTextLive
    @JvmField val progress: LiveData<Int> = _correctCountLive
    @JvmField val total: LiveData<Int> = _totalCountLive
    @JvmField val isFinished = isEnabled
    @JvmField val messageIndex = buttonIndexes
    @JvmField val finishTime: LiveData<String> = _scoreTextLive
    @JvmField val revealText: LiveData<String> = _answerTextLive
    /**
     * True whenever the answer text is neither null nor empty.
     */
    @JvmField val revealVisible: LiveData<Boolean> = _answerTextLive.map { !it.isNullOrEmpty() }
    fun getHintCount(): LiveData<Int> = getRewardCountLiveData()
    fun onAction() = onShuffleClick()
    @JvmField val rewardAdObservable = finishTimeIndex
    @JvmField val isEnabledObservable = isEnabled
    @JvmField val tts = mTts

    /** Set only by the reveal card: the word or sentence to translate ("Translate" offers a choice). */
    @JvmField val revealEvent = MutableLiveData<String>()

    /** Hints used on the current sentence; a sentence solved with a hint is stored as state 1. */
    class HintCounter { var count = 0 }
    /**
     * Reset to 0 by loadItems and raised by one on each markCurrentAnswered call.
     */
    @JvmField val hints = HintCounter()
    @JvmField val hintsUsedLive = MutableLiveData(false)
    @JvmField val hintsDoneLive = MutableLiveData(false)

    /** The stored hint count: 0 none left, more than 0 that many, less than 0 unlimited. */
    val premiumLive: LiveData<Int> get() = getRewardCountLiveData()
    fun getRewardCountLive(): LiveData<Int> = getRewardCountLiveData()
    fun getAdStateLive(): LiveData<Boolean> = canShowRewardedAd()
    fun shuffleItems() = onShuffleClick()
    fun setHintLevel(level: Int) = updateHint(level)
    fun hideHints() {
        hintsUsedLive.value = false
    }

    init {
        loadItems()
    }

    /**
     * True once currentIndex has reached the item count; with the initial empty list it is already
     * true at index 0.
     */
    fun isLastSentence(): Boolean {
        return currentIndex>= _items.value!!.size
    }

    fun loadItems(){
        viewModelScope.launch {
            // A non-negative sentenceId picks that sentence. Otherwise the next sentence in the
            // level after the current one is taken, and on a first load the current id passed is
            // null.
            if (sentenceId.toInt() >= 0)
                _currentSentence.value = sentenceRepository.getById(sentenceId)
            else {
                _currentSentence.value =
                    sentenceRepository.getNextInLevel(levelId, _currentSentence.value?.id)

            }
            // Set to "-1" so that every later call moves on through getNextInLevel instead of
            // loading the same sentence again.
            sentenceId = "-1"
            buttonIndexes.set((0..49).random())
            isEnabled.set(false)
            _isLoadingLive.value = false
            currentIndex = 0
            mistakeCount.set(currentIndex)
            startTime = SystemClock.elapsedRealtime()
            _answeredList.clear()
            hints.count = 0
            Log.d("Sentence_id", currentSentence.value?.id.toString())
            // Expects the "correct/total" form: "3/10" gives 3 correct and 10 total.
            _progressLive.value = sentenceRepository.getAnswers(levelId)
            val countsList = _progressLive.value!!.split("/")
            _correctCountLive.value = countsList[0].toInt()
            _totalCountLive.value = countsList[1].toInt()
            if (currentSentence.value != null) {
                answerMode = answerModeOf(isRandomized, isReversed)
                val sentence = currentSentence.value!!
                if (answerMode == 1) {
                    // Each piece becomes a Word whose id and index both equal its position; if
                    // splitWords yields I, am, here, the items are 0 I, 1 am and 2 here before
                    // shuffling.
                    splitWords(sentence.text).forEachIndexed { index, word ->
                        _answeredList.add(Word(index.toString(), word, index))
                    }
                    _itemsLive.value = _answeredList.toMutableList()
                    _hintTextLive.value = ""

                } else {
                    splitByDelimiters(sentence.answer).forEachIndexed { index, word ->
                        _answeredList.add(Word(index.toString(), word, index))
                    }
                    _itemsLive.value = _answeredList.toMutableList()
                    // Counts which characters of "+" occur in the answer, so the result is 2 when
                    // the answer contains a plus and 1 otherwise; that many leading pieces are
                    // passed to replaceWords to build the hint text.
                    chunkCount = "+".count { sentence.answer.contains(it) } + 1
                    val d = replaceWords(sentence.text, _itemsLive.value!!.subList(0, chunkCount))
                    _hintTextLive.value = d
                }
                val storedState = sentence.difficulty
                // Falls back to the first state when no state matches the stored difficulty
                val mappedState = ButtonStateKind.values().find {
                    it.value == storedState
                } ?: ButtonStateKind.values().first()
                headingRes.set(StateDescriptions.getDescriptionRes(mappedState))
                // Shuffling and the timer start only when a sentence was found; with none, no
                // items are built and isShowingHintLive is set to true instead.
                onShuffleClick()
                startTimer()
            } else {
                _isShowingHintLive.value = true
            }
        }
    }

    /**
     * Shuffles a list of positions and gives each item the index of its mirror partner in that
     * list, so every index is reassigned from positions, not from earlier indexes. For 4 items
     * with shuffled positions 2, 0, 3, 1, item 2 gets 1, item 1 gets 2, item 0 gets 3 and item 3
     * gets 0.
     */
    fun onShuffleClick() {
        viewModelScope.launch {
            _items.value?.let {
                val indexes = IntArray(it.size) { i -> i }.apply {
                    shuffle()
                }
                // Loops over the first half of the shuffled positions, rounded up; for an odd size
                // the middle position pairs with itself, so that item keeps its own position as
                // its index.
                for (i in 0..<(if (it.size % 2 == 0) it.size / 2 else it.size / 2 + 1)) {
                    it[indexes[i]].index = indexes[it.size - i - 1]
                    it[indexes[it.size - i - 1]].index = indexes[i]
                }
            }
            // Posts the same list object that the items LiveData holds, now with rewritten
            // indexes; this also runs when the items value is null.
            _shuffledItemsLive.value = _items.value
        }
    }
    fun startTimer() {
        // Cancels and purges the running timer before making a new one, so a repeated load does
        // not leave the old task posting, and resetting startTime restarts the count from zero.
        timer.cancel()
        timer.purge()
        timer= Timer()
        startTime = SystemClock.elapsedRealtime()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The value is in milliseconds, as elapsedRealtime counts milliseconds. postValue
                // is needed because a TimerTask runs on the timer's own thread.
                val elapsed = SystemClock.elapsedRealtime() - startTime
                _elapsedSec.postValue(elapsed)
            }
        }, 100, 100)
    }

    /**
     * Stops the timer thread so that it does not keep posting after the ViewModel is gone.
     */
    override fun onCleared() {
        timer.cancel()
    }

    /**
     * Marks one piece with state -2, counts a hint and posts the list again. The text is found by
     * matching id to currentIndex, and the item to mark is then found by text, so with a repeated
     * word the first item with that text is the one marked.
     */
    fun markCurrentAnswered() {
        val w = _items.value?.firstOrNull {
            it.id.toInt() == currentIndex
        }?.text
        _items.value?.firstOrNull { it.text == w }?.state = -2
        hints.count++
        hintsUsedLive.value = true
        _shuffledItemsLive.value = _items.value
    }

    /**
     * Saves the hint value through UserSettings in viewModelScope and returns the Job, so callers
     * can wait on the save or cancel it.
     */
    fun updateHint(hint: Int): Job {
        return viewModelScope.launch {
            userSettings.saveHint(hint)
            Log.d("PlayViewModel Hint ", hint.toString())
        }
    }
}
