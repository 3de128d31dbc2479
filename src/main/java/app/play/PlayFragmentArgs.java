/*
 * Navigation arguments for the play screen: five required values read from a Bundle, with value
 * equality, a matching hash code and a readable string form.
 */
package app.play;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PlayFragmentArgs implements NavArgs {
  public final String title;
  public final String levelId;
  public final boolean quizOne;
  public final boolean quizTwo;
  public final String sentenceId;

  public PlayFragmentArgs(
          String title,
          String levelId,
          boolean quizOne,
          boolean quizTwo,
          String sentenceId
  ) {
    this.title = title;
    this.levelId = levelId;
    this.quizOne = quizOne;
    this.quizTwo = quizTwo;
    this.sentenceId = sentenceId;
  }

  @Override
  public final int hashCode() {
    // Assumes all three strings are non-null, as fromBundle guarantees; a null would throw here.
    int result = this.title.hashCode();
    result = result * 31 + this.levelId.hashCode();
    // Booleans count as 1 or 0. Each step multiplies the running result by 31 before adding the
    // next field, wrapping on int overflow.
    result = result * 31 + (this.quizOne ? 1 : 0);
    result = result * 31 + (this.quizTwo ? 1 : 0);
    result = result * 31 + this.sentenceId.hashCode();
    return result;
  }

  @Override
  public final String toString() {
      return "PlayFragmentArgs(title=" + this.title + ", levelId=" + this.levelId + ","
              + " quizOne=" + this.quizOne + ", quizTwo=" + this.quizTwo + ","
              + " sentenceId=" + this.sentenceId + ")";
  }

  public static final PlayFragmentArgs fromBundle(Bundle bundle) {
      // Lets the Bundle load any parceled values with this app's classes.
      bundle.setClassLoader(PlayFragmentArgs.class.getClassLoader());

      boolean quizOne, quizTwo;
      String title, levelId;
      // The title key must be present and its value non-null; a missing key and a null value each
      // throw IllegalArgumentException with a different message.
      if (bundle.containsKey("title")) {
          title = bundle.getString("title");
          if (title == null)
              throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");

      } else {
          throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
      }

      // levelId follows the same rule as title.
      if (bundle.containsKey("levelId")) {
          levelId = bundle.getString("levelId");
          if (levelId == null)
              throw new IllegalArgumentException("Argument \"levelId\" is marked as non-null but was passed a null value.");

      } else {
          throw new IllegalArgumentException("Required argument \"levelId\" is missing and does not have an android:defaultValue");
      }

      // A missing key throws; a present key gives the stored boolean.
      if (bundle.containsKey("quizOne"))
          quizOne = bundle.getBoolean("quizOne");
      else
          throw new IllegalArgumentException("Required argument \"quizOne\" is missing and does not have an android:defaultValue");

      // quizTwo follows the same rule as quizOne.
      if (bundle.containsKey("quizTwo"))
          quizTwo = bundle.getBoolean("quizTwo");
      else
          throw new IllegalArgumentException("Required argument \"quizTwo\" is missing and does not have an android:defaultValue");

      String sentenceId;
      // sentenceId, like the other strings, must be present and non-null.
      if (bundle.containsKey("sentenceId")) {
          sentenceId = bundle.getString("sentenceId");
          if (sentenceId == null)
              throw new IllegalArgumentException("Argument \"sentenceId\" is marked as non-null but was passed a null value.");
      } else {
          throw new IllegalArgumentException("Required argument \"sentenceId\" is missing and does not have an android:defaultValue");
      }

      // Reached only when all five values were found.
      return new PlayFragmentArgs(title, levelId, quizOne, quizTwo, sentenceId);
  }

  @Override
  public final boolean equals(Object object) {
      if (this == object)  return true;
      if (!(object instanceof PlayFragmentArgs))  return false;
      PlayFragmentArgs playFragmentArgs = (PlayFragmentArgs) object;

      // Intrinsics.areEqual compares with equals and also treats two nulls as equal.
      if (!Intrinsics.areEqual(this.title, playFragmentArgs.title))  return false;
      if (!Intrinsics.areEqual(this.levelId, playFragmentArgs.levelId))    return false;
      // Compares the same five fields hashCode uses, so equal objects always hash alike.
      if (this.quizOne != playFragmentArgs.quizOne)    return false;
      if (this.quizTwo != playFragmentArgs.quizTwo)    return false;
      if (!Intrinsics.areEqual(this.sentenceId, playFragmentArgs.sentenceId))  return false;
      return true;
  }
}
