/*
 * Serves as a one-argument callback that takes a Pair of title and item id. It forwards both to
 * the fragment's navigateToPack and returns Unit.
 */
package app.learn;

import com.branetro.learnenglishtenses.ui.learn.LearnPacksFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectedLambda extends Lambda implements Function1 {
  public final LearnPacksFragment fragment;

  @Override
  public final Object invoke(Object p1) {
    // The first and second values are cast without a check, so both must be Strings or a
    // ClassCastException follows.
    Pair data = (Pair) p1;
    Intrinsics.checkNotNullParameter(data, "it");
    LearnPacksFragment fragment = this.fragment;
    String title = (String) data.getFirst();
    String itemId = (String) data.getSecond();
    int defaultPosition = LearnPacksFragment.DEFAULT_POSITION;
    fragment.navigateToPack(title, itemId);
    return Unit.INSTANCE;
  }

  public ItemSelectedLambda(LearnPacksFragment fragment) {
    // Arity 1 tells the Lambda base class that this function takes one parameter.
    super(1);
    this.fragment = fragment;
  }
}
