/*
 * Reads a text appearance style into fields and turns it into a Typeface and TextPaint settings.
 * The typeface comes from the font resource id when possible, then from the family name, then from
 * a built-in family chosen by index, and is styled with c. n caches the result and m records that
 * resolution has finished. f applies the appearance at once when the font resolves synchronously;
 * otherwise it applies a fallback and starts a load whose result e_2 applies later. e also sets
 * color and shadow.
 */
package l6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.u_2;

public final class d_2 {

    public float k;
    public ColorStateList j;
    public final int c;
    public final int l;
    public final int d;
    public final String b;
    public final ColorStateList a;
    public final float e;
    public final float f;
    public final float g;
    public final boolean h;
    public final float i;
    public Typeface n;

    /**
     * Set once loading has finished, whether it succeeded or not; after that, b returns n without
     * reloading.
     */
    public boolean m = false;

    public d_2(Context context, int styleId) {


        TypedArray array = context.obtainStyledAttributes(styleId, k7.b_2.I);
        k = array.getDimension(0, 0);
        j = c_2.a(context, array, 3);
        c_2.a(context, array, 4);
        c_2.a(context, array, 5);
        c = array.getInt(2, 0);

        // Typeface index, 1 by default; a maps 1, 2 and 3 to sans-serif, serif and monospace.
        d = array.getInt(1, 1);
        // Index 12 wins over index 10 when both are present, and the chosen index supplies both
        // the font resource id and the family name string.
        int fontIndex = array.hasValue(12) ? 12 : 10;

        l = array.getResourceId(fontIndex, 0);
        b = array.getString(fontIndex);


        array.getBoolean(14, false);


        a = c_2.a(context, array, 6);
        e = array.getFloat(7, 0F);
        f = array.getFloat(8, 0F);
        g = array.getFloat(9, 0F);

        array.recycle();

        // Set up underlying letter spacing
        TypedArray styledAttributes = context.obtainStyledAttributes(styleId, k7.b_2.x);
        // h records whether letter spacing was given at all, so g leaves the paint's spacing alone
        // when it was not.
        h = styledAttributes.hasValue(0);
        i = styledAttributes.getFloat(0, 0F);
        styledAttributes.recycle();
    }


    public final Typeface b(Context context) {

        if (m) {
            return n;
        }

        // A restricted context skips the resource lookup and goes straight to the fallback in a.
        if (!context.isRestricted()) {
            try {
                n = f0.f_2.a(context, l);
                // Apply the text style if there is a Typeface
                if (n != null) {
                    n = Typeface.create(n, c);
                }

            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception exception) {
                Log.d("TextAppearance", "Error loading font " + b, exception);

            }

        }

        // Fall back to the family name or the built-in typeface
        a();
        m = true;

        return n;
    }

    public final void c(Context context, u_2 callback) {
        // When the font resolves synchronously, b caches it and sets m; otherwise a prepares a
        // fallback typeface first.
        if (d(context)) {
            b(context);
        } else {
            a();
        }
        // Without a font resource id there is nothing to load, so the fallback counts as final.
        if (l == 0) {
            m = true;
        }
        if (m) {
            callback.e0(n, true);
            return;
        }
        try {
            f0.f_2.e_2 fontCallback = new f0.f_2.e_2() {
                @Override
                public void d(int reason) {
                    d_2.this.m = true;

                    callback.d0(reason);
                }

                @Override
                public void e(Typeface success) {
                    d_2.this.n = Typeface.create(success, d_2.this.c);
                    d_2.this.m = true;

                    callback.e0(d_2.this.n, false);
                }
            };
            if (context.isRestricted()) {
                fontCallback.a(-4);
            } else {
                f0.f_2.b(
                        context, l, new TypedValue(), 0, fontCallback, false, false);
            }

        } catch (Resources.NotFoundException exception) {
            // A missing resource ends resolution and reports reason 1, while other exceptions are
            // logged and report -3.
            m = true;
            callback.d0(1);
        } catch (Exception exception) {
            Log.d("TextAppearance", "Error loading font " + b, exception);
            m = true;
            callback.d0(-3);
        }
    }

    public final void f(Context context, TextPaint tp, u_2 callback) {
        if (d(context)) {
            g(context, tp, b(context));
        } else {
            a();
            // On this path the paint gets the fallback first, and e_2 reapplies the loaded font
            // when c's callback fires, before passing it on.
            g(context, tp, n);
            c(context, new e_2(this, context, tp, callback));
        }
    }

    public final void g(Context context, TextPaint tp, Typeface font) {
        Typeface weightedTypeface = f_2.a(context.getResources().getConfiguration(), font);
        if (weightedTypeface != null) {
            font = weightedTypeface;
        }
        tp.setTypeface(font);
        // Style bits that c asks for but the font lacks are faked. For example, c = BOLD_ITALIC
        // (3) on a plain font gives 3, so the paint gets fake bold and a -0.25 skew. On a bold
        // font it gives 2, so only the skew is applied.
        int missingStyle = this.c & ~font.getStyle();

        tp.setFakeBoldText((missingStyle & Typeface.BOLD) != 0);
        tp.setTextSkewX((missingStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);

        tp.setTextSize(this.k);
        if (h) {
            tp.setLetterSpacing(this.i);
        }

    }

    public final void a() {

        if (n == null && b != null) {
            n = Typeface.create(b, c);
        }

        if (n == null) {

            // Second fallback, by index d: for example, d = 2 gives Typeface.SERIF, and any value
            // outside 1 to 3 gives Typeface.DEFAULT.
            n = d == 1 /* sans */ ? Typeface.SANS_SERIF
                    : d == 2 /* serif */ ? Typeface.SERIF
                    : d == 3 /* mono */ ? Typeface.MONOSPACE
                    : Typeface.DEFAULT;
            n = Typeface.create(n, c);
        }

    }

    /**
     * Whether the font resource can be resolved synchronously.
     *
     * @param context The Android context.
     * @return Returns true if the font resource gives a {@link Typeface} right away.
     */
    public final boolean d(Context context) {

        Typeface font = null;
        if (l != 0) {
            if (!context.isRestricted()) {
                font = f0.f_2.b(context, l, new TypedValue(), 0,
                        null, false, true);
            }
        }

        return font != null;

    }

    public final void e(Context context, TextPaint tp, u_2 callback) {
        f(context, tp, callback);
        tp.setColor(j != null ? j.getColorForState(tp.drawableState, j.getDefaultColor()) : Color.BLACK);
        tp.setShadowLayer(
                g,
                e,
                f,
                a != null
                        ? a.getColorForState(tp.drawableState, a.getDefaultColor())
                        : Color.TRANSPARENT);

    }


}
