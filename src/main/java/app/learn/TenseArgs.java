/*
 * Navigation arguments holding a tense's title and item id, read from a Bundle by fromBundle and
 * compared by value. The factory requires both keys to exist with non-null strings. It checks
 * title first, so a bundle missing both keys reports title.
 */
package app.learn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for the lesson screen of one tense. Title and itemId are required and non-null.
 */
public final class TenseArgs implements NavArgs {
  public final String title;

  public final String itemId;

  public TenseArgs(@NonNull String title, @NonNull String itemId) {
    this.title = title;
    this.itemId = itemId;
  }

  public static final TenseArgs fromBundle(@NonNull Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before any read so the bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(TenseArgs.class.getClassLoader());
    String title;
    if (bundle.containsKey("title")) {
      title = bundle.getString("title");
      if (title == null) {
        // A present key with a null value fails with a different message from a missing key, so
        // the two cases can be told apart.
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    String itemId;
    if (bundle.containsKey("itemId")) {
      itemId = bundle.getString("itemId");
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
    }
    return new TenseArgs(title, itemId);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof TenseArgs)) return false;
    TenseArgs that = (TenseArgs) other;
    return Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(itemId, that.itemId);
  }

  @Override
  public final int hashCode() {
    // Mixes both fields: title "a" (hash 97) and itemId "b" (hash 98) give 31 × 97 + 98 = 3105.
    return 31 * title.hashCode() + itemId.hashCode();
  }

  @NonNull
  @Override
  public final String toString() {
    return "TenseArgs(title=" + title + ", itemId=" + itemId + ")";
  }
}
