/*
 * Resets the quiz view model for a new round and fills its observable state from the loaded
 * sentences. It picks a random sentence whose state is 0 and publishes counts taken from the
 * sentence list. It then builds the word items from either the sentence text (mode 1) or the
 * answer split at delimiters (any other mode), and finally launches the shuffle and restarts the
 * elapsed-time timer. Each "View" LiveData field is the same object as its "Live" counterpart, so
 * a value set here can be read back at once through the View name.
 */
package app.quiz;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import app.deviceinfo.TextUtilsKt;

import app.sentence2.Sentence;

import app.model.Word;

import app.play.AnswerMode;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.learnenglishtenses.ui.test.testplay.TestPlayViewModel$loadItems$1", f = "TestPlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadItemsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // View model whose fields this body reads and writes; every copy made by create points at the
    // same one.
    public final TestPlayViewModel viewModel;

    public LoadItemsCoroutine(TestPlayViewModel testPlayViewModel, kotlin.coroutines.Continuation<? super LoadItemsCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = testPlayViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same view model, so no per-run state
        // carries over.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadItemsCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance for the given continuation and runs its body at once, with Unit
        // as the resumed value.
        return ((LoadItemsCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure; otherwise the value is ignored, and
        // with no suspension point the body runs to completion in this one call.
        kotlin.ResultKt.throwOnFailure(result);
        TestPlayViewModel vm = this.viewModel;
        // Clears per-round state before reloading: the answer is hidden, the busy flag is off, the
        // word cursor is back at 0 and the clock restarts so elapsed time counts from this load.
        vm.answerVisibleLive.setValue(Boolean.FALSE);
        vm.isBusy.set(false);
        vm.currentIndex = 0;
        vm.startTime = SystemClock.elapsedRealtime();
        // Without this clear, the new words would be appended after the previous sentence's words.
        vm.wordList.clear();
        MutableLiveData<Sentence> currentSentence = this.viewModel.currentSentenceLive;
        List<Sentence> list = TestPlayViewModel.sentencesOfType(this.viewModel, 0);
        Sentence picked;
        // A null list means the sentence list has no value yet; the current sentence then becomes
        // null and a not-null check further down throws.
        if (list == null) {
            picked = null;
        } else {
            kotlin.random.Random.Default random = kotlin.random.Random.Default;
            // When sentences exist but none has state 0, this throws instead of picking.
            if (list.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            // nextInt(size) yields 0..size-1, so with 3 candidates index 0, 1 or 2 may be chosen.
            picked = list.get(random.nextInt(list.size()));
        }
        currentSentence.setValue(picked);
        MutableLiveData<Integer> categoryCount = this.viewModel.categoryCountLive;
        // Counts the sentences in state 2; the count stays null when the sentence list has no
        // value.
        Collection typeTwoSentences = TestPlayViewModel.sentencesOfType(this.viewModel, 2);
        Integer num = null;
        if (typeTwoSentences != null) {
            int size = typeTwoSentences.size();

            num = new Integer(size);

        }
        categoryCount.setValue(num);

        MutableLiveData<Integer> questionNumber = this.viewModel.questionNumberLive;
        Integer categoryValue = this.viewModel.categoryCountLive.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(categoryValue);
        // The question number is one past that count: with 3 sentences in state 2 it becomes 4.
        // Throws if the count was null.
        questionNumber.setValue(categoryValue + 1);

        MutableLiveData<Integer> totalSentences = this.viewModel.totalSentencesLive;
        Collection allSentences = this.viewModel.sentences.getValue();
        Integer total = null;
        if (allSentences != null) {
            int size = allSentences.size();
            total = new Integer(size);
        }
        totalSentences.setValue(total);

        MutableLiveData<Integer> wordNumber = this.viewModel.wordNumberLive;
        Object current = this.viewModel.currentSentenceView.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(current);
        // The sentence's number string must parse as a decimal int, or this throws
        // NumberFormatException.
        int number = Integer.parseInt(((Sentence) current).number);

        wordNumber.setValue(number);

        // The mode decides below which text is split into items: 1 uses the sentence text, any
        // other value uses the answer.
        this.viewModel.mode = AnswerMode.answerModeOf(this.viewModel.hasAudio, this.viewModel.hasTimer);

        if (this.viewModel.mode == 1) {
            MutableLiveData<List<Word>> items = this.viewModel.itemsLive;
            TestPlayViewModel model = this.viewModel;
            Object sentenceValue = model.currentSentenceView.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(sentenceValue);
            List<String> splitWords = TextUtilsKt.splitWords(((Sentence) sentenceValue).text);
            int i = 0;
            // Each word becomes an item whose string id and int position are both its zero-based
            // index in the split text.
            for (Object next : splitWords) {
                int nextIndex = i + 1;
                // Guards against the index wrapping negative past Integer.MAX_VALUE items.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String valueOf = String.valueOf(i);
                model.wordList.add(new Word(valueOf, (String) next, i));
                i = nextIndex;
            }
            // A copy of wordList is published, so later edits to wordList do not change the
            // published list, though both hold the same Word objects.
            items.setValue(new ArrayList(model.wordList));
            // In this mode the displayed sentence starts empty and is built up from answered
            // words.
            this.viewModel.sentenceTextLive.setValue("");
        } else {
            MutableLiveData<List<Word>> items = this.viewModel.itemsLive;
            TestPlayViewModel model = this.viewModel;
            Sentence sentenceValue = model.currentSentenceView.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(sentenceValue);
            // Here the answer, not the display text, is split, so the items are the answer's
            // delimiter-separated parts.
            List<String> splitByDelimiters = TextUtilsKt.splitByDelimiters(sentenceValue.answer);
            int i = 0;
            for (Object next : splitByDelimiters) {
                int nextIndex = i + 1;
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String valueOf = String.valueOf(i);
                model.wordList.add(new Word(valueOf, (String) next, i));
                i = nextIndex;
            }
            items.setValue(new ArrayList(model.wordList));
            TestPlayViewModel counted = this.viewModel;
            // one more word stays visible for each delimiter character found in the sentence
            int delimiterCount = 0;
            // The delimiter string has one character, so the count is 0 or 1 and visibleCount ends
            // as 1 or 2. The test is containment, so two '+' signs still count once.
            for (int index = 0; index < "+".length(); index++) {
                char delimiter = (char) "+".charAt(index);
                Sentence value = counted.currentSentenceView.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                if (kotlin.text.StringsKt.contains(value.answer, delimiter, false)) {
                    delimiterCount++;
                }
            }
            counted.visibleCount = delimiterCount + 1;

            MutableLiveData<String> sentenceText = this.viewModel.sentenceTextLive;
            Object currentValue = this.viewModel.currentSentenceView.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(currentValue);
            String text = ((Sentence) currentValue).text;
            // itemsView is the same LiveData as itemsLive, so this reads the list just published.
            List<Word> itemsValue = this.viewModel.itemsView.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNull(itemsValue);
            // The first visibleCount items go to replaceWords with the sentence text. subList
            // needs at least that many items: visibleCount 2 with a single item throws
            // IndexOutOfBoundsException.
            sentenceText.setValue(TextUtilsKt.replaceWords(text, itemsValue.subList(0, this.viewModel.visibleCount)));
        }
        // Shuffling runs as its own coroutine, and the timer measures from the startTime set at
        // the top.
        this.viewModel.shuffleItems();
        this.viewModel.startTimer();
        return kotlin.Unit.INSTANCE;
    }
}
