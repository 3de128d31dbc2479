/*
 * WebView client for the terms dialog. It blocks all link navigation and routes mailto links to
 * the feedback flow.
 */
package app.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.ShareHelper;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;

public final class TermsWebViewClient extends WebViewClient {

	public final AboutFragment fragment;

	public TermsWebViewClient(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("mailto:")) {
			ShareHelper.sendFeedback(this.fragment.requireActivity());
		}
		// true for every URL keeps the WebView on the terms page, whatever link is tapped.
		return true;
	}
}
