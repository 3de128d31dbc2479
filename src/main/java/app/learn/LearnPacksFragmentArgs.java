/*
 * Holds the one optional argument of the packs screen, the quiz flag. fromBundle falls back to
 * false when the key is absent, matching the no-argument constructor.
 */
package app.learn;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class LearnPacksFragmentArgs implements NavArgs {
  public final boolean isQuiz;

  public LearnPacksFragmentArgs() {
    this.isQuiz = false;
  }

  public LearnPacksFragmentArgs(boolean isQuiz) {
    this.isQuiz = isQuiz;
  }

  public static final LearnPacksFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Sets the class loader before reading, as the levels-screen parser also does.
    bundle.setClassLoader(LearnPacksFragmentArgs.class.getClassLoader());
    boolean isQuiz;
    if (bundle.containsKey("isQuiz")) {
      isQuiz = bundle.getBoolean("isQuiz");
    } else {
      isQuiz = false;
    }
    return new LearnPacksFragmentArgs(isQuiz);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof LearnPacksFragmentArgs)) return false;
    LearnPacksFragmentArgs that = (LearnPacksFragmentArgs) other;
    return isQuiz == that.isQuiz;
  }

  @Override
  public final int hashCode() {
    // The hash is 1 for true and 0 for false, consistent with equals, which compares only isQuiz.
    int result = isQuiz ? 1 : 0;
    return result;
  }

  @NonNull
  @Override
  public final String toString() {
    return "LearnPacksFragmentArgs("
        + "isQuiz="
        + isQuiz
        + ")";
  }
}
