/*
 * Adapts font-load results for an a_3 target. e0 passes the loaded typeface and d0 passes the
 * stored fallback, and both go through i0.
 */
package l6;

import android.graphics.Typeface;

import androidx.fragment.app.u_2;

public final class a_2 extends u_2 {
    public final Typeface a;
    public final a_3 b;
    /**
     * While true, i0 ignores every typeface, and nothing in this class sets it.
     */
    public boolean c;

    public a_2(a_3 target, Typeface fallbackTypeface) {
        this.a = fallbackTypeface;
        this.b = target;
    }

    @Override
    public final void e0(Typeface loadedTypeface, boolean synchronous) {
        i0(loadedTypeface);
    }

    @Override
    public final void d0(int fontLoadError) {
        i0(a);
    }

    public final void i0(Typeface font) {
        if (!c) {

            i6.e_2 fontTarget = ((i6.d_2) b).a;
            if (fontTarget.m(font)) {

                fontTarget.j(false);

            }

        }

    }

    public interface a_3 {
    }
}
