/*
 * API exception whose status code is always -1, with a message built from that code and any text
 * the error-code table holds for it.
 */
package app.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.review.errors.ReviewErrorCodes;

import java.util.HashMap;
import java.util.Locale;

public final class ReviewException extends ApiException {

  public ReviewException() {
    super(
        new Status(
            -1,
            buildMessage()));
  }

  private static String buildMessage() {
    // Example: with no entry for -1, the message is "Review Error(-1): " followed by nothing.
    return String.format(
        Locale.getDefault(), "Review Error(%d): %s", -1, buildDeveloperMessage());
  }

  // Message for error code -1 with a link to its documentation, or empty when the code is unknown.
  private static String buildDeveloperMessage() {
    // Boxed as Integer so the lookups use an Integer key.
    Integer errorCode = -1;
    HashMap messages = ReviewErrorCodes.messages;
    if (!messages.containsKey(errorCode)) {
      return "";
    }
    // Joins the table's message with a documentation link whose anchor comes from the separate
    // anchors map.
    return (String) messages.get(errorCode)
        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
        + (String) ReviewErrorCodes.anchors.get(errorCode) + ")";
  }
}
