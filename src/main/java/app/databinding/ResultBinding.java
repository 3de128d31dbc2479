/*
 * Binds one Answer to a result row. The constructor collects the layout's views into an array and
 * hands them to the base class. It then sets dirty bit 4 and schedules a rebind. setItem stores
 * the answer, sets bit 1 and schedules another rebind. executeBindings copies and clears the flags
 * under the lock, and when bit 1 or 4 is set it derives texts, icon visibility, the row colour and
 * a formatted time from the answer and writes them to the views.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.branetro.learnenglishtenses.R;

import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.TimeFormatter;
import app.quiz2.Answer;
import app.results.detail.TestResultsDetailViewModel;

public final class ResultBinding extends BaseResultBinding {
    /**
     * Maps ids of views that carry no binding expressions to their slots (11–15) in the array
     * built by mapBindings.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 marks a new item, bit 4 a full rebind; the constructor and invalidateAll set 4.
     */
    public long dirtyFlags;
    public final LinearLayoutCompat mboundView3;

    /**
     * No expression here reads the handler, so it is neither stored nor marks anything dirty.
     */
    @Override
    public final void setHandler(TestResultsDetailViewModel vm) {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.materialCardView, 11);
        viewIds.put(R.id.result_top_view, 12);
        viewIds.put(R.id.result_view, 13);
        viewIds.put(R.id.result_view_bottom, 14);
        viewIds.put(R.id.result_guideline_end, 15);
    }

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: indices 0–10 come from the layout's binding tags, 11–15 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assign slots to base fields in parameter order, e.g. bindings[10] becomes
        // leftIcon and bindings[12]–[14] the three indicator views.
        super(bindingComponent, root, (ImageView) bindings[10], (ImageView) bindings[9], (View) bindings[12], (View) bindings[13], (View) bindings[14], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8]);
        this.dirtyFlags = -1;
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.correctText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.percentText.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.scoreText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are generated for this app, so no id is taken here.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setItem arriving during binding sets a
            // fresh bit and causes another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Answer item = this.mItem;
        // Mask 5 is bits 1 and 4, so either a new item or the initial/full rebind recomputes every
        // derived value.
        long itemDirtyFlags = dirtyFlags & 5;
        String correctSentence;
        String incorrectSentence;
        long timeTaken;
        int mboundView3BackgroundColor;
        String correctAnswer;
        int correctIconVisibility;
        String tenseTitle;
        String questionText;
        int incorrectViewsVisibility;
        if (itemDirtyFlags != 0) {
            boolean isCorrect;
            String tenseNumber;
            String answerNumber;
            // A null item is shown as an incorrect answer with empty texts and a time of 0.
            if (item != null) {
                isCorrect = item.isCorrect;
                tenseNumber = item.tenseNumber;
                incorrectSentence = item.incorrectSentence;
                answerNumber = item.answerNumber;
                timeTaken = item.timeTaken;
                correctSentence = item.correctSentence;
            } else {
                isCorrect = false;
                tenseNumber = null;
                incorrectSentence = null;
                answerNumber = null;
                timeTaken = 0;
                correctSentence = null;
            }
            if (itemDirtyFlags != 0) {
                if (isCorrect) {
                    dirtyFlags = dirtyFlags | 16 | 64 | 256 | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 32 | 128 | 512;
                }
            }
            // Light green for a correct answer, the light error colour otherwise.
            mboundView3BackgroundColor = getColorFromResource(this.mboundView3, isCorrect ? R.color.light_green : R.color.light_error);
            // 8 is View.GONE and 0 is View.VISIBLE: a correct answer hides leftIcon, correctText
            // and scoreText, and rightIcon takes the opposite state.
            incorrectViewsVisibility = isCorrect ? 8 : 0;
            if (isCorrect) {
                correctAnswer = this.statusText.getResources().getString(R.string.correct_answer_yes);
            } else {
                correctAnswer = this.statusText.getResources().getString(R.string.correct_answer);
            }
            correctIconVisibility = isCorrect ? 0 : 8;
            // tenseNumber is parsed as a decimal integer, 0 when missing. The result is used as a position in
            // tense_titles.
            Integer tenseIndex = parse(tenseNumber, 0);
            questionText = this.detailText.getResources().getString(R.string.test_result_detail_question, answerNumber);
            // safeUnbox turns null into 0, and getFromArray returns null for an index outside the
            // array, so an out-of-range tense clears timeText; e.g. tenseNumber "2" shows the
            // third title.
            tenseTitle = getFromArray(this.timeText.getResources().getStringArray(R.array.tense_titles), safeUnbox(tenseIndex));
        } else {
            questionText = null;
            correctAnswer = null;
            tenseTitle = null;
            incorrectSentence = null;
            correctSentence = null;
            timeTaken = 0;
            incorrectViewsVisibility = 0;
            mboundView3BackgroundColor = 0;
            correctIconVisibility = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            this.leftIcon.setVisibility(incorrectViewsVisibility);
            this.rightIcon.setVisibility(correctIconVisibility);
            // titleText receives the correct sentence, while correctText receives the incorrect
            // one and is hidden whenever the answer is correct.
            TextViewBindingAdapter.setText(this.titleText, correctSentence);
            TextViewBindingAdapter.setText(this.detailText, questionText);
            TextViewBindingAdapter.setText(this.statusText, correctAnswer);
            TextViewBindingAdapter.setText(this.correctText, incorrectSentence);
            this.correctText.setVisibility(incorrectViewsVisibility);
            this.scoreText.setVisibility(incorrectViewsVisibility);
            TextViewBindingAdapter.setText(this.timeText, tenseTitle);
            AppCompatTextView appCompatTextView = this.percentText;
            // The unit index chooses a format string from finish_time_short, and the formatted
            // time is inserted into it with Locale.US so device locale settings do not change the
            // output.
            String finishTime = TimeFormatter.formatTime(timeTaken);
            int finishTimeUnit = TimeFormatter.timeUnitIndex(timeTaken);
            appCompatTextView.setText(String.format(Locale.US, appCompatTextView.getResources().getStringArray(R.array.finish_time_short)[finishTimeUnit], new Object[]{finishTime}));
            // setBackground exists only from API 16, so on older devices the row keeps its layout
            // background.
            if (Build.VERSION.SDK_INT >= 16) {
                this.mboundView3.setBackground(new ColorDrawable(mboundView3BackgroundColor));
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(Answer Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 makes the next executeBindings recompute everything derived from the item;
            // notifyPropertyChanged(1) tells property listeners.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
