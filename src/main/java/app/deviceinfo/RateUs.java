/*
 * Shows a smiley rating dialog and starts the Play in-app review flow. showRateDialog inflates the
 * dialog layout, resets the shared static state, and wires the later button, the confirm button
 * and the smiley picker. The picker writes the chosen rating into lastRating, and the confirm
 * handler reads lastRating and ratingState to step the dialog through its stages.
 * requestInAppReview creates a ReviewManager, stores it in reviewManager for InAppReviewListener,
 * and asks for review info asynchronously.
 */
package app.deviceinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.results.detail.ResultClickHandler;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.util.smileyrating.SmileyRating;

import kotlin.jvm.internal.Intrinsics;


public final class RateUs {
    /**
     * Holds the rating picked in the open dialog, or -1 when nothing or NONE was chosen;
     * SmileyRatingClickListener reads it.
     */
    public static int lastRating = -1;
    /**
     * Holds the dialog stage that the confirm handler reads: 0 while picking, then 1 after a high
     * rating or 2 after a low one.
     */
    public static int ratingState;
    public static ReviewManager reviewManager;

    public static final void showRateDialog(final Context context, final RatingListener listener) {
        // Any exception, such as a ClassCastException when context is not an Activity, is only
        // logged, and the dialog is not shown.
        try {
            Log.i("Rate App", "Rate Dialog called");
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "this as Activity).layoutInflater");
            View inflate = layoutInflater.inflate(R.layout.dialog_rate_us, null);
            View findViewById = inflate.findViewById(R.id.rate_smile_rating);
            Intrinsics.checkNotNullExpressionValue(findViewById, "alertLayout.findViewById(R.id.rate_smile_rating)");
            SmileyRating smileyRating = (SmileyRating) findViewById;
            final TextView textView = (TextView) inflate.findViewById(R.id.rate_btn_later);
            final TextView textView2 = (TextView) inflate.findViewById(R.id.rate_btn_confirm);
            final TextView textView3 = (TextView) inflate.findViewById(R.id.text_view_feedback);
            final TextView textView4 = (TextView) inflate.findViewById(R.id.rate_tv_title);
            // The fields are static and shared by every call, so values left by an earlier dialog
            // must be reset here.
            ratingState = 0;
            lastRating = -1;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(inflate);
            builder.setCancelable(false);
            final AlertDialog dialog = builder.create();
            textView.setOnClickListener(new ResultClickHandler(dialog, 1));
            dialog.setOnDismissListener(EmptyDismissListener.INSTANCE);
            textView2.setOnClickListener(new SmileyRatingClickListener(smileyRating, textView4, context, textView3, textView, textView2, listener, dialog));
            smileyRating.setSmileySelectedListener(new SmileyRating.SmileySelectedListener() {
                @Override
                @SuppressLint({"ResourceType"})
                public final void onSmileySelected(SmileyRating.Type type) {
                    Intrinsics.checkNotNullParameter(type, "type");
                    Log.d("Rate App", type.toString());
                    // NONE maps to -1, which the confirm handler treats as no choice; every other
                    // type uses its rating value.
                    int position = SmileyRating.Type.NONE == type ? -1 : type.rating;
                    RateUs.lastRating = position;
                    // Any selection, including NONE, makes the confirm button clickable.
                    textView2.setClickable(true);
                    textView2.setFocusable(true);
                    textView2.setTextColor(((Activity) context).getResources().getInteger(R.color.colorPrimary));
                }
            });
            dialog.show();
        } catch (Exception e) {
            Log.e("Rate App", e.toString());
        }
    }

    public static final void requestInAppReview(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when it returns no application context.
        Context context = applicationContext == null ? activity : applicationContext;
        ReviewManager manager = (reviewManager = ReviewManagerFactory.create(context));
        // Without the Play Store the task fails; the failure is only logged by the listener.
        Task task = manager.requestReviewFlow();
        Log.d("Rate App", "Google in-app review request.");
        if (task != null) {
            task.addOnCompleteListener(new InAppReviewListener(activity));
        }
    }
}
