/*
 * Runs a web sign-in flow. ACTION_OPEN shows the given URL in a Custom Tab when a known browser
 * package exists, and otherwise in an in-app web view with three sign-in provider flags set to 0.
 * The web view finishes as soon as it navigates to the redirect URI. The Custom Tab path instead
 * waits for a local REDIRECT_ACTION broadcast, which the receiver turns into a REFRESH_ACTION
 * intent that returns to this activity through onNewIntent. handleIntent maps each action to a
 * result: RESULT_OK with the URL for redirect and refresh, RESULT_CANCELED otherwise, while
 * shouldCloseCustomTab lets onResume cancel when the user leaves the tab without a redirect.
 */
package com.jallevo.ui.account.signin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsCallback
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jallevo.ui.account.R
import com.jallevo.ui.web.PCloudWebView
import com.jallevo.utils.invokeOnCompletion

class WebActivity : AppCompatActivity() {

    /**
     * Assigned only after the tab opened successfully.
     */
    private var customTab: CustomTab? = null

    private val customTabsCallback = object : CustomTabsCallback() {
        override fun extraCallback(callbackName: String, bundle: Bundle?) {
            super.extraCallback(callbackName, bundle)
        }

        override fun extraCallbackWithResult(callbackName: String, bundle: Bundle?): Bundle? {
            return super.extraCallbackWithResult(callbackName, bundle)
        }

        override fun onMessageChannelReady(extras: Bundle?) {
            super.onMessageChannelReady(extras)
        }

        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            super.onNavigationEvent(navigationEvent, extras)
        }

        override fun onPostMessage(message: String, extras: Bundle?) {
            super.onPostMessage(message, extras)
        }

