/*
 * Handles a tap on one word of the current sentence in the play screen and runs as a coroutine
 * body that never suspends. It finds the expected word, which is the one whose numeric id equals
 * the view model's currentIndex, and compares its text with the tapped word. A correct tap stamps
 * the word's state with the current time, updates the hint and advances currentIndex; a wrong tap
 * sets state to -1 and adds one to the mistake count in progressObservable. In both cases the item
 * list is set again to refresh the view, and once currentIndex reaches the item count the sentence
 * is spoken, scored and passed to SentenceSolvedCoroutine.
 */
package app.play;

import androidx.databinding.ObservableInt;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import com.branetro.learnenglishtenses.R;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import app.sentence2.Sentence;



import app.util.TimeFormatter;

import app.model.Word;

import app.model.Sentences;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@DebugMetadata(c = "com.branetro.learnenglishtenses.ui.play.PlayViewModel$clickItem$1", f = "PlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickItem extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Word item;
    public final PlayViewModel viewModel;

    public ClickItem(PlayViewModel playViewModel, Word word, Continuation<? super ClickItem> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = playViewModel;
        this.item = word;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Taps are ignored whenever the view model reports the last sentence, and all state stays
        // unchanged.
        if (this.viewModel.isLastSentence()) {
            return Unit.INSTANCE;
        }
        List items = (List) this.viewModel.sentenceItemsView.getValue();
        String expectedText = null;
        if (items != null) {
            Word current;
            Iterator iterator = items.iterator();
            // Takes the first item whose id, parsed as an integer, equals currentIndex; an id that
            // is not a number throws NumberFormatException. With currentIndex 2, the item with id
            // "2" supplies expectedText.
            while (true) {
                if (!iterator.hasNext()) {
                    current = null;
                    break;
                }
                current = (Word) iterator.next();
                if (Integer.parseInt(current.id) == this.viewModel.currentIndex) {
                    break;
                }
            }
            if (current != null) {
                expectedText = current.text;
            }
        }
        // Matching is by text, not by id, so when two items share a text, such as two copies of
        // "the", tapping either one counts as correct. If no expected item is found, expectedText
        // stays null, and only a word with null text would match.
        if (Objects.equals(this.item.text, expectedText)) {
            PlayViewModel playViewModel = this.viewModel;
            if (playViewModel.answerMode == 1) {
                // The hint is rebuilt from the answered words in the order they were clicked.
                List sentenceItems = (List) playViewModel.sentenceItemsView.getValue();
                if (sentenceItems != null) {
                    Word clicked = this.item;
                    Iterator iterator = sentenceItems.iterator();
                    Object match;
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        if (Objects.equals(((Word) match).id, clicked.id)) {
                            break;
                        }
                    }
                    Word matchedWord = (Word) match;
                    if (matchedWord != null) {
                        // The tap time stored in state marks the word as answered and later orders
                        // it in the hint.
                        matchedWord.state = System.currentTimeMillis();
                    }
                }
                MutableLiveData<String> hintTextLive = this.viewModel.hintTextLive;
                List currentItems = (List) this.viewModel.sentenceItemsView.getValue();
                List sorted = null;
                if (currentItems != null) {
                    ArrayList answered = new ArrayList();
                    for (Object next : currentItems) {
                        // Only positive states count, so words whose state is zero or -1 are left
                        // out of the hint.
                        if (((Word) next).state > 0) {
                            answered.add(next);
                        }
                    }
                    sorted = CollectionsKt.sortedWith(answered, new ByTimestamp());
                }
                // An empty string is shown when the item list is missing.
                hintTextLive.setValue(sorted != null ? Sentences.build(sorted) : "");
                this.viewModel.answerTextLive.setValue(this.item.text);
                // Advancing currentIndex makes the item with the next id the expected one.
                this.viewModel.currentIndex++;
            } else {
                // The clicked word fills the blank in the hint.
                List sentenceItems = (List) playViewModel.sentenceItemsView.getValue();
                if (sentenceItems != null) {
                    Word clicked = this.item;
                    Iterator iterator = sentenceItems.iterator();
                    Object match;
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        if (Objects.equals(((Word) match).id, clicked.id)) {
                            break;
                        }
                    }
                    Word matchedWord = (Word) match;
                    if (matchedWord != null) {
                        matchedWord.state = System.currentTimeMillis();
                    }
                }
                MutableLiveData<String> hintTextLive = this.viewModel.hintTextLive;
                // The hint must already be set; a null value throws NullPointerException here.
                String hint = Objects.requireNonNull(this.viewModel.hintTextLive.getValue());
                String text = this.item.text;
                // Only the leftmost run of six underscores is filled, so a hint with several
                // blanks fills from left to right with each correct tap.
                String replaced = hint.replaceFirst("______", text);
                // Capitalises the first character in the default locale, so "______ is running"
                // filled with "he" becomes "He is running".
                if (replaced.length() > 0) {
                    char firstChar = replaced.charAt(0);
                    String first = Character.isLowerCase(firstChar) ? String.valueOf(firstChar).toUpperCase(Locale.getDefault()) : String.valueOf(firstChar);
                    String rest = replaced.substring(1);
                    replaced = new StringBuilder().append(first).append(rest).toString();
                }
                hintTextLive.setValue(replaced);
                this.viewModel.answerTextLive.setValue(this.item.text);
                PlayViewModel model = this.viewModel;
                model.currentIndex++;
                // When currentIndex reaches chunkCount, the full sentence text replaces the hint,
                // every item is stamped as answered and currentIndex jumps to the item count, so
                // the finished check below succeeds even when chunkCount is smaller than the
                // number of items.
                if (model.currentIndex == this.viewModel.chunkCount) {
                    MutableLiveData<String> sentenceHintLive = this.viewModel.hintTextLive;
                    Sentence sentence = (Sentence) this.viewModel.currentSentenceView.getValue();
                    Objects.requireNonNull(sentence);
                    sentenceHintLive.setValue(sentence.text);
                    List allItems = (List) this.viewModel.sentenceItemsView.getValue();
                    if (allItems != null) {
                        Iterator<Word> itemIterator = allItems.iterator();
                        if (itemIterator != null) {
                            Iterator<Word> words = itemIterator;
                            while (words.hasNext()) {
                                words.next().state = System.currentTimeMillis();
                            }
                        }
                    }
                    PlayViewModel finishedModel = this.viewModel;
                    List finishedItems = (List) finishedModel.sentenceItemsView.getValue();
                    Objects.requireNonNull(finishedItems);
                    finishedModel.currentIndex = finishedItems.size();
                }
            }
            // Setting the item list again after its states changed makes the observers of
            // shuffledItemsLive redraw.
            this.viewModel.isLoadingLive.setValue(Boolean.TRUE);
            ((MutableLiveData) this.viewModel.shuffledItemsLive).setValue(this.viewModel.sentenceItemsView.getValue());
        } else {
            // A wrong word is marked with a timestamp of -1 and counted as a mistake.
            List sentenceItems = (List) this.viewModel.sentenceItemsView.getValue();
            if (sentenceItems != null) {
                Word clicked = this.item;
                Iterator iterator = sentenceItems.iterator();
                Word wrongWord;
                while (true) {
                    if (!iterator.hasNext()) {
                        wrongWord = null;
                        break;
                    }
                    wrongWord = (Word) iterator.next();
                    if (Objects.equals(wrongWord.id, clicked.id)) {
                        break;
                    }
                }
                if (wrongWord != null) {
                    // A state of -1 keeps the word out of the positive-state filter that builds
                    // the hint.
                    wrongWord.state = -1L;
                }
            }
            ((MutableLiveData) this.viewModel.shuffledItemsLive).setValue(this.viewModel.sentenceItemsView.getValue());
            this.viewModel.isLoadingLive.setValue(Boolean.TRUE);
            this.viewModel.answerTextLive.setValue(this.item.text);
            // progressObservable counts wrong taps, and a single mistake is enough for the
            // too_many_mistakes title at the end.
            this.viewModel.progressObservable.set(this.viewModel.progressObservable.get() + 1);
        }
        List remainingItems = (List) this.viewModel.sentenceItemsView.getValue();
        // The sentence is finished when currentIndex equals the item count; when there is no list
        // it is never finished here.
        boolean finished = (remainingItems == null || this.viewModel.currentIndex != remainingItems.size()) ? false : true;
        if (finished) {
            String sentenceText = (String) this.viewModel.hintTextView.getValue();
            Objects.requireNonNull(sentenceText);
            // If speech is already in progress it is stopped first, and then the full sentence is
            // spoken.
            if (!this.viewModel.tts.isSpeaking()) {
                this.viewModel.tts.speak(sentenceText);
            } else {
                this.viewModel.tts.stop();
                this.viewModel.tts.speak(sentenceText);
            }
            this.viewModel.answerTextLive.setValue("Translate");
            // The title depends only on whether any mistake was counted: 0 gives correct, and 1 or
            // more gives too_many_mistakes.
            this.viewModel.titleObservable.set(this.viewModel.progressObservable.get() > 0 ? R.string.too_many_mistakes : R.string.correct);
            ObservableInt rewardAdObservable = this.viewModel.rewardAdObservable;
            Number seconds = (Number) this.viewModel.elapsedSecondsLive.getValue();
            Objects.requireNonNull(seconds);
            // The reward value and the score text both come from the same elapsed seconds, which
            // must not be null.
            rewardAdObservable.set(TimeFormatter.toSeconds(seconds.longValue()));
            MutableLiveData<String> scoreTextLive = this.viewModel.scoreTextLive;
            Number elapsedSeconds = (Number) this.viewModel.elapsedSecondsLive.getValue();
            Objects.requireNonNull(elapsedSeconds);
            scoreTextLive.setValue(TimeFormatter.format(elapsedSeconds.longValue()));
            // The follow-up coroutine runs in the view model's scope, so it is cancelled with the
            // view model rather than tied to this tap.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SentenceSolvedCoroutine(this.viewModel, null));
        } else {
            // A sentence that is not finished speaks only the tapped word, whether the tap was
            // right or wrong.
            String text = this.item.text;
            if (!this.viewModel.tts.isSpeaking()) {
                this.viewModel.tts.speak(text);
            } else {
                this.viewModel.tts.stop();
                this.viewModel.tts.speak(text);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance bound to the same view model and word; the incoming value is
        // ignored.
        return (Continuation<Unit>) (Continuation) new ClickItem(this.viewModel, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit; because it never suspends, the whole tap is handled in
        // this one call.
        return ((ClickItem) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
