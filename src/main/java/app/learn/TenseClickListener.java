/*
 * On click, looks up the current tense's title from a string array. It then launches
 * StartQuizDialogCoroutine with the fragment, that title and the tense's item id.
 */
package app.learn;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.branetro.learnenglishtenses.R;
import com.branetro.learnenglishtenses.ui.learn.LearnTenseFragment;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class TenseClickListener implements View.OnClickListener {
  public final LearnTenseFragment fragment;

  @Override
  public final void onClick(View view) {
    LearnTenseFragment fragment = this.fragment;
    int defaultPosition = LearnTenseFragment.DEFAULT_POSITION;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The item id must be a decimal index into tense_titles; "3", for example, selects element 3.
    // A non-numeric id throws NumberFormatException, and an index past the array throws
    // ArrayIndexOutOfBoundsException.
    String title = fragment.getResources().getStringArray(R.array.tense_titles)[Integer.parseInt(fragment.getTenseArgs().itemId)];
    Intrinsics.checkNotNullExpressionValue(title, "resources.getStringArray\u2026les)[args.itemId.toInt()]");
    String itemId = fragment.getTenseArgs().itemId;
    LifecycleOwner owner = fragment.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
    // Runs in the view lifecycle scope, so the dialog job is cancelled when the fragment's view is
    // destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartQuizDialogCoroutine(fragment, title, itemId, null));
  }

  public TenseClickListener(LearnTenseFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
