/*
 * Abstract binding base whose only view field is a final WebView, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public WebViewBinding(Object bindingComponent, View rootView, WebView webView) {
        super(bindingComponent, rootView, 0);
        this.webView = webView;
    }

    public final WebView webView;


}
