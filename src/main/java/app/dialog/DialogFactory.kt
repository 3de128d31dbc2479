/*
 * Builds two pre-game dialogs, one to start a quiz and one to start a test, from inflated layouts.
 * Each builder suspends to read the saved settings once. It then looks up every required view,
 * fails fast if one is missing, seeds the views from the settings, and attaches listener objects
 * that share mutable holders. After that the listeners take over: row and checkbox listeners
 * handle the quiz-type choice, the start button passes the final choices to the caller's onPlay,
 * and the cancel button receives the dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.settings.UserSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.Slider
import com.branetro.learnenglishtenses.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tenses.ui.QuizSubtitleOrDismissListener

/**
 * This is a KoinComponent so the settings can be injected without a constructor argument.
 * Instances pass themselves into several of the listeners below.
 */
class DialogFactory : KoinComponent {

    /**
     * Koin resolves this lazily, on the first settings call in either builder.
     */
    val settings: UserSettings by inject()

    /**
     * Must be called from a coroutine, because each setting is read by suspending until its flow
     * emits. The returned dialog is created but not shown.
     */
    suspend fun createStartQuizDialog(
        activity: Activity,
        subCategory: String,
        onPlay: (Boolean, Boolean) -> Unit,
    ): Dialog {
        // These are mutable holders rather than locals. The same object reaches both the check
        // listeners and the start listener, so a change written by one is seen by every other
        // listener that holds it.
        val quizOne = Ref.BooleanRef()
        // first() takes only the current value, so later changes to the setting do not reach this
        // dialog. A flow that completes without emitting makes first() throw.
        quizOne.element = settings.quizOneEnabled().first()
        val quizTwo = Ref.BooleanRef()
        quizTwo.element = settings.quizTwoEnabled().first()

        // Inflated with no parent; the root view is attached to the dialog afterwards through
        // setView.
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_start_quiz, null, false)
        // Each required view is checked here, so a layout missing an ID fails at once with the
        // resource name in the message, rather than failing later at first use.
        val checkboxQuizOne = root.findViewById<CheckBox>(R.id.checkbox_quiz_one)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.checkbox_quiz_one))
        val checkboxQuizTwo = root.findViewById<CheckBox>(R.id.checkbox_quiz_two)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.checkbox_quiz_two))
        val constraintQuizOne = root.findViewById<ConstraintLayout>(R.id.constraint_quiz_one)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.constraint_quiz_one))
        val constraintQuizTwo = root.findViewById<ConstraintLayout>(R.id.constraint_quiz_two)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.constraint_quiz_two))
        val cancel = root.findViewById<Button>(R.id.from_category_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.from_category_cancel))
        val letsDoIt = root.findViewById<Button>(R.id.from_category_lets_do_it)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.from_category_lets_do_it))
        val quizTitle = root.findViewById<TextView>(R.id.quiz_play_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.quiz_play_title))
        // These lookups keep no result; they only assert that the views exist in the layout.
        root.findViewById<TextView>(R.id.quiz_type_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.quiz_type_title))
        root.findViewById<TextView>(R.id.text_quiz_one)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_quiz_one))
        root.findViewById<TextView>(R.id.text_quiz_two)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_quiz_two))
        val error = root.findViewById<TextView>(R.id.text_quiz_type_error)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_quiz_type_error))

        // create() builds the dialog without showing it; showing it is up to the caller.
        val dialog = MaterialAlertDialogBuilder(activity).create()
        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        dialog.setView(root as ConstraintLayout)
        // The checkboxes are seeded before their change listeners are attached, so these initial
        // states trigger no listener.
        checkboxQuizOne.isChecked = quizOne.element
        checkboxQuizTwo.isChecked = quizTwo.element
        // The whole row is clickable, not only the checkbox; the row listener receives the
        // checkbox and this factory.
        constraintQuizOne.setOnClickListener(QuizOneToggleClickListener(checkboxQuizOne, this))
        constraintQuizTwo.setOnClickListener(QuizTwoToggleClickListener(checkboxQuizTwo, this))
        checkboxQuizOne.setOnCheckedChangeListener(QuizOneCheckListener(error, quizOne))
        checkboxQuizTwo.setOnCheckedChangeListener(QuizTwoCheckListener(error, quizTwo))
        // The start listener receives both checkboxes, both shared holders, the error view and
        // onPlay, so it sees the quiz-type state as it stands when the button is clicked.
        letsDoIt.setOnClickListener(
            DoItClickListener(checkboxQuizOne, checkboxQuizTwo, onPlay, quizOne, quizTwo, error, this)
        )
        // Both builders wire their cancel button with this same listener class and argument.
        cancel.setOnClickListener(QuizSubtitleOrDismissListener(dialog, 1))
        // The title joins the sub-category, a space and the localized suffix; for example, Past
        // Simple gives Past Simple followed by that string.
        quizTitle.text = subCategory + " " + activity.getString(R.string.quiz_options)
        return dialog
    }

    /**
     * Follows the same steps as the quiz dialog, plus two sliders. hasRetakesOrFailed switches the
     * layout to retest mode, and retestQuestionCount is used only as display text.
     */
    suspend fun createStartTestDialog(
        activity: Activity,
        hasRetakesOrFailed: Boolean,
        retestQuestionCount: Int?,
        onPlay: (Boolean, Boolean, Int, Int) -> Unit,
    ): Dialog {
        val quizOne = Ref.BooleanRef()
        quizOne.element = settings.quizOneEnabled().first()
        val quizTwo = Ref.BooleanRef()
        quizTwo.element = settings.quizTwoEnabled().first()
        val difficulty = Ref.FloatRef()
        difficulty.element = settings.testDifficulty().first()
        val questionCount = Ref.FloatRef()
        questionCount.element = settings.testQuestionCount().first()

        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_start_test, null, false)
        val checkboxQuizOne = root.findViewById<CheckBox>(R.id.checkbox_quiz_one)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.checkbox_quiz_one))
        val checkboxQuizTwo = root.findViewById<CheckBox>(R.id.checkbox_quiz_two)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.checkbox_quiz_two))
        val constraintQuizOne = root.findViewById<ConstraintLayout>(R.id.constraint_quiz_one)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.constraint_quiz_one))
        val constraintQuizTwo = root.findViewById<ConstraintLayout>(R.id.constraint_quiz_two)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.constraint_quiz_two))
        val cancel = root.findViewById<Button>(R.id.from_category_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.from_category_cancel))
        val letsDoIt = root.findViewById<Button>(R.id.from_category_lets_do_it)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.from_category_lets_do_it))
        val difficultyTitle = root.findViewById<TextView>(R.id.quiz_difficulty_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.quiz_difficulty_title))
        val numberQuestionsTitle = root.findViewById<TextView>(R.id.quiz_number_questions_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.quiz_number_questions_title))
        val retestTitle = root.findViewById<TextView>(R.id.quiz_retest_number_questions_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.quiz_retest_number_questions_title))
        root.findViewById<TextView>(R.id.quiz_test_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.quiz_test_title))
        root.findViewById<TextView>(R.id.quiz_type_title)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.quiz_type_title))
        val difficultySlider = root.findViewById<com.google.android.material.slider.Slider>(R.id.slider_difficulty)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.slider_difficulty))
        val questionsSlider = root.findViewById<com.google.android.material.slider.Slider>(R.id.slider_number_questions)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.slider_number_questions))
        root.findViewById<TextView>(R.id.text_quiz_one)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_quiz_one))
        root.findViewById<TextView>(R.id.text_quiz_two)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_quiz_two))
        val error = root.findViewById<TextView>(R.id.text_quiz_type_error)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.text_quiz_type_error))

        // In retest mode only the retest question count is shown
        if (hasRetakesOrFailed) {
            // 8 is View.GONE and 0 is View.VISIBLE; GONE also removes the hidden views from the
            // layout. Each value is written only when it differs. The sliders still get their
            // values below and are still passed to the start listener.
            if (questionsSlider.visibility != 8) questionsSlider.visibility = 8
            if (numberQuestionsTitle.visibility != 8) numberQuestionsTitle.visibility = 8
            if (difficultySlider.visibility != 8) difficultySlider.visibility = 8
            if (difficultyTitle.visibility != 8) difficultyTitle.visibility = 8
            if (retestTitle.visibility != 0) retestTitle.visibility = 0
        }

        val dialog = MaterialAlertDialogBuilder(activity).create()
        // The layout root must be a ScrollView, otherwise this cast throws ClassCastException.
        dialog.setView(root as ScrollView)
        checkboxQuizOne.isChecked = quizOne.element
        checkboxQuizTwo.isChecked = quizTwo.element
        questionsSlider.value = questionCount.element
        // toInt() truncates toward zero, so a stored count of 10.7 would display as 10 while the
        // slider holds 10.7.
        numberQuestionsTitle.text = activity.resources.getString(
            R.string.text_test_no_questions,
            questionCount.element.toInt().toString(),
        )
        // A null retestQuestionCount is formatted as the text null, because toString() on a null
        // Int? returns that.
        retestTitle.text = activity.resources.getString(
            R.string.text_test_no_questions_retest,
            retestQuestionCount.toString(),
        )
        difficultySlider.value = difficulty.element
        // The difficulty is truncated to an int and used to index the test_difficulty string
        // array: 2.0 gives entry 2, the third. An index past the end of the array throws
        // ArrayIndexOutOfBoundsException.
        difficultyTitle.text = activity.resources.getString(
            R.string.text_test_difficulty,
            activity.resources.getStringArray(R.array.test_difficulty)[difficulty.element.toInt()],
        )
        // A label formatter sets the text of the slider's value label; this one is built from the
        // activity.
        difficultySlider.setLabelFormatter(ActivityHolder(activity))
        // Touch listeners fire only when a drag starts and when it ends, so the titles update at
        // those moments and not while the thumb moves.
        difficultySlider.addOnSliderTouchListener(DifficultyListener(difficultyTitle, activity))
        questionsSlider.addOnSliderTouchListener(QuestionCountListener(numberQuestionsTitle, activity))
        // Same row, checkbox and start wiring as the quiz dialog, but using this dialog's own
        // listener classes.
        constraintQuizOne.setOnClickListener(QuizOneRowClickListener(checkboxQuizOne, this))
        constraintQuizTwo.setOnClickListener(QuizTwoRowClickListener(checkboxQuizTwo, this))
        checkboxQuizOne.setOnCheckedChangeListener(QuizOneErrorCheckListener(error, quizOne))
        checkboxQuizTwo.setOnCheckedChangeListener(QuizTwoErrorCheckListener(error, quizTwo))
        // The sliders themselves are passed rather than their values, so the listener reads
        // whatever they hold when the button is clicked.
        letsDoIt.setOnClickListener(
            StartQuizClickListener(
                checkboxQuizOne,
                checkboxQuizTwo,
                onPlay,
                quizOne,
                quizTwo,
                questionsSlider,
                difficultySlider,
                error,
                this,
            )
        )
        cancel.setOnClickListener(QuizSubtitleOrDismissListener(dialog, 1))
        return dialog
    }

    /**
     * Keeps the difficulty title in step with the slider, using the same string and array lookup
     * as the initial title set in createStartTestDialog.
     */
    private class DifficultyListener(
        private val titleView: TextView,
        private val activity: Activity,
    ) : Slider.OnSliderTouchListener {
        /**
         * Both callbacks compute the same text; the array index is the truncated slider value, so
         * 1.0 selects entry 1.
         */
        override fun onStartTrackingTouch(slider: Slider) {
            val index = slider.value.toInt()
            titleView.text = activity.resources.getString(
                R.string.text_test_difficulty,
                activity.resources.getStringArray(R.array.test_difficulty)[index],
            )
        }

        /**
         * On release the final value decides the title; a value outside the array's range throws
         * ArrayIndexOutOfBoundsException.
         */
        override fun onStopTrackingTouch(slider: Slider) {
            val index = slider.value.toInt()
            titleView.text = activity.resources.getString(
                R.string.text_test_difficulty,
                activity.resources.getStringArray(R.array.test_difficulty)[index],
            )
        }
    }

    /**
     * Keeps the question-count title in step with the question slider, formatting the count the
     * same way as the initial title.
     */
    private class QuestionCountListener(
        private val titleView: TextView,
        private val activity: Activity,
    ) : Slider.OnSliderTouchListener {
        /**
         * The count is truncated, so a slider value of 15.0 fills the format argument with 15.
         */
        override fun onStartTrackingTouch(slider: Slider) {
            val count = slider.value.toInt()
            titleView.text = activity.resources.getString(
                R.string.text_test_no_questions,
                count.toString(),
            )
        }

        override fun onStopTrackingTouch(slider: Slider) {
            val count = slider.value.toInt()
            titleView.text = activity.resources.getString(
                R.string.text_test_no_questions,
                count.toString(),
            )
        }
    }
}
