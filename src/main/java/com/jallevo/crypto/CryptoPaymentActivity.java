/*
 * Shows the crypto payment page in a WebView and closes itself with a result once navigation
 * reaches a success or fail page. onCreate finds the WebView, then installs the page listener,
 * sets the access-token cookie, enables JavaScript and zoom, and loads the URL. Back steps through
 * the WebView history before leaving the screen.
 */
package com.jallevo.crypto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.constants.PCConstants;
import com.jallevo.MainApplication;
import com.jallevo.database.DBHelper;
import com.jallevo.utils.ContentActions;
import com.jallevo.utils.OSUtils;
import com.jallevo.utils.SLog;
import com.jallevo.utils.CookieHelper;

public class CryptoPaymentActivity extends AppCompatActivity {

	private static final String TAG = CryptoPaymentActivity.class.getSimpleName();
	private WebView wbCryptoSubscriptions;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.buy_space);
		OSUtils.setTaskRecentsColor(this);

		initUI();
		// Must follow initUI, because initMechanics uses the WebView field it sets.
		initMechanics();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return ContentActions.Navigation.actUpAsBack(this, item);
	}

	// ---------- PRIVATE PART ----------
	private final String successLanding = "payment-success-mobile";
	/**
	 * The success marker matches anywhere in a URL through contains, while this fail URL must
	 * match as a prefix through startsWith.
	 */
	private final String failLanding = "https://www.storage.example/plans.html";

	private void initWebViewClient() {

		WebViewClient wvc = new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				SLog.d(TAG, "OnPageStarted: " + url);
				// Close the screen once the payment flow reaches a result page
				if (url.contains(successLanding)) {
					Toast.makeText(MainApplication.getInstance(), R.string.payment_success, Toast.LENGTH_SHORT)
							.show();
					// Lets the calling activity tell a completed payment from a failed one.
					setResult(Activity.RESULT_OK);
					finish();
				}
				else if (url.startsWith(failLanding)) {
					Toast.makeText(MainApplication.getInstance(), R.string.payment_fail, Toast.LENGTH_SHORT)
							.show();
					setResult(Activity.RESULT_CANCELED);
					finish();
				}
			}
		};
		wbCryptoSubscriptions.setWebViewClient(wvc);
	}

	@Override
	public void onBackPressed() {

		if (wbCryptoSubscriptions != null && wbCryptoSubscriptions.canGoBack()) {
			SLog.d(TAG, "webview can go back");
			wbCryptoSubscriptions.goBack();
		}
		else {
			// Leaving this way sets no result, so the caller gets the default canceled result.
			finish();
		}
	}

	public void initUI() {
		wbCryptoSubscriptions = (WebView) findViewById(R.id.wvBuySpace);
	}

	public void initMechanics() {

		initWebViewClient();

		String url = PCConstants.buildCryptoPaymentUrl();
		// The cookie is set before loadUrl, so the first page request already carries the token.
		new CookieHelper().setTokenCookie(this, url, DBHelper.getInstance().getAccessToken());

		wbCryptoSubscriptions.getSettings().setBuiltInZoomControls(true);
		wbCryptoSubscriptions.getSettings().setJavaScriptEnabled(true);
		wbCryptoSubscriptions.loadUrl(url);
	}
}
