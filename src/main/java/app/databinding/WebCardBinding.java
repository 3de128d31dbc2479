/*
 * Abstract binding base that stores a MaterialCardView and a WebView in public, mutable fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class WebCardBinding extends ViewDataBinding {

    public MaterialCardView cardView;
    public WebView webView;

    public WebCardBinding(Object obj, View view, MaterialCardView cardView, WebView webView) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.webView = webView;
    }

    public WebCardBinding(Object obj, View view) {
        // This constructor leaves cardView and webView null until something assigns them.
        super(obj, view, 0);
    }

}
