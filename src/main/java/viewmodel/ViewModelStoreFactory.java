/*
 * Acts as a zero-argument function that wraps the owner's ViewModelStore in a new
 * ViewModelStoreHolder. The store is read each time invoke runs, not when the function is built.
 */
package viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import w8.Function0;
import x8.Intrinsics;
import x8.Lambda;

public final class ViewModelStoreFactory extends Lambda implements Function0 {
  public final ViewModelStoreOwner owner;

  @Override
  public final Object invoke() {
    ViewModelStoreOwner storeOwner = this.owner;
    Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
    ViewModelStore store = storeOwner.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
    return new t9.ViewModelStoreHolder(store);
  }

  public ViewModelStoreFactory(ViewModelStoreOwner owner) {
    // Arity 0 tells the Lambda base class that invoke takes no arguments.
    super(0);
    this.owner = owner;
  }
}
