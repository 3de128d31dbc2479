/*
 * Sends text to an external translate app, and falls back to copying it to the clipboard when that
 * app cannot be started. openTranslation builds a different intent depending on the API level, and
 * each of its failure paths calls copyToClipboard. That fallback also shows a snackbar when a view
 * is available.
 */
package app.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.branetro.learnenglishtenses.R
import java.util.Locale

class TranslateHelper {
    /**
     * Tag used for the error logs written when starting the translate activity fails.
     */
    val TAG = TranslateHelper::class.java.simpleName
    /**
     * Below API 23 both constants form an explicit component; from API 23 on only the package is
     * used to restrict the intent.
     */
    private val GOOGLE_TRANSLATE_PACKAGE = "com.google.android.apps.translate"
    private val GOOGLE_TRANSLATE_ACTIVITY =
        "com.google.android.apps.translate.TranslateActivity"

    /**
     * The snackbar is shown only when view is non-null, but the text is copied in every case,
     * under the clip label "translate".
     */
    fun copyToClipboard(activity: Activity, text: String, view: View?) {
        if(view != null) {
            val message = view.resources.getString(R.string.no_translate_app_found)
            val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            snackBar.show()
        }

        val clipBoard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("translate", text)
        clipBoard.setPrimaryClip(clipData)
    }

    fun openTranslation(activity: Activity, text: String, view: View?) {
        val intent = Intent()
        // ACTION_PROCESS_TEXT exists only from API 23, so older devices get an ACTION_SEND intent
        // addressed to a fixed activity instead.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Marshmallow
            try {
                val intent = Intent()

                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.putExtra("key_text_input", text)
                intent.putExtra("key_text_output", "")
                intent.putExtra("key_language_from", "en")
                // The target language is the device locale's language code, for example "fr" on a
                // French-set device, and the source is fixed to "en".
                intent.putExtra("key_language_to", Locale.getDefault().language)
                intent.putExtra("key_suggest_translation", "")
                intent.putExtra("key_from_floating_window", true)
                intent.component =
                    ComponentName(GOOGLE_TRANSLATE_PACKAGE, GOOGLE_TRANSLATE_ACTIVITY)
                activity.startActivity(intent)
            }
            catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException is caught in this branch, so any other exception
                // from startActivity reaches the caller.
                Log.e(TAG, e.message, e)
                copyToClipboard(activity, text, view)
            }
        } else {
            // Marshmallow and later
            intent.action = Intent.ACTION_PROCESS_TEXT
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_PROCESS_TEXT, text)
            if(GOOGLE_TRANSLATE_PACKAGE.isEmpty()) {
                copyToClipboard(activity, text, view)
                return
            }
            // Restricting the package stops the system from offering other PROCESS_TEXT handlers.
            // If that app is missing, startActivity throws and the catch below copies the text
            // instead.
            intent.`package` = GOOGLE_TRANSLATE_PACKAGE
            try {
                activity.startActivity(intent)
            }
            catch (e: Throwable) {
                // This branch catches any Throwable, unlike the one for older devices.
                Log.e(TAG, e.message, e)
                copyToClipboard(activity, text, view)
            }
        }
    }
}
