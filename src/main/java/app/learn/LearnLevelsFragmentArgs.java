/*
 * Holds the arguments of the levels screen. title and itemId are required non-null strings, while
 * isQuiz is optional and defaults to false. fromBundle reads the Bundle that
 * ActionLearnPacksToLearnLevels writes. equals and hashCode follow the same three fields in the
 * same order as that class.
 */
package app.learn;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LearnLevelsFragmentArgs implements NavArgs {
  public final String title;

  public final String itemId;

  public final boolean isQuiz;

  @Override
  public final int hashCode() {
    // Uses the same formula as ActionLearnPacksToLearnLevels, so matching title, itemId and isQuiz
    // give equal hashes in both classes.
    int result = title.hashCode();
    result = 31 * result + (itemId.hashCode());
    result = 31 * result + (isQuiz ? 1 : 0);
    return result;
  }

  /**
   * Callers must pass non-null strings here, because hashCode dereferences title and itemId
   * without a check.
   */
  public LearnLevelsFragmentArgs(@NonNull String title, @NonNull String itemId, boolean isQuiz) {
    this.title = title;
    this.itemId = itemId;
    this.isQuiz = isQuiz;
  }

  public static final LearnLevelsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Sets the loader before any read, so unparcelling the bundle's contents uses this class's
    // loader.
    bundle.setClassLoader(LearnLevelsFragmentArgs.class.getClassLoader());
    String title;
    // Distinguishes two failures, a missing key and a key present with a null value. Both throw
    // IllegalArgumentException, each with its own message.
    if (bundle.containsKey("title")) {
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is" +
              " missing and does not have an android:defaultValue");
    }
    String itemId;
    if (bundle.containsKey("itemId")) {
      itemId = bundle.getString("itemId");
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"itemId\" is" +
              " missing and does not have an android:defaultValue");
    }
    boolean isQuiz;
    if (bundle.containsKey("isQuiz")) {
      isQuiz = bundle.getBoolean("isQuiz");
    } else {
      isQuiz = false;
    }
    return new LearnLevelsFragmentArgs(title, itemId, isQuiz);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof LearnLevelsFragmentArgs)) return false;
    LearnLevelsFragmentArgs that = (LearnLevelsFragmentArgs) other;
    if (!Intrinsics.areEqual(title, that.title)) return false;
    if (!Intrinsics.areEqual(itemId, that.itemId)) return false;
    return isQuiz == that.isQuiz;
  }

  @NonNull
  @Override
  public final String toString() {
    return "LearnLevelsFragmentArgs("
        + "title="
        + title
        + ", itemId="
        + itemId
        + ", isQuiz="
        + isQuiz
        + ")";
  }
}
