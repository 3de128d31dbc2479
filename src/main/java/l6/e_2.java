package l6;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Wraps a caller's callback so the typeface reaches the paint before the caller is told. Errors
 * pass straight through.
 */
public final class e_2 extends TextAppearanceFontCallback {

    public final TextAppearanceFontCallback c;
    public final Context a;
    public final d_2 d;
    public final TextPaint b;

    public e_2(
            d_2 textAppearance,
            Context context,
            TextPaint paint,
            TextAppearanceFontCallback callback) {
        this.d = textAppearance;
        this.a = context;
        this.b = paint;
        this.c = callback;
    }


    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // This must run before forwarding so the caller sees the paint already updated.
        d.g(a, b, typeface);

        c.onFontRetrieved(typeface, fontResolvedSynchronously);

    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        c.onFontRetrievalFailed(reason);

    }
}
