/*
 * Value object for a review flow: the PendingIntent to launch and a no-op flag, with equality,
 * hash and text forms over both fields.
 */
package app.review;

import android.app.PendingIntent;

import java.util.Objects;

public final class ReviewInfo {

  public final PendingIntent pendingIntent;
  public final boolean isNoOp;

  public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
    // Rejects null with a NullPointerException carrying "Null pendingIntent", so every instance
    // has an intent.
    this.pendingIntent = Objects.requireNonNull(pendingIntent, "Null pendingIntent");
    this.isNoOp = isNoOp;
  }

  public final PendingIntent getPendingIntent() {
    return pendingIntent;
  }

  public final boolean isNoOp() {
    return isNoOp;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewInfo) {
      ReviewInfo that = (ReviewInfo) o;
      // Two instances are equal when their intents are equal and their flags match.
      return this.pendingIntent.equals(that.getPendingIntent()) && this.isNoOp == that.isNoOp();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs in each field in turn; the flag uses 1231 or 1237, the same
    // values Boolean.hashCode uses.
    int hash = 1;
    hash *= 1000003;
    hash ^= pendingIntent.hashCode();
    hash *= 1000003;
    hash ^= isNoOp ? 1231 : 1237;
    return hash;
  }

  @Override
  public final String toString() {
    // Example output: ReviewInfo{pendingIntent=..., isNoOp=false}.
    return "ReviewInfo{"
        + "pendingIntent=" + pendingIntent.toString() + ", "
        + "isNoOp=" + isNoOp
        + "}";
  }
}
