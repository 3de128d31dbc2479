/*
 * Posts a quiz reminder notification built from one random unanswered sentence. invoke first
 * awaits the repository on the IO dispatcher and returns without posting anything when no sentence
 * comes back. It then looks up the tense title from the sentence's level and builds a
 * PendingIntent that reopens HomeActivity with the sentence's details as extras. Next it splits
 * the answer into chunks, which feed both the collapsed title, made by replaceWords from the
 * sentence text and the first chunks, and the expanded HTML body, which lists every chunk. The
 * notification goes out under one fixed id, so each call replaces the reminder before it.
 */
package app.reminders

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.content.ContextCompat
import app.deviceinfo.replaceWords
import app.deviceinfo.splitByDelimiters
import app.sentence2.Sentence
import app.sentence2.SentenceRepository
import app.model.Word
import androidx.core.text.HtmlCompat
import com.branetro.learnenglishtenses.R
import com.branetro.learnenglishtenses.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.Locale

class ReminderNotifier(private val context: Context,
                       private val repository: SentenceRepository) {

    /**
     * Must be called from a coroutine. The given scope only hosts the async query; if that scope
     * is cancelled, await throws and nothing is posted.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The repository query runs on the IO dispatcher, and await suspends the caller until a
        // sentence is returned.
        val sentence: Sentence = coroutineScope.async(Dispatchers.IO) {
            repository.getRandomUnanswered()
        }.await() ?: return
        // levelId is used directly as an index into tense_titles, so it must lie within that
        // array's bounds or this throws.
        val tense: String = context.resources.getStringArray(R.array.tense_titles)[sentence.levelId.toInt()]
        // If the notification must be open an Activity
        val resultIntent = Intent(context, HomeActivity::class.java)
        // With CLEAR_TOP, an existing HomeActivity instance is brought forward and the activities
        // above it are finished.
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // HomeActivity gets the sentence id, its level and the tense title, with fromNotification
        // marking where the launch came from and the two quiz flags fixed at false and true.
        resultIntent.putExtra("fromNotification", true)
        resultIntent.putExtra("sentenceId", sentence.id)
        resultIntent.putExtra("levelId", sentence.levelId)
        resultIntent.putExtra("title", tense)
        resultIntent.putExtra("quizOne", false)
        resultIntent.putExtra("quizTwo", true)
        // A fixed request code of 0 with FLAG_UPDATE_CURRENT means each new reminder overwrites
        // the extras of the previous PendingIntent. FLAG_IMMUTABLE is only added from API 23.
        val pending: PendingIntent = PendingIntent.getActivity(
            context, 0,
            resultIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        // These are declared without values and assigned exactly once inside the also block below.
        // The compiler accepts this because also runs its block in place exactly once.
        val collapsedTitle: String
        val collapsedString: String
        val expandedHtml: CharSequence

        // The title blanks the first answer chunk, or the first two when the answer has a '+'.
        // subList throws if the answer splits into fewer chunks than that.
        splitByDelimiters(sentence.answer).mapIndexed { index, value ->
            Word(index.toString(), value, index)
        }
            .also {
                // One extra word is taken when the sentence contains a '+'
                collapsedTitle = replaceWords(sentence.text,
                    it.subList(0, "+".count { char -> sentence.answer.contains(char) } + 1))

                // The tense is lower-cased under the default locale before formatting, so a title
                // of "Present Simple" shows as "present simple" in the summary.
                collapsedString = context.getString(
                    R.string.quiz_notification_content_summary_tap,
                    tense.lowercase(Locale.getDefault())
                )

                // The body is the expanded-title string holding collapsedTitle, then the chunk
                // list, then the tap-here string. The joined text is parsed as legacy-mode HTML,
                // so any tags in it render as styling instead of showing as text.
                expandedHtml = HtmlCompat.fromHtml(
                    StringBuilder(
                        context.getString(
                            R.string.quiz_notification_content_expanded_title,
                            collapsedTitle
                        )
                    )
                        .also { stringBuilder ->
                            var separator: String = ""
                            // Words are joined with " | ", with no separator before the first one,
                            // so ["I", "am"] becomes "I | am".
                            it.forEach { word ->
                                stringBuilder.append(separator)
                                stringBuilder.append(word.text)
                                separator = " | "
                            }
                        }
                        .append(
                            context.getString(
                                R.string.quiz_notification_content_expanded_tap_here
                            )
                        )
                        .toString(), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

        // The expanded view shows the HTML body under a heading that names the tense, with a fixed
        // summary line.
        val bigTextStyle = BigTextStyle()
            .bigText(expandedHtml)
            .setBigContentTitle(
                context.getString(R.string.quiz_notification_content_expanded_tense, tense)
            )
            .setSummaryText(
                context.getString(R.string.quiz_notification_title_summary)
            )

        // This channel id must match the one ReminderHelper registers, or the notification won't
        // show on API 26+.
        val builder = NotificationCompat.Builder(context, "english_tenses.quiz.reminder_notification")
            .setSmallIcon(R.drawable.logo_notify)
            .setContentTitle(collapsedTitle)
            .setContentText(collapsedString)
            .apply {
                setDefaults(Notification.DEFAULT_LIGHTS)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // Tapping fires the PendingIntent and also removes the notification.
                setAutoCancel(true)
                // PUBLIC visibility lets the whole content, sentence included, show on the lock
                // screen.
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                setColorized(true)
                setStyle(bigTextStyle)
                setCategory(NotificationCompat.CATEGORY_REMINDER)
                setContentIntent(pending)
                // No timestamp is shown beside the notification.
                setShowWhen(false)
                // The fixed id 99 means a new reminder replaces the old one, and with this flag
                // the replacement doesn't sound or vibrate again.
                setOnlyAlertOnce(true)
            }

        // The id allows you to update the notification later on.
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(99, builder.build())
    }
}
