package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.branetro.learnenglishtenses.R;

import k.ContextThemeWrapper;

public final class ThemeOverlayUtils {
  /**
   * Order matters: index 0 is read as android:theme and index 1 as the app theme attribute further
   * down.
   */
  public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

  /**
   * Returns the given context unchanged when no overlay is set or it is already wrapped with that
   * overlay; otherwise returns a new wrapper.
   */
  public static Context createThemeOverlayContext(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int themeOverlayResId;
    TypedArray ta = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    themeOverlayResId = ta.getResourceId(0, 0);
    ta.recycle();

    // If there is no theme overlay attribute, or if the context is already
    // wrapped with this theme overlay, just return the original context.
    boolean contextAlreadyThemed =
        context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).mThemeResource == themeOverlayResId;
    if (themeOverlayResId == 0 || contextAlreadyThemed) {
      return context;
    }

    // Create a new context with the themed context wrapper.
    ContextThemeWrapper contextThemeWrapper =
        new ContextThemeWrapper(context, themeOverlayResId);

    // Also grab the theme attributes, if set, and apply them to the new context.
    ta = context.obtainStyledAttributes(attrs, themeAttrs);
    int themeResId = ta.getResourceId(0, 0);
    int appThemeResId = ta.getResourceId(1, 0);
    ta.recycle();
    if (themeResId == 0) {
      // If "android:theme" is not specified, fall back to "theme".
      themeResId = appThemeResId;
    }
    // Applied after the overlay with force set, so the view's own theme overrides any overlay
    // values it also defines.
    if (themeResId != 0) {
      contextThemeWrapper.getTheme().applyStyle(themeResId, true);
    }

    return contextThemeWrapper;
  }
}
