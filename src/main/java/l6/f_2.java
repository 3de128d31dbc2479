/*
 * Builds a weight-adjusted copy of a typeface at API level S or later. It returns null on older
 * levels, when the configuration's adjustment is undefined or 0, or when the typeface is null.
 */
package l6;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class f_2 {
    public static Typeface a(
            Configuration configuration, Typeface fontTypeface) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int fontWeightAdjustment = configuration.fontWeightAdjustment;
            if (fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && fontWeightAdjustment != 0) {
                if (fontTypeface != null) {
                    // The new weight comes from j0.a_2.j, given the current weight plus the
                    // adjustment and the bounds 1 and 1000, and italic is kept.
                    int weight =
                            j0.a_2.j(
                                    fontTypeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000);
                    return Typeface.create(fontTypeface, weight, fontTypeface.isItalic());
                }
            }
        }

        return null;
    }
}