        override fun onRelationshipValidationResult(
            relation: Int,
            requestedOrigin: Uri,
            result: Boolean,
            extras: Bundle?
        ) {
            super.onRelationshipValidationResult(relation, requestedOrigin, result, extras)
        }

    }
    /**
     * False only between opening the Custom Tab and the next onResume, so the resume right after
     * onCreate does not cancel the flow.
     */
    private var shouldCloseCustomTab = true
    private var redirectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Re-sends the broadcast URL as a REFRESH_ACTION intent; CLEAR_TOP with SINGLE_TOP let
            // an existing instance receive it in onNewIntent.
            val intent = createRefreshIntent(this@WebActivity, intent.getRedirectUrl())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    /**
     * Lazy: the first read calls setContentView, so even the visibility check in onResume inflates
     * the layout on the Custom Tab path.
     */
    private val webView by lazy {
        setContentView(R.layout.activity_web_view)
        findViewById<PCloudWebView>(R.id.webView).apply {
            setLoadingTitle(context.getString(R.string.title_no_supported_browser))
            setLoadingMessage(context.getString(R.string.message_starting_compatibility_mode))
        }
    }

    private val broadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    private fun createWebViewClient(redirectUrl: Uri): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url
                val completed =
                    url.scheme == redirectUrl.scheme && url.host == redirectUrl.host && url.path == redirectUrl.path
                if (completed) {
                    setResultAndFinish(
                        Activity.RESULT_OK,
                        Intent().putExtra(EXTRA_URL, url)
                    )
                }
                // Returning true stops the WebView from loading the redirect URL itself.
                return completed
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun displayWebView(uri: Uri, redirectUri: Uri) {
        with(webView) {
            webViewClient = createWebViewClient(redirectUri)
            visibility = View.VISIBLE

            with(settings) {
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            loadUrl(uri.toString())
        }
    }

    /**
     * Any other action, including null, finishes with RESULT_CANCELED and returns the intent
     * unchanged.
     */
    private fun handleIntent(intent: Intent) {
        when (intent.action) {
            REFRESH_ACTION -> {
                // Asks the Custom Tab activity to close, then returns the refresh intent itself as
                // data; it still carries EXTRA_URL.
                broadcastManager.sendBroadcast(CustomTabActivity.createDestroyIntent(this))
                setResultAndFinish(Activity.RESULT_OK, intent)
            }
            REDIRECT_ACTION -> {
                val uri = intent.getRedirectUrl()
                val result =
                    Intent().putExtra(EXTRA_URL, uri)
                setResultAndFinish(Activity.RESULT_OK, result)
            }
            else -> setResultAndFinish(Activity.RESULT_CANCELED, intent)
        }
    }

    private fun openCustomTabs(uri: Uri, packageName: String) {
        val customTab = CustomTab(uri, customTabsCallback)
        customTab.openCustomTab(this, packageName)
        shouldCloseCustomTab = false
        // The receiver is registered only on the Custom Tab path; the block below unregisters it
        // and releases the tab when lifecycleScope completes.
        broadcastManager.registerReceiver(redirectReceiver, IntentFilter(REDIRECT_ACTION))
        lifecycleScope.invokeOnCompletion {
            broadcastManager.unregisterReceiver(redirectReceiver)
            customTab.onDestroy(this)
        }
        this.customTab = customTab
    }

    fun setResultAndFinish(result: Int, data: Intent? = null) {
        setResult(result, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (intent?.action) {
            ACTION_OPEN -> {

                val uri = intent.getRedirectUrl()
                // Stays null unless openCustomTabs returns, because it yields Unit; no browser
                // package or ActivityNotFoundException leaves null and selects the web view.
                var displayed: Unit? = null

                val customTab = WebSignInUtils.getCustomTabsPackage(this, WebSignInUtils.CUSTOM_TAB_PACKAGES)
                if (customTab != null) {
                    displayed = try {
                        openCustomTabs(uri, customTab)
                    } catch (e: ActivityNotFoundException) {
                        // Starting the Custom Tab failed
                        null
                    }
                }

                if (displayed == null) {
                    // Example result:
                    // base?google-authentication-available=0&facebook-authentication-available=0&apple-authentication-available=0,
                    // with any existing query kept.
                    val compatUri = uri.buildUpon()
                        .appendQueryParameter("google-authentication-available", "0")
                        .appendQueryParameter("facebook-authentication-available", "0")
                        .appendQueryParameter("apple-authentication-available", "0")
                        .build()

                    // Completion is detected against a URI built from this app's package name, not
                    // through the broadcast.
                    displayWebView(compatUri, WebLoginContract.buildRedirectUri(packageName))
                }
            }
            else -> {
                // Redirect or refresh intents that start a fresh instance are resolved here and
                // finish immediately.
                handleIntent(intent)
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)
    }

    override fun onResume() {
        super.onResume()
        // Cancels when the user returns from the Custom Tab without a redirect; the web view path
        // is exempt while the view is visible.
        if (shouldCloseCustomTab && webView.visibility != View.VISIBLE) {
            setResultAndFinish(Activity.RESULT_CANCELED)
        }
        shouldCloseCustomTab = true
    }

    internal companion object {
        private const val ACTION_OPEN: String = "WebActivity.ACTION_OPEN"
        private const val EXTRA_URL = "WebActivity.redirect_url"

        private const val REDIRECT_ACTION: String = "WebActivity.CUSTOM_TAB_REDIRECT_ACTION"
        private const val REFRESH_ACTION: String = "WebActivity.REFRESH_ACTION"

        fun Context.openUrl(@StringRes url: Int) {
            openUrl(getString(url))
        }

        /**
         * The string must parse to a scheme beginning with http, or the require in createIntent
         * throws.
         */
        fun Context.openUrl(url: String) {
            val uri = Uri.parse(url)
            startActivity(createIntent(this, uri))
        }

        private val Intent.url: Uri
            get() = extras?.let {
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(EXTRA_URL, Uri::class.java)
                } else {
                    it.getParcelable<Uri>(EXTRA_URL)
                }
            } ?: throw IllegalStateException("Missing `$EXTRA_URL` intent extra, intent action=`${action}`.")

        @JvmStatic
        fun createIntent(context: Context, url: Uri): Intent {
            // Any scheme beginning with http passes, e.g. http or https; other schemes fail with
            // IllegalArgumentException.
            require(url.scheme!!.startsWith("http"))
            return Intent(context, WebActivity::class.java).setAction(ACTION_OPEN)
                .putExtra(EXTRA_URL, url)
        }

        @JvmStatic
        @JvmName("createRedirectIntent\$account_release")
        internal fun createRedirectIntent(context: Context, url: Uri): Intent {
            // handleIntent answers this action with RESULT_OK and the URL in EXTRA_URL.
            return Intent(context, WebActivity::class.java).setAction(REDIRECT_ACTION)
                .putExtra(EXTRA_URL, url)
        }

        @JvmStatic
        internal fun createRefreshIntent(context: Context, url: Uri): Intent {
            return Intent(context, WebActivity::class.java).setAction(REFRESH_ACTION)
                .putExtra(EXTRA_URL, url)
        }

        fun Intent.getRedirectUrl(): Uri {
            return url
        }
    }
}
