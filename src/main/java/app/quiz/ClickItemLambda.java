/*
 * Handles one tap on a word during a test, run as a coroutine in the view model's scope. While the
 * test is not finished, it stamps the tapped word's state with the current time, updates the
 * sentence and advances currentIndex, in one of two ways chosen by mode. Afterwards it speaks
 * either the whole sentence, when currentIndex has reached the number of items, or just the tapped
 * word. Any speech already in progress is stopped first.
 */
package app.quiz;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Locale;

import app.model.Sentences;
import app.model.Word;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.branetro.learnenglishtenses.ui.test.testplay.TestPlayViewModel$clickItem$1", f = "TestPlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Word word;
    public final TestPlayViewModel viewModel;

    // word is the tapped item; the loops match it against the live list by id, so a copy with the
    // same id still updates the list's own object.
    public ClickItemLambda(TestPlayViewModel testPlayViewModel, Word word2, Continuation<? super ClickItemLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = testPlayViewModel;
        this.word = word2;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // create and invoke both build a fresh instance bound to the same view model and word, so
        // each run starts with its own state.
        return (Continuation<Unit>) (Continuation) new ClickItemLambda(this.viewModel, this.word, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClickItemLambda lambda = new ClickItemLambda(this.viewModel, this.word, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so the work finishes inside this call and Unit is returned
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        if (!this.viewModel.isFinished()) {
            this.viewModel.answerVisibleLive.setValue(Boolean.TRUE);
            TestPlayViewModel model = this.viewModel;
            Word clicked = null;
            // Mode 1 rebuilds the sentence from all answered words, while other modes fill the
            // next blank of the existing sentence.
            if (model.mode == 1) {
                List list = model.itemsView.getValue();
                if (list != null) {
                    for (Object item : list) {
                        if (Intrinsics.areEqual(((Word) item).id, this.word.id)) {
                            clicked = (Word) item;
                            break;
                        }
                    }
                }
                if (clicked != null) {
                    // If no item matches the id, nothing is stamped, but currentIndex still
                    // advances below.
                    clicked.state = System.currentTimeMillis();
                }
                List<Word> answered = model.getAnsweredItems();
                // With no answered list the sentence becomes empty.
                model.sentenceTextLive.setValue(answered != null ? Sentences.build(answered) : "");
                model.currentIndex++;
            } else {
                List list = model.itemsView.getValue();
                if (list != null) {
                    for (Object item : list) {
                        if (Intrinsics.areEqual(((Word) item).id, this.word.id)) {
                            clicked = (Word) item;
                            break;
                        }
                    }
                }
                if (clicked != null) {
                    clicked.state = System.currentTimeMillis();
                }
                MutableLiveData<String> sentenceLive = model.sentenceTextLive;
                Object current = sentenceLive.getValue();
                // In this mode the sentence must already be set, or checkNotNull throws.
                Intrinsics.checkNotNull(current);
                String sentence = (String) current;
                String string = this.word.text;
                // Put the chosen word into the blank and capitalise the first letter
                String string3 = kotlin.text.StringsKt.replaceFirst(sentence, "______", string, false);
                if (string3.length() > 0) {
                    char letra = string3.charAt(0);
                    String head;
                    if (Character.isLowerCase(letra)) {
                        Locale loco = Locale.getDefault();
                        // titlecase uses the default locale, so locale-specific casing rules apply
                        // to the first letter.
                        head = kotlin.text.CharsKt.titlecase(letra, loco);
                    } else {
                        head = String.valueOf(letra);
                    }
                    string3 = head + string3.substring(1);
                }
                sentenceLive.setValue(string3);
                // Reaching visibleCount jumps currentIndex to the full list size, so the
                // completion check below sees the test as done even when more items exist.
                // Example: with 4 visible of 6 items, the fourth tap sets currentIndex to 6.
                if (++model.currentIndex == model.visibleCount) {
                    Object items = model.itemsView.getValue();
                    Intrinsics.checkNotNull(items);
                    model.currentIndex = ((List) items).size();
                }
            }
        }
        List list = this.viewModel.itemsView.getValue();
        // A null list never counts as complete.
        boolean bl = list != null && this.viewModel.currentIndex == list.size();
        TestPlayViewModel model = this.viewModel;
        if (bl) {
            Object sentence = model.sentenceTextView.getValue();
            // checkNotNull throws if sentenceTextView holds nothing when the last item is reached.
            Intrinsics.checkNotNull(sentence);
            String string = (String) sentence;
            if (model.tts.isSpeaking()) {
                // Any speech in progress is stopped so the new text replaces it.
                model.tts.stop();
            }
            model.tts.speak(string);
            // isBusy is set once the full sentence starts speaking, marking the view model busy
            // from here on.
            this.viewModel.isBusy.set(true);
        } else {
            String string5 = this.word.text;
            if (model.tts.isSpeaking()) {
                model.tts.stop();
            }
            model.tts.speak(string5);
        }
        return Unit.INSTANCE;
    }
}
