/*
 * Filters search suggestions by casting its Client to the AppCompat SuggestionsAdapter.
 * performFiltering asks the search manager for a suggestions cursor, and publishResults swaps that
 * cursor into the adapter. The client must be both that adapter and app.search.CursorAdapter, or
 * the casts throw ClassCastException.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

import java.util.Objects;

import app.search.CursorAdapter;

public final class SuggestionFilter extends Filter {
  public Client adapter;

  public SuggestionFilter(Client adapter) {
    this.adapter = adapter;
  }

  @Override
  public final CharSequence convertResultToString(Object resultValue) {
    Client client = this.adapter;
    return ((SuggestionsAdapter) client).convertToString((Cursor) resultValue);
  }

  @Override
  public final FilterResults performFiltering(CharSequence constraint) {
    Client client = this.adapter;
    SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) client;
    Objects.requireNonNull(suggestionsAdapter);
    String query;
    // A null constraint becomes an empty query rather than an error.
    if (constraint == null) {
      query = "";
    } else {
      query = constraint.toString();
    }

    Cursor cursor;
    // Only query while the search view is shown.
    if (suggestionsAdapter.mSearchView.getVisibility() == 0 && suggestionsAdapter.mSearchView.getWindowVisibility() == 0) {
      try {
        cursor = suggestionsAdapter.getSearchManagerSuggestions(suggestionsAdapter.mSearchable, query);
        if (cursor != null) {
          // Calling getCount makes the cursor run its query now, during filtering, rather than
          // later when the adapter reads rows.
          cursor.getCount();
        } else {
          cursor = null;
        }
      } catch (RuntimeException e) {
        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
        cursor = null;
      }
    } else {
      cursor = null;
    }

    FilterResults results = new FilterResults();
    if (cursor != null) {
      results.count = cursor.getCount();
      results.values = cursor;
    } else {
      results.count = 0;
      results.values = null;
    }
    return results;
  }

  @Override
  public final void publishResults(CharSequence constraint, FilterResults results) {
    Client client = this.adapter;
    Cursor oldCursor = ((CursorAdapter) client).mCursor;
    Object values = results.values;
    // A null result keeps the current cursor. A result identical to the current cursor is not set
    // a second time.
    if (values != null && values != oldCursor) {
      Cursor cursor = (Cursor) values;
      ((SuggestionsAdapter) client).changeCursor(cursor);
    }
  }

  /**
   * Declares no methods; it only marks objects that are later cast to the concrete adapter types.
   */
  public interface Client {
  }
}
