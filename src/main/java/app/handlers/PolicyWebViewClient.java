/*
 * WebView client for the policy dialog. It stops every link navigation and turns mailto links into
 * the app's feedback flow.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.ShareHelper;
import com.branetro.learnenglishtenses.ui.about.AboutFragment;

public final class PolicyWebViewClient extends WebViewClient {

	public final AboutFragment fragment;

	public PolicyWebViewClient(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Only mailto links start anything: they open feedback for the fragment's activity.
		if (url.startsWith("mailto:")) {
			ShareHelper.sendFeedback(this.fragment.requireActivity());
		}
		// Returning true for every URL means the WebView never follows a clicked link, so the
		// dialog stays on its first page.
		return true;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}
}
