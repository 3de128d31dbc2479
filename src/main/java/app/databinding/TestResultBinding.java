/*
 * Binds one finished Test to a history card and turns a card click into an event on a
 * SentenceViewModel. Dirty bits: 1 marks a new test, 2 new settings, and 4 a full rebind, set by
 * the constructor and invalidateAll. When bit 1 or 4 is set, executeBindings shows the score as
 * progress and text, the difficulty label, the counts, and the test's date both as a relative span
 * and as a formatted timestamp. Bit 4 alone attaches the click listeners. Date parse failures
 * escape unchanged through sneakyThrow.
 */
package app.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.util.CircularProgressBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.branetro.learnenglishtenses.generated.callback.OnLongClickListener;
import com.branetro.learnenglishtenses.generated.callback.OnClickListener;
import app.dialog.OneShotEvent;
import app.quiz2.Test;
import app.sentence.SentenceViewModel;

public final class TestResultBinding extends ProgressBinding implements OnClickListener.Listener, OnLongClickListener.Listener {
    /**
     * Slots 8–14 for views without binding expressions, filled by mapBindings alongside tagged
     * slots 0–7.
     */
    public static final SparseIntArray viewIds;
    /**
     * Listener objects created with this binding and source ids 2 (long click) and 1 (click).
     */
    public final OnLongClickListener mboundView0;
    public final OnClickListener mboundView01;
    public final MaterialCardView cardView;
    public final AppCompatTextView difficultyText;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.text_test_name, 8);
        viewIds.put(R.id.progress_container, 9);
        viewIds.put(R.id.textview_percent_symbol, 10);
        viewIds.put(R.id.textview_your_score, 11);
        viewIds.put(R.id.result_view, 12);
        viewIds.put(R.id.layout_bottom, 13);
        viewIds.put(R.id.failed_icon, 14);
    }

    // The bound row and view model, as this binding stores them.
    private Test mItem;
    /**
     * Read only at click time, so changing it needs no view update.
     */
    private SentenceViewModel mSettings;

    @Override
    public final void setTest(Test value) {
        // Both setters delegate, so each route sets the same field and dirty bit.
        setItem(value);
    }

    @Override
    public final void setSentenceViewModel(SentenceViewModel vm) {
        setSettings(vm);
    }

    @Override
    public final void setItem(Test item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setSettings(SentenceViewModel vm) {
        this.mSettings = vm;
        synchronized (this) {
            // Bit 2 is outside both masks tested in executeBindings, so a new view model only
            // triggers a pass that changes no view.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public TestResultBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: 0–7 from binding tags, 8–14 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    private TestResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes the base fields, e.g. bindings[3] is the circular progress bar and
        // bindings[12] the result view.
        super(bindingComponent, root, (CircularProgressBar) bindings[3], (View) bindings[12], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.progressBar.setTag((Object) null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.difficultyText = (AppCompatTextView) bindings[5];
        this.difficultyText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Created once here; because the flags start at 4, the first executeBindings attaches them
        // to the card.
        this.mboundView01 = new OnClickListener(this, 1);
        this.mboundView0 = new OnLongClickListener(this, 2);
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        // SimpleDateFormat.parse throws the checked ParseException, which the catch rethrows
        // without wrapping.
        try {
            long dirtyFlags;
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            Test item = this.mItem;
            String difficultyLabel = null;
            // Mask 5 covers a new item (1) and a full rebind (4).
            long itemDirtyFlags = dirtyFlags & 5;
            int scorePercent;
            String scoreText;
            String incorrectText;
            String questionsText;
            String date;
            if (itemDirtyFlags != 0) {
                int testDifficulty;
                int incorrectCount;
                int questionCount;
                // A null test shows zero counts, a 0 score and blank dates.
                if (item != null) {
                    testDifficulty = item.testDifficulty;
                    date = item.date;
                    scorePercent = item.scorePercent;
                    incorrectCount = item.incorrectCount;
                    questionCount = item.questionCount;
                } else {
                    date = null;
                    questionCount = 0;
                    testDifficulty = 0;
                    scorePercent = 0;
                    incorrectCount = 0;
                }
                // getFromArray returns null for a difficulty outside test_difficulty, and that
                // null is what gets formatted into the label.
                String valueToZeroIndexPosition = getFromArray(this.difficultyText.getResources().getStringArray(R.array.test_difficulty), testDifficulty);
                // The score text is the bare number, e.g. 85 gives "85".
                scoreText = Integer.toString(scorePercent);
                incorrectText = this.titleText.getResources().getString(R.string.test_sentence_incorrect, Integer.valueOf(incorrectCount));
                questionsText = this.footerText.getResources().getString(R.string.test_sentence_questions, Integer.valueOf(questionCount));
                difficultyLabel = this.difficultyText.getResources().getString(R.string.text_test_difficulty, valueToZeroIndexPosition);
            } else {
                date = null;
                incorrectText = null;
                questionsText = null;
                scoreText = null;
                scorePercent = 0;
            }
            if (itemDirtyFlags != 0) {
                // The circular bar gets the same percentage shown as text.
                this.progressBar.setProgress(scorePercent);
                TextViewBindingAdapter.setText(this.difficultyText, difficultyLabel);
                TextViewBindingAdapter.setText(this.titleText, incorrectText);
                TextView subtitleView = this.subtitleText;
                CharSequence relativeTime;
                if (date != null && date.length() != 0) {
                    // This pattern needs the milliseconds part, so a date without it makes parse
                    // throw; the relative span is rounded to minutes and abbreviated.
                    Date parsed = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(date);
                    relativeTime = DateUtils.getRelativeTimeSpanString(parsed != null ? parsed.getTime() : 0L, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
                } else {
                    relativeTime = "";
                }
                subtitleView.setText(relativeTime);
                TextViewBindingAdapter.setText(this.footerText, questionsText);
                TextView detailView = this.detailText;
                String formattedDate;
                if (date != null && date.length() != 0) {
                    // DateFormat.parse(String) stops at the end of the pattern and ignores the
                    // rest, so the same millisecond string also parses here.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    DateFormat defaultFormat = new SimpleDateFormat("dd MMM yyyy 'at' h:mm a", Locale.getDefault());
                    // The th_TH locale gets its own pattern with a 24-hour clock; every other
                    // locale uses the 12-hour default.
                    DateFormat outputFormat = Locale.getDefault().toString().equals("th_TH")
                            ? new SimpleDateFormat("dd MMM yyyy '\u0e40\u0e27\u0e25\u0e32' HH:mm ", Locale.getDefault())
                            : defaultFormat;
                    Date parsed = inputFormat.parse(date);
                    // Throws NullPointerException if parsing produced no date.
                    Objects.requireNonNull(parsed);
                    formattedDate = outputFormat.format(parsed);
                } else {
                    formattedDate = "";
                }
                detailView.setText(formattedDate);
                TextViewBindingAdapter.setText(this.valueText, scoreText);
            }
            // Only construction and invalidateAll set bit 4, so listeners are attached on full
            // rebinds, not on each item change.
            if ((dirtyFlags & 4) != 0) {
                this.cardView.setOnClickListener(this.mboundView01);
                this.cardView.setOnLongClickListener(this.mboundView0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int position, View callbackArg_0) {
        Test item = this.mItem;
        SentenceViewModel settings = this.mSettings;
        if ((settings != null) && (item != null)) {
            String date = item.date;
            settings.openTestResultEvent.setValue(new OneShotEvent<>(date));
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // The layout binds no action to a long click, so it is left unconsumed.
        return false;
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as is; the method
        // never returns, and its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
