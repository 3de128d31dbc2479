package l6;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Applies either the loaded font or, on any load error, the fallback font to the target.
 */
public final class a_2 extends TextAppearanceFontCallback {
    public final Typeface a;
    public final a_3 b;
    public boolean c;

    public a_2(a_3 target, Typeface fallbackTypeface) {
        this.a = fallbackTypeface;
        this.b = target;
    }

    @Override
    public final void onFontRetrieved(Typeface loadedTypeface, boolean synchronous) {
        i0(loadedTypeface);
    }

    @Override
    public final void onFontRetrievalFailed(int fontLoadError) {
        i0(a);
    }

    /**
     * Once c is true, every later result is ignored.
     */
    public final void i0(Typeface font) {
        if (!c) {

            b.apply(font);

        }

    }

    public interface a_3 {
        void apply(Typeface font);
    }
}
