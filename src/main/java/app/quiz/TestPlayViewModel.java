package app.quiz;

import android.os.SystemClock;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.j_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import app.quiz2.Test;
import app.quiz2.TestRepository;

import app.sentence2.Sentence;
import app.sentence2.SentenceRepository;

import app.settings.UserSettings;

import app.speech.SpeechPlayer;

import app.words.Word;

import app.core.jc;
import app.core.uu0;

import app.collections.k_2;
import app.collections.m_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class TestPlayViewModel extends ViewModel {

    public final SentenceRepository sentenceRepository;

    public final TestRepository testRepository;

    public final boolean hasAudio;

    public final boolean hasTimer;

    public final int testType;

    public final int level;

    public final String testName;

    public final UserSettings userSettings;

    public final k0_2<List<Word>> itemsLive;

    public final k0_2 itemsView;

    public final k0_2<List<Sentence>> sentencesLive;

    public final k0_2 sentences;

    public final k0_2<Sentence> currentSentenceLive;

    public final k0_2 currentSentenceView;

    public final k0_2<Integer> questionNumberLive;

    public final k0_2 questionNumberView;

    public final k0_2<Integer> categoryCountLive;

    public final k0_2 categoryCountView;

    public final k0_2<Integer> totalSentencesLive;

    public final k0_2 totalSentencesView;

    public final k0_2<List<Word>> shuffledItemsLive;

    public final k0_2 shuffledItemsView;

    public final k0_2<String> sentenceTextLive;

    public final k0_2 sentenceTextView;

    public final k0_2<Boolean> answerVisibleLive;

    public final k0_2 answerVisibleView;

    public final k0_2<String> elapsedTextLive;

    public final k0_2<Boolean> isTimerRunningLive;

    public final k0_2 isTimerRunningView;

    public final k0_2 hintLive;

    public final k0_2<Integer> wordNumberLive;

    public final k0_2 wordNumberView;

    public final ObservableBoolean isBusy;

    public final k0_2<Long> elapsedTimeLive;

    public final j_2 counter;

    public final k0_2<Boolean> isCorrectLive;

    public final k0_2 isCorrectView;

    public final SpeechPlayer tts;
    public int currentIndex;
    public int visibleCount;
    public long startTime;
    public int mode;
    public final ArrayList wordList;
    public Timer timer;
    public Test test;

    public static final class ComparatorByCount<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return jc.a(((Word) first).count, ((Word) second).count);
        }
    }

    /**
     * Starts in mode 1 with an empty word list, and a Timer exists from the start so startTimer
     * can always cancel the previous one.
     */
    public TestPlayViewModel(SentenceRepository sentenceRepository, SpeechPlayer mTts, boolean hasAudio, boolean hasTimer, int testType, int level, String testName, TestRepository testRepository, UserSettings userSettings) {
        x8.i_2.f(sentenceRepository, "sentenceRepository");
        x8.i_2.f(mTts, "mTts");
        x8.i_2.f(testRepository, "testRepository");
        x8.i_2.f(userSettings, "userSettings");
        this.sentenceRepository = sentenceRepository;
        this.tts = mTts;
        this.hasAudio = hasAudio;
        this.hasTimer = hasTimer;
        this.testType = testType;
        this.level = level;
        this.testName = testName;
        this.testRepository = testRepository;
        this.userSettings = userSettings;
        k0_2<List<Word>> items = new k0_2<>();
        // itemsLive gets a value before any loading runs, because isFinished reads it without
        // checking for null.
        items.l(m_2.i);
        this.itemsLive = items;
        this.itemsView = items;
        this.sentencesLive = new k0_2<>();
        this.sentences = this.sentencesLive;
        this.currentSentenceLive = new k0_2<>();
        this.currentSentenceView = this.currentSentenceLive;
        this.questionNumberLive = new k0_2<>();
        this.questionNumberView = this.questionNumberLive;
        this.categoryCountLive = new k0_2<>();
        this.categoryCountView = this.categoryCountLive;
        this.totalSentencesLive = new k0_2<>();
        this.totalSentencesView = this.totalSentencesLive;
        this.shuffledItemsLive = new k0_2<>();
        this.shuffledItemsView = this.shuffledItemsLive;
        this.sentenceTextLive = new k0_2<>();
        this.sentenceTextView = this.sentenceTextLive;
        this.answerVisibleLive = new k0_2<>();
        this.answerVisibleView = this.answerVisibleLive;
        k0_2<String> elapsedText = new k0_2<>();
        elapsedText.l("0");
        this.elapsedTextLive = elapsedText;
        k0_2<Boolean> timerRunning = new k0_2<>();
        timerRunning.l(Boolean.FALSE);
        this.isTimerRunningLive = timerRunning;
        this.isTimerRunningView = this.isTimerRunningLive;
        this.hintLive = new k0_2<>();
        new k0_2();
        this.wordNumberLive = new k0_2<>();
        this.wordNumberView = this.wordNumberLive;
        this.isBusy = new ObservableBoolean();
        this.elapsedTimeLive = new k0_2<>();
        this.counter = new j_2();
        this.isCorrectLive = new k0_2<>();
        this.isCorrectView = this.isCorrectLive;
        this.mode = 1;
        this.wordList = new ArrayList<>();
        this.timer = new Timer();
        // Creation work is launched once, here in the constructor, not on each screen start.
        uu0.i(a0.a_2.d(this), null, 0, new CreateTestCoroutine(this, null), 3);
    }

    /**
     * Never returns null: if test has not been assigned yet, this throws instead of returning.
     */
    public final Test getTest() {
        Test test = this.test;
        if (test != null) {
            return test;
        }
        x8.i_2.j("test");
        throw null;
    }

    /**
     * Returns null, not an empty list, when sentences holds no value, so callers must handle both
     * null and empty.
     */
    public static final List sentencesOfType(TestPlayViewModel viewModel, int type) {
        Iterable iterable = (List) viewModel.sentences.d();
        ArrayList list = null;
        if (iterable != null) {
            list = new ArrayList();
            for (Object next : iterable) {
                if (((Sentence) next).type == type) {
                    list.add(next);
                }
            }
        }
        return list;
    }

    /**
     * A count of 0 means unanswered, and undo sets a word back to 0. The answered words come back
     * ordered by count, or the result is null when itemsView has no value.
     */
    public final List<Word> getAnsweredItems() {
        Iterable iterable = (List) this.itemsView.d();
        if (iterable != null) {
            ArrayList arrayList = new ArrayList();
            for (Object item : iterable) {
                if (((Word) item).count > 0) {
                    arrayList.add(item);
                }
            }
            iterable = k_2.E(arrayList, new ComparatorByCount());
        }
        return (List<Word>) iterable;
    }

    /**
     * Finished once currentIndex reaches the item count. With 4 words, index 4 ends the question.
     * undo can move the index back below that.
     */
    public final boolean isFinished() {
        int index = this.currentIndex;
        Object items = this.itemsView.d();
        x8.i_2.b(items);
        return index >= ((List) items).size();
    }

    public final void shuffleItems() {
        @r8.e_2(c = "com.example.learnenglishtenses.ui.test.testplay.TestPlayViewModel$onShuffleClick$1", f = "TestPlayViewModel.kt", l = {}, m = "invokeSuspend")
        final class ShuffleCoroutine extends r8.h_2 implements w8.p_2 {

            @Override
            public final Object k(Object o, Object o2) {
                p8.d_2 continuation = (p8.d_2) o2;
                ShuffleCoroutine coroutine = new ShuffleCoroutine(continuation);
                n8.j_2 unit = n8.j_2.a;
                coroutine.t(unit);
                return unit;
            }

            @Override
            public final Object t(Object o) {
                e.e_2.c(o);

                // Works on the words in itemsLive, so those words must be loaded before this runs.
                List<Word> list = TestPlayViewModel.this.itemsLive.d();
                Integer integer = null;
                if (list != null) {
                    int size = list.size();
                    integer = new Integer(size);
                }

                if (integer != null) {
                    TestPlayViewModel viewModel = TestPlayViewModel.this;
                    integer.intValue();

                    int[] order = new int[integer.intValue()];
                    for (int i = 0; i < integer.intValue(); i++) {
                        order[i] = i;
                    }
                    // After this, order is a permutation of 0..n-1. For example, n = 4 could give
                    // [2, 0, 3, 1].
                    q.a_2.d(order);

                    // pair the first half of the shuffled order with the second half and swap their slots
                    int half;
                    // When n is odd, the middle position pairs with itself, so that word keeps its
                    // own shuffledIndex. For n = 5, half is 3, and j = 2 pairs order[2] with
                    // order[2].
                    if (integer.intValue() % 2 == 0) {
                        half = integer.intValue() / 2;
                    } else {
                        half = (integer.intValue() / 2) + 1;
                    }
                    // Each swap writes both words, so shuffledIndex stays symmetric. With [2, 0,
                    // 3, 1], words 2 and 1 swap and words 0 and 3 swap.
                    for (int j = 0; j < half; j++) {
                        int first = order[j];
                        int second = order[(integer.intValue() - j) - 1];
                        List<Word> items = viewModel.itemsLive.d();
                        if (items != null) {
                            items.get(first).shuffledIndex = second;
                            items.get(second).shuffledIndex = first;
                        }
                    }
                }

                TestPlayViewModel viewModel = TestPlayViewModel.this;
                // The same list is published again, so views showing shuffled items read the new
                // shuffledIndex values.
                viewModel.shuffledItemsLive.l(viewModel.itemsLive.d());
                return n8.j_2.a;
            }

            public ShuffleCoroutine(p8.d_2 continuation) {
                super(2, continuation);
            }

            @Override
            public final p8.d_2<n8.j_2> b(Object obj, p8.d_2<?> continuation) {
                return (p8.d_2<n8.j_2>) (p8.d_2) new ShuffleCoroutine((p8.d_2) continuation);
            }
        }
        uu0.i(a0.a_2.d(this), null, 0, new ShuffleCoroutine(null), 3);
    }

    public final void startTimer() {
        // A cancelled java.util.Timer cannot be scheduled again, so a new Timer replaces the old
        // one. Cancelling first keeps two tickers from running together.
        this.timer.cancel();
        this.timer.purge();
        this.timer = new Timer();
        // Ticks every 100 ms after a 100 ms delay, on the Timer's own thread rather than the main
        // thread.
        this.timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public final void run() {
                long nowMillis = SystemClock.elapsedRealtime();
                TestPlayViewModel viewModel = TestPlayViewModel.this;
                // elapsedRealtime is monotonic, so wall-clock changes cannot make the elapsed time
                // jump. startTime must be set before this timer starts.
                long timeDiff = nowMillis - viewModel.startTime;
                viewModel.elapsedTimeLive.j(timeDiff);
            }
        }, 100, 100);
    }
}
