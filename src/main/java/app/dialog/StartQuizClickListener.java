/*
 * Handles the start click of the test dialog. If at least one quiz checkbox is checked, it
 * launches a StartTestDialogJob on GlobalScope and then calls doItClick with both quiz flags, the
 * question count and the difficulty. If neither box is checked, it shows the quiz-type error text
 * and does nothing else. The flags come from shared Ref.BooleanRef holders, and the slider values
 * are read at click time.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StartQuizClickListener implements View.OnClickListener {

  public final CheckBox checkboxQuizOne;
  public final CheckBox checkboxQuizTwo;
  /**
   * Called with the first quiz flag, the second quiz flag, the question count and a one-based
   * difficulty, in that order.
   */
  public final Function4 doItClick;
  public final Ref.BooleanRef quizOne;
  public final Ref.BooleanRef quizTwo;
  /**
   * Its float value is cast to int, which truncates: 10.0 gives 10, and 7.9 would give 7.
   */
  public final Slider questionCountSlider;
  /**
   * Its value is treated as a zero-based position, the same index used to label the slider from
   * the test_difficulty array.
   */
  public final Slider difficultySlider;
  public final TextView quizTypeErrorMessage;
  public final DialogFactory owner;

  public StartQuizClickListener(CheckBox checkboxQuizOne,
                                CheckBox checkboxQuizTwo,
                                Function4 doItClick,
                                Ref.BooleanRef quizOne,
                                Ref.BooleanRef quizTwo,
                                Slider questionCountSlider,
                                Slider difficultySlider,
                                TextView quizTypeErrorMessage,
                                DialogFactory owner) {

    super();

    this.checkboxQuizOne = checkboxQuizOne;
    this.checkboxQuizTwo = checkboxQuizTwo;
    this.doItClick = doItClick;
    this.quizOne = quizOne;
    this.quizTwo = quizTwo;
    this.questionCountSlider = questionCountSlider;
    this.difficultySlider = difficultySlider;
    this.quizTypeErrorMessage = quizTypeErrorMessage;
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {

    CheckBox checkboxQuizOne = this.checkboxQuizOne;
    CheckBox checkboxQuizTwo = this.checkboxQuizTwo;
    Function4 doItClick = this.doItClick;
    Ref.BooleanRef quizOne = this.quizOne;
    Ref.BooleanRef quizTwo = this.quizTwo;
    Slider questionCountSlider = this.questionCountSlider;
    Slider difficultySlider = this.difficultySlider;
    View quizTypeErrorMessage = this.quizTypeErrorMessage;
    DialogFactory owner = this.owner;

    Intrinsics.checkNotNullParameter(checkboxQuizOne, "$checkboxQuizOne");
    Intrinsics.checkNotNullParameter(checkboxQuizTwo, "$checkboxQuizTwo");
    Intrinsics.checkNotNullParameter(doItClick, "$doItClick");
    Intrinsics.checkNotNullParameter(quizOne, "$quizOne");
    Intrinsics.checkNotNullParameter(quizTwo, "$quizTwo");
    Intrinsics.checkNotNullParameter(questionCountSlider, "$questionCountSlider");
    Intrinsics.checkNotNullParameter(difficultySlider, "$difficultySlider");
    Intrinsics.checkNotNullParameter(quizTypeErrorMessage, "$quizTypeErrorMessage");
    Intrinsics.checkNotNullParameter(owner, "this$0");

    // A checked first box starts the test at once, whatever the second box's state; the second box
    // is only tested when the first is unchecked.
    if (checkboxQuizOne.isChecked()) {

      // launch returns without waiting, so the job and the callback below are not ordered. Because
      // the job is in GlobalScope, it is not cancelled with the dialog.
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
        new StartTestDialogJob(
          owner,
          quizOne,
          quizTwo,
          difficultySlider,
          questionCountSlider,
          null
        )
      );
      // The difficulty is shifted to one-based. For example, slider position 0 is passed as 1, and
      // position 2 as 3.
      doItClick.invoke(
        quizOne.element,
        quizTwo.element,
        (int) questionCountSlider.getValue(),
        (int) difficultySlider.getValue() + 1
      );
      return;
    }

    // At this point the first box is unchecked, so an unchecked second box means nothing was
    // chosen.
    if (!checkboxQuizTwo.isChecked()) {

      // Visibility is only set when it is not already VISIBLE, so repeated empty clicks change
      // nothing.
      if (!(quizTypeErrorMessage.getVisibility() == View.VISIBLE)) {
        quizTypeErrorMessage.setVisibility(View.VISIBLE);
      }

      return;
    }

    // This is reached only when the second box alone is checked; it launches the same job and
    // passes the same arguments as the first-box path.
    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
      new StartTestDialogJob(
        owner,
        quizOne,
        quizTwo,
        difficultySlider,
        questionCountSlider,
        null
      )
    );
    doItClick.invoke(
      quizOne.element,
      quizTwo.element,
      (int) questionCountSlider.getValue(),
      (int) difficultySlider.getValue() + 1
    );
  }
}
