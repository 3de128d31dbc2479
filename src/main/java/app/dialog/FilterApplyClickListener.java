/*
 * Passes the current sort order and filter choices to a two-argument callback when the apply
 * button is clicked. Both choices are read from shared Ref.ObjectRef holders at click time. The
 * callback therefore gets whatever was last stored in them, or their initial values if nothing was
 * stored.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FilterApplyClickListener implements View.OnClickListener {

  public final Function2 filter;
  public final Ref.ObjectRef sortOrderSelection;
  public final Ref.ObjectRef filterSelection;

  public FilterApplyClickListener(Function2 filter,
                                  Ref.ObjectRef sortOrderSelection,
                                  Ref.ObjectRef filterSelection) {

    super();

    this.filter = filter;
    this.sortOrderSelection = sortOrderSelection;
    this.filterSelection = filterSelection;
  }

  @Override
  public void onClick(View view) {

    Function2 filter = this.filter;
    Ref.ObjectRef sortOrderSelection = this.sortOrderSelection;
    Ref.ObjectRef filterSelection = this.filterSelection;

    Intrinsics.checkNotNullParameter(filter, "$filter");
    Intrinsics.checkNotNullParameter(sortOrderSelection, "$sortOrderSelection");
    Intrinsics.checkNotNullParameter(filterSelection, "$filterSelection");

    // The sort order is passed first and the filter second. A null element is passed through as
    // null.
    filter.invoke(
      sortOrderSelection.element,
      filterSelection.element
    );
  }
}
