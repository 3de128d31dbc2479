/*
 * Applies tints, layers two drawables, sets ripple radii and builds tint colour filters, branching
 * on the running API level. Each static method stands alone. Where a newer API exists it is called
 * directly, and older levels fall back to colour filters, layer insets or reflection.
 */
package ui.drawable;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;

public final class DrawableCompatHelper {
    public static void setColorFilterCompat(Drawable drawable, int i) {
        boolean hasTint;
        // A colour of 0 means clear the tint, so fully transparent black can never be applied as a
        // tint.
        if (i != 0) {
            hasTint = true;
        } else {
            hasTint = false;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Only API 21 uses a SRC_IN colour filter; every other level goes through the tint
        // helpers.
        if (sdkInt == 21) {
            if (hasTint) {
                drawable.setColorFilter(i, PorterDuff.Mode.SRC_IN);
                return;
            } else {
                drawable.setColorFilter(null);
                return;
            }
        }
        if (hasTint) {
            tinting.DrawableTints.Api21.setTint(drawable, i);
        } else {
            tinting.DrawableTints.Api21.setTintList(drawable, null);
        }
    }

    // Layers drawable2 centred over drawable, scaled down to fit inside it while keeping its aspect ratio.
    public static Drawable layerInside(Drawable drawable, Drawable drawable2) {
        int width;
        int height;
        if (drawable == null) {
            return drawable2;
        }
        if (drawable2 == null) {
            return drawable;
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        // -1 means the overlay has no intrinsic size, so it simply takes the base drawable's size.
        if (drawable2.getIntrinsicWidth() == -1 || drawable2.getIntrinsicHeight() == -1) {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        } else if (drawable2.getIntrinsicWidth() <= drawable.getIntrinsicWidth() && drawable2.getIntrinsicHeight() <= drawable.getIntrinsicHeight()) {
            width = drawable2.getIntrinsicWidth();
            height = drawable2.getIntrinsicHeight();
        } else {
            float aspectRatio = (float) drawable2.getIntrinsicWidth() / drawable2.getIntrinsicHeight();
            // For example, base 100x50 (ratio 2) and overlay 300x100 (ratio 3): since 3 >= 2,
            // width is 100 and height is (int) (100 / 3) = 33.
            if (aspectRatio >= (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()) {
                width = drawable.getIntrinsicWidth();
                height = (int) (width / aspectRatio);
            } else {
                height = drawable.getIntrinsicHeight();
                width = (int) (aspectRatio * height);
            }
        }
        // setLayerSize and setLayerGravity exist only from API 23; earlier levels centre the
        // overlay with equal insets instead.
        if (Build.VERSION.SDK_INT >= 23) {
            layerDrawable.setLayerSize(1, width, height);
            // 17 is Gravity.CENTER, the combination of horizontal and vertical centring.
            layerDrawable.setLayerGravity(1, 17);
        } else {
            // For example, base 100x50 and overlay 100x33 give a horizontal inset of 0 and a
            // vertical inset of (50 - 33) / 2 = 8.
            int horizontalInset = (drawable.getIntrinsicWidth() - width) / 2;
            int verticalInset = (drawable.getIntrinsicHeight() - height) / 2;
            layerDrawable.setLayerInset(1, horizontalInset, verticalInset, horizontalInset, verticalInset);
        }
        return layerDrawable;
    }

    @TargetApi(21)
    public static void setRippleRadius(RippleDrawable rippleDrawable, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            rippleDrawable.setRadius(i);
            return;
        }
        try {
            // Before API 23, setMaxRadius is looked up by reflection, and any lookup or call
            // failure is rethrown as IllegalStateException.
            RippleDrawable.class.getDeclaredMethod("setMaxRadius", Integer.TYPE).invoke(rippleDrawable, Integer.valueOf(i));
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new IllegalStateException("Couldn't set RippleDrawable radius", e);
        }
    }

    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        // Picks the list's colour for the drawable's current state and falls back to 0 when no
        // state matches; a null list or mode gives no filter.
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }
}
