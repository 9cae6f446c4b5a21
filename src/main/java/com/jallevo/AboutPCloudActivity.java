/*
 * Shows a web page inside the side-menu activity, choosing the page from an intent extra and
 * marking the matching side-menu entry as active. setSideMenuActive reads the address into
 * wvParam. initUI finds the WebView, and initMechanics configures it and loads that address, so
 * the address must be stored before initMechanics runs.
 */
package com.jallevo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.views.activies.BaseActivity;
import com.jallevo.utils.SLog;

public class AboutPCloudActivity extends MenuActivity {

	private WebView wbHelp;
	private String wvParam;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initUI();
		initMechanics();
		ContentActions.Navigation.setActHome(actionBar, drawerToggle);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown for this screen.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, including the up/home button, goes to the same navigation action with
		// the drawer layout.
		return ContentActions.Navigation.actUpAsHome(drawerLayout);
	}

	@Override
	public void onChangingPage() {
	}

	@Override
	public void onTaskDone(String value) {
	}

	@Override
	public void initUI() {
		wbHelp = (WebView) findViewById(R.id.wvBuySpace);
	}

	@Override
	public void initMechanics() {
		WebViewClient wvc = new WebViewClient() {

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Refuse pages whose certificate cannot be verified
				handler.cancel();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				SLog.d("url", url);
			}
		};

		wbHelp.setWebViewClient(wvc);
		wbHelp.setWebChromeClient(new WebChromeClient());
		// JavaScript is enabled and the app cache is disabled, so page scripts run but pages are
		// not kept in the WebView application cache between loads.
		wbHelp.getSettings().setJavaScriptEnabled(true);

		wbHelp.getSettings().setAppCacheEnabled(false);
		// wvParam is assigned only in setSideMenuActive, so that method must have run before this
		// call.
		wbHelp.loadUrl(wvParam);
	}

	@Override
	public void setSideMenuActive() {
		// The intent must carry this extra, since equals is called on the value directly. Any
		// address other than the help and contact pages still loads, but it leaves the title and
		// side-menu highlighting unchanged.
		wvParam = getIntent().getStringExtra(BaseActivity.EXTRA_WV_PARAM);

		if (wvParam.equals("https://wv.cloudapp.example/#page=faq")) {
			actionBar.setTitle(R.string.title_help);
			tvHelp.setBackgroundColor(getResources().getColor(R.color.side_menu_active_background));
			tvHelp.setTextColor(Color.WHITE);
			tvHelp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.left_menu_active_help, 0, 0, 0);
		} else if (wvParam.equals("https://wv.cloudapp.example/#page=contact")) {
			actionBar.setTitle(R.string.title_feedback);
			tvFeedback.setBackgroundColor(getResources().getColor(R.color.side_menu_active_background));
			tvFeedback.setTextColor(Color.WHITE);
			tvFeedback.setCompoundDrawablesWithIntrinsicBounds(R.drawable.left_menu_active_feedback, 0, 0, 0);
		}
	}
}
