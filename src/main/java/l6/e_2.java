/*
 * Callback wrapper. On success it applies the loaded typeface to the stored TextPaint through the
 * text appearance's g, then passes the typeface to the inner callback; failures are passed on
 * unchanged.
 */
package l6;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.fragment.app.u_2;

public final class e_2 extends u_2 {

    public final u_2 c;
    public final Context a;
    public final d_2 d;
    public final TextPaint b;

    public e_2(
            d_2 textAppearance,
            Context context,
            TextPaint paint,
            u_2 callback) {
        this.d = textAppearance;
        this.a = context;
        this.b = paint;
        this.c = callback;
    }


    @Override
    public final void e0(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before the inner callback runs.
        d.g(a, b, typeface);

        c.e0(typeface, fontResolvedSynchronously);

    }

    @Override
    public final void d0(int reason) {
        c.d0(reason);

    }
}
