/*
 * Handles clicks on the rating dialog's confirm button and drives a small state machine kept in
 * RateUs.ratingState. In stage 0, a chosen rating moves the dialog to a follow-up stage: the
 * smileys are hidden and the title, message and button texts are swapped. In stage 1 or 2, the
 * next click reports RateUs.lastRating to the RatingListener and dismisses the dialog.
 */
package app.deviceinfo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.util.smileyrating.SmileyRating;

import kotlin.jvm.internal.Intrinsics;

public final class SmileyRatingClickListener implements View.OnClickListener {
    public final SmileyRating smileyRating;
    public final TextView titleText;
    public final Context context;
    public final TextView messageText;
    public final TextView cancelButton;
    public final TextView actionButton;
    public final RatingListener listener;
    public final AlertDialog dialog;

    /**
     * RateUs passes the title view, the feedback text view, the later button and the confirm
     * button into the four TextView slots, in that order.
     */
    public SmileyRatingClickListener(SmileyRating smileyRating, TextView textView, Context context, TextView textView2, TextView textView3, TextView textView4, RatingListener ratingListener, AlertDialog alertDialog) {
        this.smileyRating = smileyRating;
        this.titleText = textView;
        this.context = context;
        this.messageText = textView2;
        this.cancelButton = textView3;
        this.actionButton = textView4;
        this.listener = ratingListener;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        SmileyRating smileyRating = this.smileyRating;
        TextView textView = this.titleText;
        Context context = this.context;
        TextView textView2 = this.messageText;
        TextView textView3 = this.cancelButton;
        TextView textView4 = this.actionButton;
        RatingListener ratingListener = this.listener;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(smileyRating, "$smileRating");
        Intrinsics.checkNotNullParameter(context, "$this_ratingDialog");
        Intrinsics.checkNotNullParameter(ratingListener, "$listener");
        Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
        int state = RateUs.ratingState;
        // Stages 1 and 2 both finish the dialog; any other nonzero value makes the click do
        // nothing.
        if (state != 0) {
            if (state == 1 || state == 2) {
                // Reports the rating stored when the smiley was picked, without reading the widget
                // again.
                ratingListener.onRating(RateUs.lastRating);
                alertDialog.dismiss();
            }
        } else if (RateUs.lastRating >= 4) {
            RateUs.ratingState = 1;
            // Visibility 4 is View.INVISIBLE, so the smileys keep their space; the 0 below is
            // View.VISIBLE and reveals the message.
            smileyRating.setVisibility(4);
            textView.setText(((Activity) context).getResources().getString(R.string.rating_dialog_feedback_title_thankyou));
            textView2.setText(((Activity) context).getResources().getString(R.string.rating_dialog_store_message));
            textView2.setVisibility(0);
            textView3.setText(((Activity) context).getResources().getString(R.string.rating_dialog_feedback_button_cancel));
            textView4.setText(((Activity) context).getResources().getString(R.string.rating_dialog_store_button_rate_now));
        } else if (RateUs.lastRating >= 0) {
            RateUs.ratingState = 2;
            smileyRating.setVisibility(4);
            textView.setText(((Activity) context).getResources().getString(R.string.rating_dialog_feedback_title_thankyou_negative));
            textView2.setText(((Activity) context).getResources().getString(R.string.rating_dialog_feedback_mail_message));
            textView2.setVisibility(0);
            textView3.setText(((Activity) context).getResources().getString(R.string.rating_dialog_feedback_button_cancel));
            textView4.setText(((Activity) context).getResources().getString(R.string.rating_dialog_feedback_mail_button_send));
        }
    }
}
