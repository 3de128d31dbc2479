/*
 * Abstract data binding for one answer row of a test-result detail list. A concrete subclass maps
 * the inflated layout's views and passes them to the constructor, which keeps them as public final
 * fields. The subclass also implements setItem and setHandler, which push an Answer and a view
 * model into the binding. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with the item_test_result_detail layout. That call creates the concrete binding for the inflated
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.quiz2.Answer;
import app.results.detail.TestResultsDetailViewModel;

public abstract class BaseResultBinding extends ViewDataBinding {
    public static final int layoutFlag = 0;
    public final AppCompatTextView correctText;
    public final View indicatorA;
    public final View indicatorB;
    public final View indicatorC;
    /**
     * The bound answer, written by the subclass's setItem and read when it rebinds the views.
     */
    public Answer mItem;
    public final ImageView leftIcon;
    public final AppCompatTextView percentText;
    public final ImageView rightIcon;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView detailText;

    public abstract void setHandler(TestResultsDetailViewModel vm);

    public abstract void setItem(Answer item);

    public BaseResultBinding(Object bindingComponent, View root, ImageView leftIcon, ImageView rightIcon, View indicatorA, View indicatorB, View indicatorC, AppCompatTextView titleText, AppCompatTextView detailText, AppCompatTextView statusText, AppCompatTextView correctText, AppCompatTextView scoreText, AppCompatTextView timeText, AppCompatTextView percentText) {
        // The third argument is the number of local observable fields; with 0, no observables are
        // registered, so changes reach the views only through setItem.
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.indicatorA = indicatorA;
        this.indicatorB = indicatorB;
        this.indicatorC = indicatorC;
        this.titleText = titleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.correctText = correctText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.percentText = percentText;
    }

    public static BaseResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default, so binding adapters
        // supplied through a component still apply.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BaseResultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BaseResultBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.item_test_result_detail, root, attachToRoot, component);
    }

    public static BaseResultBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the row is created detached and its root
        // layout parameters come from no parent.
        return inflate(inflater, null, false);
    }
}
