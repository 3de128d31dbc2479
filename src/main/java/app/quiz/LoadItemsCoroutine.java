package app.quiz;

import android.os.SystemClock;

import androidx.lifecycle.k0_2;

import app.deviceinfo.TextUtilsKt;

import app.sentence2.Sentence;

import app.words.Word;

import app.core.ct0;

import g9.c0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

@r8.e_2(c = "com.example.learnenglishtenses.ui.test.testplay.TestPlayViewModel$loadItems$1", f = "TestPlayViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadItemsCoroutine extends r8.h_2 implements w8.p_2 {
    public final TestPlayViewModel viewModel;

    public LoadItemsCoroutine(TestPlayViewModel testPlayViewModel, p8.d_2<? super LoadItemsCoroutine> continuation) {
        super(2, (p8.d_2) continuation);
        this.viewModel = testPlayViewModel;
    }

    @Override
    public final p8.d_2<n8.j_2> b(Object obj, p8.d_2<?> continuation) {
        return (p8.d_2<n8.j_2>) (p8.d_2) new LoadItemsCoroutine(this.viewModel, (p8.d_2) continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((LoadItemsCoroutine) b((c0_2) scope, (p8.d_2) continuation)).t(n8.j_2.a);
    }

    @Override
    public final Object t(Object result) {
        e.e_2.c(result);
        TestPlayViewModel vm = this.viewModel;
        vm.answerVisibleLive.l(Boolean.FALSE);
        vm.isBusy.set(false);
        vm.currentIndex = 0;
        vm.startTime = SystemClock.elapsedRealtime();
        // wordList is cleared so words from the previous sentence are not carried into this one.
        vm.wordList.clear();
        k0_2<Sentence> currentSentence = this.viewModel.currentSentenceLive;
        List<Sentence> list = TestPlayViewModel.sentencesOfType(this.viewModel, 0);
        Sentence picked;
        if (list == null) {
            picked = null;
        } else {
            z8.c_2.a_2 random = z8.c_2.i;
            // An empty list of type-0 sentences throws here, while a null list leaves the current
            // sentence null.
            if (list.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            picked = list.get(random.c(list.size()));
        }
        currentSentence.l(picked);
        k0_2<Integer> categoryCount = this.viewModel.categoryCountLive;
        Collection typeTwoSentences = TestPlayViewModel.sentencesOfType(this.viewModel, 2);
        Integer num = null;
        if (typeTwoSentences != null) {
            int size = typeTwoSentences.size();

            num = new Integer(size);

        }
        categoryCount.l(num);

        k0_2<Integer> questionNumber = this.viewModel.questionNumberLive;
        Object categoryValue = this.viewModel.categoryCountLive.d();
        x8.i_2.b(categoryValue);
        // The question number is one past the count of type-2 sentences. For example, 3 such
        // sentences give question 4.
        questionNumber.l(new Integer(((Number) categoryValue).intValue() + 1));

        k0_2<Integer> totalSentences = this.viewModel.totalSentencesLive;
        Collection allSentences = (List) this.viewModel.sentences.d();
        Integer total = null;
        if (allSentences != null) {
            int size = allSentences.size();
            total = new Integer(size);
        }
        totalSentences.l(total);

        k0_2<Integer> wordNumber = this.viewModel.wordNumberLive;
        Object current = this.viewModel.currentSentenceView.d();
        x8.i_2.b(current);
        // Sentence.number must be a plain integer string, or this throws NumberFormatException.
        int number = Integer.parseInt(((Sentence) current).number);

        wordNumber.l(new Integer(number));

        this.viewModel.mode = ct0.a(this.viewModel.hasAudio, this.viewModel.hasTimer);

        if (this.viewModel.mode == 1) {
            k0_2<List<Word>> items = this.viewModel.itemsLive;
            TestPlayViewModel model = this.viewModel;
            Object sentenceValue = model.currentSentenceView.d();
            x8.i_2.b(sentenceValue);
            List<String> splitWords = TextUtilsKt.splitWords(((Sentence) sentenceValue).text);
            int i = 0;
            for (Object next : splitWords) {
                int nextIndex = i + 1;
                if (i < 0) {
                    e2.d_2.l();
                    throw null;
                }
                String valueOf = String.valueOf(i);
                model.wordList.add(new Word(valueOf, (String) next, i));
                i = nextIndex;
            }
            // A copy is published so later changes to wordList do not alter the list already
            // handed to itemsLive.
            items.l(new ArrayList(model.wordList));
            this.viewModel.sentenceTextLive.l("");
        } else {
            k0_2<List<Word>> items = this.viewModel.itemsLive;
            TestPlayViewModel model = this.viewModel;
            Object sentenceValue = model.currentSentenceView.d();
            x8.i_2.b(sentenceValue);
            List<String> splitByDelimiters = TextUtilsKt.splitByDelimiters(((Sentence) sentenceValue).delimitedText);
            int i = 0;
            for (Object next : splitByDelimiters) {
                int nextIndex = i + 1;
                if (i < 0) {
                    e2.d_2.l();
                    throw null;
                }
                String valueOf = String.valueOf(i);
                model.wordList.add(new Word(valueOf, (String) next, i));
                i = nextIndex;
            }
            items.l(new ArrayList(model.wordList));
            TestPlayViewModel counted = this.viewModel;
            // one more word stays visible for each delimiter character found in the sentence
            int delimiterCount = 0;
            // Only '+' is checked, so visibleCount is 2 when delimitedText contains '+' and 1
            // otherwise.
            for (int index = 0; index < "+".length(); index++) {
                char delimiter = (char) "+".charAt(index);
                Object value = counted.currentSentenceView.d();
                x8.i_2.b(value);
                if (e9.m_2.t(((Sentence) value).delimitedText, (char) delimiter)) {
                    delimiterCount++;
                }
            }
            counted.visibleCount = delimiterCount + 1;

            k0_2<String> sentenceText = this.viewModel.sentenceTextLive;
            Object currentValue = this.viewModel.currentSentenceView.d();
            x8.i_2.b(currentValue);
            String text = ((Sentence) currentValue).text;
            Object itemsValue = this.viewModel.itemsView.d();
            x8.i_2.b(itemsValue);
            // Throws if the split gave fewer words than visibleCount.
            sentenceText.l(TextUtilsKt.replaceWords(text, ((List) itemsValue).subList(0, this.viewModel.visibleCount)));
        }
        // Shuffling comes after itemsLive is filled, because shuffleItems reads those words.
        this.viewModel.shuffleItems();
        this.viewModel.startTimer();
        return n8.j_2.a;
    }
}
