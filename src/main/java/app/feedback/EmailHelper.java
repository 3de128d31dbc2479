/*
 * Both public entry points funnel into send, which fills a mailto SENDTO intent with the support
 * addresses, subject and body, then shows a chooser.
 */
package app.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.branetro.learnenglishtenses.R;

import app.deviceinfo.DeviceInfo;
import app.dialog.ContactInfo;

/**
 * Opens the mail app to the support address: plain contact, or feedback with the device details.
 */
public final class EmailHelper {

    public static void open(Context context) {
        send(context, context.getString(R.string.app_name), "");
    }

    public static void sendFeedback(Activity activity) {
        // The two blank lines leave room above the separator for the user's own text.
        StringBuilder body = new StringBuilder("\n\n-----\n");
        // Types 1 to 7 add one line each; the version then closes the body without a newline.
        for (int type = 1; type <= 7; type++) {
            body.append(DeviceInfo.getDeviceInfo(activity, type)).append('\n');
        }
        body.append(DeviceInfo.getAppVersion(activity));
        send(activity, activity.getString(R.string.feedback_subject), body.toString());
    }

    private static void send(Context context, String subject, String body) {
        // SENDTO with a bare mailto: URI offers only mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, ContactInfo.supportEmails);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_email)));
        } catch (ActivityNotFoundException e) {
            // If no activity can handle the chooser, the error is only logged.
            Log.e("EmailHelper", e.toString());
        }
    }
}
