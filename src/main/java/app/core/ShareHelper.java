/*
 * Two static entry points taking the calling activity: share opens a chooser for a plain-text
 * message, and sendFeedback hands off to EmailHelper.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.branetro.learnenglishtenses.R;

import app.feedback.EmailHelper;

/**
 * Shares the app's store link, and sends feedback mail.
 */
public final class ShareHelper {

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The text is share_text followed by the store page address for this app's own package
        // name, so it stays correct if the package id changes.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }

    public static void sendFeedback(Activity activity) {
        EmailHelper.sendFeedback(activity);
    }
}
