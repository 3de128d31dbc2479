/*
 * Static helpers that read colors, drawables and a text appearance from styled attributes. The
 * color and drawable readers first treat the attribute as a resource id and look it up. When the
 * id is 0 or the lookup gives null, they fall back to the attribute's direct value.
 */
package l6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.b1_2;

public final class c_2 {
    public static ColorStateList a(Context context, TypedArray attrs, int attr) {
        if (attrs.hasValue(attr)) {
            int resourceId = attrs.getResourceId(attr, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = e0.a_2.b(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        // Also reached when the attribute is absent, where TypedArray.getColorStateList returns
        // null.
        return attrs.getColorStateList(attr);
    }

    public static ColorStateList b(Context context, b1_2 attributes, int index) {
        if (attributes.o(index)) {
            int resourceId = attributes.l(index, 0);
            if (resourceId != 0) {
                ColorStateList list = e0.a_2.b(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        // Same order of steps as a, but read through b1_2's accessors instead of a TypedArray.
        return attributes.c(index);
    }



    public static Drawable c(Context context, TypedArray attributes, int styleId) {

        Drawable drawable;
        if (attributes.hasValue(styleId)) {
            int drawableId = attributes.getResourceId(styleId, 0);
            if (drawableId != 0 && (drawable = g.a_2.a(context, drawableId)) != null) {
                return drawable;
            }
        }

        return attributes.getDrawable(styleId);

    }

    /**
     * Gets the text appearance resource if specified.
     */
    public static d_2 d(Context context, TypedArray attributes) {

        // Index 0 holds the text appearance reference, and a missing attribute or a 0 id yields
        // null rather than a d_2.
        if (attributes.hasValue(0)) {
            int resId = attributes.getResourceId(0, 0);
            if (resId != 0) {
                return new d_2(context, resId);
            }
        }

        return null;
    }

    public static boolean e(Context context) {
        // True at a scale of 1.3 or above: for example, 1.3 gives true and 1.15 gives false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
