package app.quiz;

import androidx.lifecycle.k0_2;

import app.words.Word;
import app.words.WordFormatter;

import app.core.jc;
import app.core.uu0;

import g9.c0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@r8.e_2(c = "com.example.learnenglishtenses.ui.test.testplay.TestPlayViewModel$undoClickEvent$1", f = "TestPlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class UndoClickCoroutine extends r8.h_2 implements w8.p_2 {
    public final TestPlayViewModel viewModel;

    public UndoClickCoroutine(TestPlayViewModel testPlayViewModel, p8.d_2<? super UndoClickCoroutine> continuation) {
        super(2, (p8.d_2) continuation);
        this.viewModel = testPlayViewModel;
    }

    @Override
    public final p8.d_2<n8.j_2> b(Object obj, p8.d_2<?> continuation) {
        return (p8.d_2<n8.j_2>) (p8.d_2) new UndoClickCoroutine(this.viewModel, (p8.d_2) continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((UndoClickCoroutine) b((c0_2) scope, (p8.d_2) continuation)).t(n8.j_2.a);
    }

    @Override
    public final Object t(Object result) {
        e.e_2.c(result);

        int mode = this.viewModel.mode;
        if (mode == 1) {
            Collection answeredItems = this.viewModel.getAnsweredItems();
            if (answeredItems != null && !answeredItems.isEmpty()) {
                // currentIndex moves back in step with the one word whose count is reset below.
                this.viewModel.currentIndex--;
                List<Word> lastAnswered = this.viewModel.getAnsweredItems();
                Word lastWord;
                if (lastAnswered == null) {
                    lastWord = null;
                } else {
                    lastWord = o8.k_2.z(lastAnswered);
                }
                if (lastWord != null) {
                    // A count of 0 drops the word out of getAnsweredItems, so the sentence is
                    // rebuilt from what remains.
                    lastWord.count = 0L;
                }

                TestPlayViewModel model = this.viewModel;
                k0_2<String> sentenceText = model.sentenceTextLive;
                List<Word> remainingAnswered = model.getAnsweredItems();
                sentenceText.l(remainingAnswered != null ? WordFormatter.toSentenceText(remainingAnswered) : "");
                TestPlayViewModel shuffledOwner = this.viewModel;
                ((k0_2) shuffledOwner.shuffledItemsLive).l(shuffledOwner.itemsView.d());
                TestPlayViewModel launcher = this.viewModel;
                uu0.i(a0.a_2.d(launcher), null, 0, new MakeSentenceUnsolvedCoroutine(launcher, null), 3);
            }
            Collection stillAnswered = this.viewModel.getAnsweredItems();
            if (stillAnswered == null || stillAnswered.isEmpty()) {
                this.viewModel.answerVisibleLive.l(Boolean.FALSE);
            }
        } else {
            Collection answeredItems = this.viewModel.getAnsweredItems();
            if (answeredItems != null && !answeredItems.isEmpty()) {
                this.viewModel.currentIndex--;

                Iterable iterable = (List) this.viewModel.itemsView.d();
                List list;
                if (iterable != null) {
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        if (((Word) next).count >= 1L) {
                            arrayList.add(next);
                        }
                    }
                    list = o8.k_2.E(arrayList, new ComparatorByCount());
                } else {
                    list = null;
                }

                // The blanking uses the word before its count is reset, because once reset it no
                // longer appears among the answered words.
                if (list != null && !list.isEmpty()) {
                    String replaceWord = ((Word) o8.k_2.z(list)).text;
                    Object currentText = this.viewModel.sentenceTextLive.d();
                    x8.i_2.b(currentText);
                    String text = (String) currentText;
                    x8.i_2.f(replaceWord, "replaceWord");
                    // sentenceTextLive must already hold text here, which LoadItemsCoroutine sets
                    // in both modes.
                    String replaced = e9.h_2.s(text, replaceWord, "______");
                    if (replaced.length() > 0) {
                        StringBuilder sb = new StringBuilder();
                        char first = (char) replaced.charAt(0);
                        String head;
                        // Restores a capital first letter after blanking, using the default
                        // locale. For example, "he ______ home" becomes "He ______ home".
                        if (Character.isLowerCase(first)) {
                            Locale locale = Locale.getDefault();
                            x8.i_2.e(locale, "getDefault()");
                            head = q.a_2.e(first, locale);
                        } else {
                            head = String.valueOf(first);
                        }
                        StringBuilder withHead = sb.append((Object) head);
                        String rest = replaced.substring(1);
                        x8.i_2.e(rest, "this as java.lang.String).substring(startIndex)");
                        replaced = withHead.append(rest).toString();
                    }

                    this.viewModel.sentenceTextLive.l(replaced);
                }

                List<Word> lastAnswered = this.viewModel.getAnsweredItems();
                Word lastWord;
                if (lastAnswered == null) {
                    lastWord = null;
                } else {
                    lastWord = o8.k_2.z(lastAnswered);
                }
                if (lastWord != null) {
                    lastWord.count = 0L;
                }

                TestPlayViewModel shuffledOwner = this.viewModel;
                ((k0_2) shuffledOwner.shuffledItemsLive).l(shuffledOwner.itemsView.d());
                TestPlayViewModel launcher = this.viewModel;
                uu0.i(a0.a_2.d(launcher), null, 0, new MakeSentenceUnsolvedCoroutine(launcher, null), 3);
            }
            Collection stillAnswered = this.viewModel.getAnsweredItems();
            if (stillAnswered == null || stillAnswered.isEmpty()) {
                this.viewModel.answerVisibleLive.l(Boolean.FALSE);
            }
        }

        return n8.j_2.a;
    }

    public static final class ComparatorByCount<T> implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            return jc.a(((Word) o1).count, ((Word) o2).count);
        }
    }
}
