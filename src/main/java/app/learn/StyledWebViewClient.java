/*
 * Injects a script after each page finishes loading. The script sets the body text color and the
 * background of every hr element from the two color strings given at construction.
 */
package app.learn;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class StyledWebViewClient extends WebViewClient {
  public final String textColor;

  public final String dividerColor;

  public StyledWebViewClient(String textColorCode, String dividerColorCode) {
    super();
    this.textColor = textColorCode;
    this.dividerColor = dividerColorCode;
  }

  @Override
  public final void onPageFinished(@NonNull WebView view, @NonNull String url) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(url, "url");
    // The colors are spliced into the script between double quotes, so each must be a CSS color
    // string with no double quote in it.
    view.loadUrl("javascript:(function() {document.body.style.setProperty(\"color\", \"" + textColor + "\");var divs = document.getElementsByTagName(\"hr\");  for (var i = 0; i < divs.length; i++) {\n     var a = divs[i];\n     a.style.background = \"" + dividerColor + "\"\n}})()");
  }
}
