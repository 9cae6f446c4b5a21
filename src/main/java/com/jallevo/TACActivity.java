package com.jallevo;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallevo.abstraction.views.activies.BaseActivity;

/**
 * The terms and conditions page of the older sign-up screens: a web view of the address in the
 * launching intent's {@link BaseActivity#EXTRA_WV_PARAM} extra. Unlike AboutPCloudActivity it has
 * no side menu, since it is shown before anyone is signed in.
 */
public class TACActivity extends Activity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		setContentView(webView);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Refuse pages whose certificate cannot be verified
				handler.cancel();
			}
		});
		webView.setWebChromeClient(new WebChromeClient());
		webView.getSettings().setJavaScriptEnabled(true);
		String url = getIntent().getStringExtra(BaseActivity.EXTRA_WV_PARAM);
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	@Override
	public void onBackPressed() {
		// Back goes through the pages opened from the terms first.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
