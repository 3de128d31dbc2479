/*
 * Describes one navigation step from the packs screen to the levels screen. It hands the
 * navigation library a fixed action id and a Bundle holding the title, item id and quiz flag.
 * Equality and hashing use only those three values. Every instance gets the same actionId, so
 * leaving it out changes no comparison.
 */
package app.learn;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.branetro.learnenglishtenses.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLearnPacksToLearnLevels implements NavDirections {
  public final int actionId;

  public final String title;

  public final String itemId;

  public final boolean isQuiz;

  @Override
  public final int hashCode() {
    // Combines the fields with the usual multiplier of 31. The flag adds 1 or 0, so two instances
    // that differ only in isQuiz get hashes exactly 1 apart.
    int result = title.hashCode();
    result = 31 * result + itemId.hashCode();
    result = 31 * result + (isQuiz ? 1 : 0);
    return result;
  }

  public ActionLearnPacksToLearnLevels(@NonNull String title, @NonNull String itemId, boolean isQuiz) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(itemId, "itemId");
    this.title = title;
    this.itemId = itemId;
    this.isQuiz = isQuiz;
    // The action id is not a constructor parameter; it is always the packs-to-levels action
    // resource.
    this.actionId = R.id.action_learnPacksFragment_to_learnLevelsFragment;
  }

  @NonNull
  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    // These keys must match the ones LearnLevelsFragmentArgs.fromBundle reads. If title or itemId
    // is renamed on one side, that parse throws; if isQuiz is renamed, it silently becomes false.
    result.putString("title", this.title);
    result.putString("itemId", this.itemId);
    result.putBoolean("isQuiz", this.isQuiz);
    return result;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof ActionLearnPacksToLearnLevels)) return false;
    ActionLearnPacksToLearnLevels that = (ActionLearnPacksToLearnLevels) other;
    if (!Intrinsics.areEqual(title, that.title)) return false;
    if (!Intrinsics.areEqual(itemId, that.itemId)) return false;
    return isQuiz == that.isQuiz;
  }

  @NonNull
  @Override
  public final String toString() {
    return "ActionLearnPacksFragmentToLearnLevelsFragment("
        + "title="
        + title
        + ", itemId="
        + itemId
        + ", isQuiz="
        + isQuiz
        + ")";
  }
}
