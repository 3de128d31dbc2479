/*
 * Carries one flag, isQuiz, into the packs screen as navigation arguments, with fromBundle reading
 * it from a Bundle. Equality, hash and text form all depend on that flag alone.
 */
package packs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for the practice packs screen. isQuiz is optional and defaults to true: this screen is
 * the start of the practice flow.
 */
public final class PacksFragmentArgs implements NavArgs {
  public final boolean isQuiz;

  public PacksFragmentArgs(boolean isQuiz) {
    this.isQuiz = isQuiz;
  }

  /**
   * The key is checked before reading because getBoolean returns false for a missing key, which
   * would silently invert the default. The class loader is set first so the bundle can unparcel
   * its contents with this app's classes.
   */
  public static final PacksFragmentArgs fromBundle(@NonNull Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    bundle.setClassLoader(PacksFragmentArgs.class.getClassLoader());
    boolean isQuiz;
    if (bundle.containsKey("isQuiz")) {
      isQuiz = bundle.getBoolean("isQuiz");
    } else {
      isQuiz = true;
    }
    return new PacksFragmentArgs(isQuiz);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof PacksFragmentArgs)) return false;
    return isQuiz == ((PacksFragmentArgs) other).isQuiz;
  }

  @Override
  public final int hashCode() {
    // Equal instances always give the same hash: 1 for true, 0 for false.
    return isQuiz ? 1 : 0;
  }

  @NonNull
  @Override
  public final String toString() {
    return "PacksFragmentArgs(isQuiz=" + isQuiz + ")";
  }
}
