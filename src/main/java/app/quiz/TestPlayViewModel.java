/*
 * Holds the state of one quiz play screen: the sentence list, the current sentence, the word items
 * the user answers, counters, display text and an elapsed-time clock, mostly exposed as LiveData
 * or observable fields. The constructor creates every holder and then launches a setup coroutine;
 * the load, shuffle and undo coroutines in this package read and write these public fields
 * directly. Each "View" LiveData is the same object as its "Live" field, so writes through one are
 * seen through the other. Items are rearranged by reassigning their index fields, not by
 * reordering the list, and the timer posts elapsed milliseconds from a background thread.
 */
package app.quiz;

import android.os.SystemClock;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.quiz2.Test;
import app.quiz2.TestRepository;

import app.sentence2.Sentence;
import app.sentence2.SentenceRepository;

import app.settings.UserSettings;

import app.speech.SpeechPlayer;

import app.model.Word;

import app.play.ByTimestamp;



import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class TestPlayViewModel extends ViewModel {

    public final SentenceRepository sentenceRepository;

    public final TestRepository testRepository;

    /**
     * Passed with hasTimer to AnswerMode.answerModeOf on each load, which sets mode.
     */
    public final boolean hasAudio;

    public final boolean hasTimer;

    public final int testType;

    public final int level;

    public final String testName;

    public final UserSettings userSettings;

    /**
     * itemsLive and itemsView are one LiveData created holding an empty list, so the item list
     * starts non-null.
     */
    public final MutableLiveData<List<Word>> itemsLive;

    public final MutableLiveData<List<Word>> itemsView;

    public final MutableLiveData<List<Sentence>> sentencesLive;

    public final MutableLiveData<List<Sentence>> sentences;

    public final MutableLiveData<Sentence> currentSentenceLive;

    public final MutableLiveData<Sentence> currentSentenceView;

    public final MutableLiveData<Integer> questionNumberLive;

    public final MutableLiveData<Integer> questionNumberView;

    public final MutableLiveData<Integer> categoryCountLive;

    public final MutableLiveData<Integer> categoryCountView;

    public final MutableLiveData<Integer> totalSentencesLive;

    public final MutableLiveData<Integer> totalSentencesView;

    /**
     * Receives the same list object as itemsLive after each shuffle or undo; republishing it lets
     * observers of this holder refresh.
     */
    public final MutableLiveData<List<Word>> shuffledItemsLive;

    public final MutableLiveData<List<Word>> shuffledItemsView;

    public final MutableLiveData<String> sentenceTextLive;

    public final MutableLiveData<String> sentenceTextView;

    public final MutableLiveData<Boolean> answerVisibleLive;

    public final MutableLiveData<Boolean> answerVisibleView;

    /**
     * Starts as "0" and has no View alias.
     */
    public final MutableLiveData<String> elapsedTextLive;

    public final MutableLiveData<Boolean> isTimerRunningLive;

    public final MutableLiveData<Boolean> isTimerRunningView;

    public final MutableLiveData<Boolean> noSentencesLive;

    public final MutableLiveData<Integer> wordNumberLive;

    public final MutableLiveData<Integer> wordNumberView;

    /**
     * Busy flag; cleared on load and by the unsolved coroutine.
     */
    public final ObservableBoolean isBusy;

    /**
     * Milliseconds since startTime, posted by the timer task every 100 ms.
     */
    public final MutableLiveData<Long> elapsedTimeLive;

    public final ObservableInt counter;

    public final MutableLiveData<Boolean> isCorrectLive;

    public final MutableLiveData<Boolean> isCorrectView;

    public final SpeechPlayer tts;
    /**
     * Count of answered words: reset to 0 on load, compared against the item count in isFinished
     * and decremented by undo.
     */
    public int currentIndex;
    /**
     * How many leading items are passed to replaceWords when a sentence outside mode 1 is shown;
     * set to 1 or 2 on load.
     */
    public int visibleCount;
    /**
     * SystemClock.elapsedRealtime value at the last load; the timer subtracts it from the current
     * time.
     */
    public long startTime;
    /**
     * Starts at 1 and is replaced on each load from the audio and timer flags; undo branches on
     * whether it equals 1.
     */
    public int mode;
    /**
     * Raw list of the current sentence's Word items; cleared and refilled on each load and
     * published only as copies.
     */
    public final ArrayList wordList;
    /**
     * Replaced in startTimer because a cancelled Timer cannot schedule new tasks.
     */
    public Timer timer;
    /**
     * Unset until assigned; read it through getTest, which throws while it is null.
     */
    public Test test;

    /**
     * Orders Words by their state value, ascending.
     */
    public static final class ComparatorByCount<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((Word) first).state, ((Word) second).state);
        }
    }

    /**
     * Throws a NullPointerException naming the parameter if any of the four object dependencies is
     * null; testName is stored without a check.
     */
    public TestPlayViewModel(SentenceRepository sentenceRepository, SpeechPlayer mTts, boolean hasAudio, boolean hasTimer, int testType, int level, String testName, TestRepository testRepository, UserSettings userSettings) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sentenceRepository, "sentenceRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mTts, "mTts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(testRepository, "testRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        this.sentenceRepository = sentenceRepository;
        this.tts = mTts;
        this.hasAudio = hasAudio;
        this.hasTimer = hasTimer;
        this.testType = testType;
        this.level = level;
        this.testName = testName;
        this.testRepository = testRepository;
        this.userSettings = userSettings;
        MutableLiveData<List<Word>> items = new MutableLiveData<>();
        items.setValue(kotlin.collections.CollectionsKt.emptyList());
        this.itemsLive = items;
        this.itemsView = items;
        this.sentencesLive = new MutableLiveData<>();
        this.sentences = this.sentencesLive;
        this.currentSentenceLive = new MutableLiveData<>();
        this.currentSentenceView = this.currentSentenceLive;
        this.questionNumberLive = new MutableLiveData<>();
        this.questionNumberView = this.questionNumberLive;
        this.categoryCountLive = new MutableLiveData<>();
        this.categoryCountView = this.categoryCountLive;
        this.totalSentencesLive = new MutableLiveData<>();
        this.totalSentencesView = this.totalSentencesLive;
        this.shuffledItemsLive = new MutableLiveData<>();
        this.shuffledItemsView = this.shuffledItemsLive;
        this.sentenceTextLive = new MutableLiveData<>();
        this.sentenceTextView = this.sentenceTextLive;
        this.answerVisibleLive = new MutableLiveData<>();
        this.answerVisibleView = this.answerVisibleLive;
        MutableLiveData<String> elapsedText = new MutableLiveData<>();
        elapsedText.setValue("0");
        this.elapsedTextLive = elapsedText;
        MutableLiveData<Boolean> timerRunning = new MutableLiveData<>();
        timerRunning.setValue(Boolean.FALSE);
        this.isTimerRunningLive = timerRunning;
        this.isTimerRunningView = this.isTimerRunningLive;
        this.noSentencesLive = new MutableLiveData<>();
        this.wordNumberLive = new MutableLiveData<>();
        this.wordNumberView = this.wordNumberLive;
        this.isBusy = new ObservableBoolean();
        this.elapsedTimeLive = new MutableLiveData<>();
        this.counter = new ObservableInt();
        this.isCorrectLive = new MutableLiveData<>();
        this.isCorrectView = this.isCorrectLive;
        this.mode = 1;
        this.wordList = new ArrayList<>();
        this.timer = new Timer();
        // Launched last, after every field is assigned, so the coroutine sees fully built holders;
        // it runs in the view-model scope and is cancelled with it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateTestCoroutine(this, null));
    }

    /**
     * Returns the assigned test, or throws UninitializedPropertyAccessException naming "test"
     * while none has been set.
     */
    public final Test getTest() {
        Test test = this.test;
        if (test != null) {
            return test;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("test");
        throw null;
    }

    /**
     * Returns a new list of the sentences whose state equals type, in list order: null when the
     * sentence list has no value, empty when none match. For states [0, 2, 0] and type 0 it
     * returns the first and third sentences.
     */
    public static final List sentencesOfType(TestPlayViewModel viewModel, int type) {
        Iterable iterable = viewModel.sentences.getValue();
        ArrayList list = null;
        if (iterable != null) {
            list = new ArrayList();
            for (Object next : iterable) {
                if (((Sentence) next).state == type) {
                    list.add(next);
                }
            }
        }
        return list;
    }

    /**
     * Returns the items whose state is above 0, sorted with ByTimestamp, or null when the item
     * list has no value. Undo takes the last element of this list as the word to revert.
     */
    public final List<Word> getAnsweredItems() {
        Iterable iterable = this.itemsView.getValue();
        if (iterable != null) {
            ArrayList arrayList = new ArrayList();
            for (Object item : iterable) {
                if (((Word) item).state > 0) {
                    arrayList.add(item);
                }
            }
            iterable = kotlin.collections.CollectionsKt.sortedWith(arrayList, new ByTimestamp());
        }
        return (List<Word>) iterable;
    }

    /**
     * True once the answer cursor reaches the item count: with 4 items, currentIndex 4 means
     * finished. Throws if the item list is null.
     */
    public final boolean isFinished() {
        int index = this.currentIndex;
        Object items = this.itemsView.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(items);
        return index >= ((List) items).size();
    }

    /**
     * Launches a coroutine that gives each item a new index by pairing positions from a shuffled
     * order; the list keeps its order and is then republished to shuffledItemsLive.
     */
    public final void shuffleItems() {
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.learnenglishtenses.ui.test.testplay.TestPlayViewModel$onShuffleClick$1", f = "TestPlayViewModel.kt", l = {}, m = "invokeSuspend")
        final class ShuffleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

            @Override
            public final Object invoke(Object scope, Object completion) {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                // Builds a new instance and runs its body directly, returning Unit.
                ShuffleCoroutine coroutine = new ShuffleCoroutine(continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                kotlin.ResultKt.throwOnFailure(result);

                List<Word> list = TestPlayViewModel.this.itemsLive.getValue();
                Integer integer = null;
                if (list != null) {
                    int size = list.size();
                    integer = new Integer(size);
                }

                if (integer != null) {
                    TestPlayViewModel viewModel = TestPlayViewModel.this;
                    integer.intValue();

                    // order starts as the identity 0..n-1 and is then shuffled with Kotlin's
                    // default random source.
                    int[] order = new int[integer.intValue()];
                    for (int i = 0; i < integer.intValue(); i++) {
                        order[i] = i;
                    }
                    kotlin.collections.ArraysKt.shuffle(order);

                    // pair the first half of the shuffled order with the second half and swap their slots
                    int half;
                    // half rounds up, so with an odd count the middle slot is paired with itself
                    // and keeps its own index: n=4 gives 2 pairs, n=5 gives 3, the last pairing
                    // order[2] with order[2].
                    if (integer.intValue() % 2 == 0) {
                        half = integer.intValue() / 2;
                    } else {
                        half = (integer.intValue() / 2) + 1;
                    }
                    // Trace with n=4 and order [2,0,3,1]: j=0 pairs 2 with 1, so item 2 gets index
                    // 1 and item 1 gets index 2; j=1 pairs 0 with 3. The pairs never overlap, so
                    // each position is used as a new index exactly once.
                    for (int j = 0; j < half; j++) {
                        int first = order[j];
                        int second = order[(integer.intValue() - j) - 1];
                        List<Word> items = viewModel.itemsLive.getValue();
                        if (items != null) {
                            items.get(first).index = second;
                            items.get(second).index = first;
                        }
                    }
                }

                TestPlayViewModel viewModel = TestPlayViewModel.this;
                // Publishes the same list object, whose items now carry the new indexes; an empty
                // or missing list is republished unchanged.
                viewModel.shuffledItemsLive.setValue(viewModel.itemsLive.getValue());
                return kotlin.Unit.INSTANCE;
            }

            public ShuffleCoroutine(kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ShuffleCoroutine(continuation);
            }
        }
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShuffleCoroutine(null));
    }

    /**
     * Restarts the clock: the running timer is cancelled and dropped, and a fresh one posts
     * elapsed time every 100 ms after a 100 ms delay.
     */
    public final void startTimer() {
        this.timer.cancel();
        this.timer.purge();
        this.timer = new Timer();
        this.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public final void run() {
                long nowMillis = SystemClock.elapsedRealtime();
                TestPlayViewModel viewModel = TestPlayViewModel.this;
                long timeDiff = nowMillis - viewModel.startTime;
                // postValue is needed because the TimerTask runs on the timer's own thread, where
                // setValue is not allowed. Example: startTime 10000 and a current time of 12350
                // posts 2350.
                viewModel.elapsedTimeLive.postValue(timeDiff);
            }
        }, 100, 100);
    }

    @Override
    protected void onCleared() {
        // Stops the timer thread so it no longer posts once the view model is cleared.
        this.timer.cancel();
    }
}
