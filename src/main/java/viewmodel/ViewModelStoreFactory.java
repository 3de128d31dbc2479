package viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * The store is read from the owner each time invoke runs, not at construction. Every call wraps it
 * in a new holder.
 */
public final class ViewModelStoreFactory extends Lambda implements Function0 {
  public final ViewModelStoreOwner owner;

  @Override
  public final Object invoke() {
    ViewModelStoreOwner storeOwner = this.owner;
    Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
    ViewModelStore store = storeOwner.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
    return ViewModelOwner.Companion.from(storeOwner);
  }

  public ViewModelStoreFactory(ViewModelStoreOwner owner) {
    super(0);
    this.owner = owner;
  }
}
