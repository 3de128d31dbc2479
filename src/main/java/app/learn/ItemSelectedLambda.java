package app.learn;

import com.branetro.learnenglishtenses.ui.learn.LearnPacksFragment;

import n8.Pair;
import n8.Unit;
import w8.Function1;
import x8.Intrinsics;
import x8.Lambda;

/**
 * Receives a Pair of two Strings and forwards them to navigateToPack, first as the title and
 * second as the item id. Any other element type fails the cast.
 */
public final class ItemSelectedLambda extends Lambda implements Function1 {
  public final LearnPacksFragment fragment;

  @Override
  public final Object invoke(Object p1) {
    Pair data = (Pair) p1;
    Intrinsics.checkNotNullParameter(data, "it");
    LearnPacksFragment fragment = this.fragment;
    String x = (String) data.first;
    String y = (String) data.second;
    int defaultPosition = LearnPacksFragment.DEFAULT_POSITION;
    fragment.navigateToPack(x, y);
    return Unit.INSTANCE;
  }

  public ItemSelectedLambda(LearnPacksFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
