/*
 * Runs a five-second countdown once its dialog is shown and writes the remaining seconds into a
 * text view. When time runs out, it dismisses the dialog and reports true to the ConfirmListener,
 * but only if the dialog is still showing. The show listener builds the label from a string
 * resource and passes it, the text view, the dialog and the listener to the nested timer.
 */
package app.deviceinfo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.branetro.learnenglishtenses.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class WatchAdDialogListener implements DialogInterface.OnShowListener {
    public final View view;
    public final Context context;
    public final TextView countdownText;
    public final AlertDialog dialog;
    public final ConfirmListener listener;

    public WatchAdDialogListener(View view, Context context, TextView textView, AlertDialog alertDialog, ConfirmListener confirmListener) {
        this.view = view;
        this.context = context;
        this.countdownText = textView;
        this.dialog = alertDialog;
        this.listener = confirmListener;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        TextView textView = (TextView) this.view.findViewById(R.id.text_watching_ad);
        String string = ((Activity) this.context).getResources().getString(R.string.title_watching_add_in);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…ng.title_watching_add_in)");
        // Counts down 5000 ms in total, ticking every 100 ms as set in the timer's constructor.
        new AdCountdownTimer(this.countdownText, string, this.dialog, this.listener, 5000).start();
    }

    public static final class AdCountdownTimer extends CountDownTimer {
        public final TextView view;
        public final CharSequence text;
        public final AlertDialog dialog;
        public final ConfirmListener listener;

        public AdCountdownTimer(TextView textView, CharSequence charSequence, AlertDialog alertDialog, ConfirmListener confirmListener, long millisInFuture) {
            // The 100 ms interval keeps the displayed second in step soon after each whole-second
            // change.
            super(millisInFuture, 100);
            this.view = textView;
            this.text = charSequence;
            this.dialog = alertDialog;
            this.listener = confirmListener;
        }

        @Override
        public final void onFinish() {
            // If the dialog was closed before time ran out, neither dismiss nor onConfirm runs;
            // otherwise the dialog closes before the listener is told.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
                this.listener.onConfirm(true);
            }
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            TextView textView = this.view;
            // Seconds are rounded down and then raised by one, so 4900 ms shows 5 and 50 ms shows
            // 1, giving labels like "<text> 5...".
            String format = String.format(Locale.US, "%s %d...", Arrays.copyOf(new Object[]{this.text, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1)}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            textView.setText(format);
        }
    }
}
