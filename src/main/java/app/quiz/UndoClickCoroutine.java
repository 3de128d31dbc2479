/*
 * Reverts the most recently answered word of the current quiz sentence. When at least one item has
 * a state above 0, it moves the answer cursor back one, sets the last answered item in ByTimestamp
 * order back to state 0, updates the displayed sentence, republishes the items and launches the
 * coroutine that clears the busy flag. Mode 1 rebuilds the display text from the remaining
 * answered words; other modes put a blank back where the reverted word was shown. In each mode,
 * once no answered items remain, the answer is hidden.
 */
package app.quiz;

import androidx.lifecycle.MutableLiveData;

import app.model.Word;
import app.model.Sentences;

import app.play.ByTimestamp;



import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.learnenglishtenses.ui.test.testplay.TestPlayViewModel$undoClickEvent$1", f = "TestPlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class UndoClickCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TestPlayViewModel viewModel;

    public UndoClickCoroutine(TestPlayViewModel testPlayViewModel, kotlin.coroutines.Continuation<? super UndoClickCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = testPlayViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UndoClickCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body immediately with Unit.
        return ((UndoClickCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        int mode = this.viewModel.mode;
        if (mode == 1) {
            Collection answeredItems = this.viewModel.getAnsweredItems();
            // Nothing is undone when there are no answered items or the item list has no value;
            // only the hide check below still runs.
            if (answeredItems != null && !answeredItems.isEmpty()) {
                this.viewModel.currentIndex--;
                // Queried again after the decrement; the set is unchanged because no state has
                // been reset yet.
                List<Word> lastAnswered = this.viewModel.getAnsweredItems();
                Word lastWord;
                if (lastAnswered == null) {
                    lastWord = null;
                } else {
                    lastWord = kotlin.collections.CollectionsKt.lastOrNull(lastAnswered);
                }
                if (lastWord != null) {
                    // Resetting the state drops the word from getAnsweredItems, so the text
                    // rebuilt next leaves it out. Example: with "I" then "am" answered, undo
                    // resets "am" and the text is built from ["I"] alone.
                    lastWord.state = 0L;
                }

                TestPlayViewModel model = this.viewModel;
                MutableLiveData<String> sentenceText = model.sentenceTextLive;
                List<Word> remainingAnswered = model.getAnsweredItems();
                // The text falls back to an empty string only if the item list has no value.
                sentenceText.setValue(remainingAnswered != null ? Sentences.build(remainingAnswered) : "");
                TestPlayViewModel shuffledOwner = this.viewModel;
                // Republishes the same list so observers of the shuffled holder redraw with the
                // reverted state.
                shuffledOwner.shuffledItemsLive.setValue(shuffledOwner.itemsView.getValue());
                TestPlayViewModel launcher = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(launcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MakeSentenceUnsolvedCoroutine(launcher, null));
            }
            Collection stillAnswered = this.viewModel.getAnsweredItems();
            // Checked after any undo, so removing the last answered word hides the answer.
            if (stillAnswered == null || stillAnswered.isEmpty()) {
                this.viewModel.answerVisibleLive.setValue(Boolean.FALSE);
            }
        } else {
            Collection answeredItems = this.viewModel.getAnsweredItems();
            if (answeredItems != null && !answeredItems.isEmpty()) {
                this.viewModel.currentIndex--;

                Iterable iterable = this.viewModel.itemsView.getValue();
                List list;
                if (iterable != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        // For a long state, >= 1 is the same test as getAnsweredItems' > 0; this
                        // is the answered list before the reset.
                        if (((Word) next).state >= 1L) {
                            arrayList.add(next);
                        }
                    }
                    list = kotlin.collections.CollectionsKt.sortedWith(arrayList, new ByTimestamp());
                } else {
                    list = null;
                }

                if (list != null && !list.isEmpty()) {
                    // The list is non-empty here, so lastOrNull returns the word being undone; its
                    // text is the one to blank out.
                    String replaceWord = ((Word) kotlin.collections.CollectionsKt.lastOrNull(list)).text;
                    Object currentText = this.viewModel.sentenceTextLive.getValue();
                    // The display text must already be set, as load does for this mode, or this
                    // throws.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(currentText);
                    String text = (String) currentText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replaceWord, "replaceWord");
                    // Case-sensitive replacement of every occurrence, so a word shown twice is
                    // blanked in both places.
                    String replaced = kotlin.text.StringsKt.replace(text, replaceWord, "______", false);
                    // Upper-cases a lowercase first character after the replacement. Example: "i
                    // go" with "go" reverted becomes "i ______" and then "I ______"; text starting
                    // with the blank begins with '_' and stays as it is.
                    if (replaced.length() > 0) {
                        StringBuilder sb = new StringBuilder();
                        char first = (char) replaced.charAt(0);
                        String head;
                        if (Character.isLowerCase(first)) {
                            Locale locale = Locale.getDefault();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                            head = kotlin.text.CharsKt.titlecase(first, locale);
                        } else {
                            head = String.valueOf(first);
                        }
                        StringBuilder withHead = sb.append((Object) head);
                        String rest = replaced.substring(1);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                        replaced = withHead.append(rest).toString();
                    }

                    this.viewModel.sentenceTextLive.setValue(replaced);
                }

                // The state reset comes after the text change here and hits the same last word
                // found above.
                List<Word> lastAnswered = this.viewModel.getAnsweredItems();
                Word lastWord;
                if (lastAnswered == null) {
                    lastWord = null;
                } else {
                    lastWord = kotlin.collections.CollectionsKt.lastOrNull(lastAnswered);
                }
                if (lastWord != null) {
                    lastWord.state = 0L;
                }

                TestPlayViewModel shuffledOwner = this.viewModel;
                shuffledOwner.shuffledItemsLive.setValue(shuffledOwner.itemsView.getValue());
                TestPlayViewModel launcher = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(launcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MakeSentenceUnsolvedCoroutine(launcher, null));
            }
            Collection stillAnswered = this.viewModel.getAnsweredItems();
            if (stillAnswered == null || stillAnswered.isEmpty()) {
                this.viewModel.answerVisibleLive.setValue(Boolean.FALSE);
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    // Orders Words by their state value, ascending.
    public static final class ComparatorByCount<T> implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            return kotlin.comparisons.ComparisonsKt.compareValues(((Word) o1).state, ((Word) o2).state);
        }
    }
}
