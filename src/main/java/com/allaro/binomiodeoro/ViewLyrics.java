/*
 * Shows a lyrics page in a WebView whose URL is read from the string resource that page() names.
 * Links stay inside the same view, and the activity title reports loading progress.
 */
package com.allaro.binomiodeoro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ViewLyrics extends Activity {

	private WebView myWebView;
	WebView webview;

	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lyrics);

		myWebView = (WebView) findViewById(R.id.webView3);

		// Loading starts before the client and settings below are applied, and page() returns a
		// resource id rather than the URL itself.
		myWebView.loadUrl(getString(page()));

		myWebView.setWebViewClient(new MyWebViewClient());

		WebSettings webSettings = myWebView.getSettings();

		webSettings.setSupportZoom(true);
		// With JavaScript and automatic image loading off, scripts do not run and images are not
		// fetched automatically.
		webSettings.setJavaScriptEnabled(false);
		myWebView.getSettings().setLoadsImagesAutomatically(false);
		webSettings.setBuiltInZoomControls(true);

		final Activity lyrics = this;

		myWebView.setWebChromeClient(new WebChromeClient() {
			// Each progress update sets the title to "Loading...", and only at 100 does it change
			// to the app name. For example, 40 then 100 leaves the app name shown.
			public void onProgressChanged(WebView view, int progress) {
				lyrics.setTitle("Loading...");
				if (progress == 100) {
					lyrics.setTitle(R.string.app_name);
				}
			}
		});

	}

	int page() {
		return R.string.lirik;
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL here and returning true keeps link navigation inside this WebView.
			view.loadUrl(url);

			return true;
		}
	}

}
