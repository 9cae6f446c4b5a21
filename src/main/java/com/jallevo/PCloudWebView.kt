/*
 * Wraps a WebView, an error layout and a loading indicator inflated from one layout, and switches
 * which of the three is visible as page loads start, fail and finish. The embedded client keeps
 * one flag, errorWhileLoading. It is reset at each page start and set by a main-frame error, so
 * onPageFinished, which also fires after a failed load, does not show the page over the error
 * layout. The error layout's button reloads the page. Back presses step back through the WebView
 * history, and dispose detaches the client.
 */
package com.jallevo

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebBackForwardList
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.jallevo.appnavigation.OnBackPressedListener
import com.jallevo.utils.Disposable
import com.jallevo.widget.ErrorLayout

class PCloudWebView : FrameLayout, OnBackPressedListener, Disposable {

    /**
     * The client only reaches the child views when its callbacks run, so it is attached as the
     * last step of each constructor, after the fields are assigned.
     */
    private val webViewClient = object : WebViewClient() {

        private var errorWhileLoading: Boolean = false

        // Loads every navigation inside this same WebView and returns true to mark the URL as
        // handled, so links stay in this view.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // A failed image or script of the page leaves the page shown.
            if (request?.isForMainFrame == false) return
            // Recorded so that onPageFinished, which still runs for a failed load, leaves the
            // error layout in front.
            errorWhileLoading = true
            errorLayout.visibility = View.VISIBLE
            webView.visibility = View.INVISIBLE
            loadingIndicator.visibility = View.INVISIBLE
        }

        // Each new load clears any earlier error state and hides the page, showing only the
        // spinner until the load finishes.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            errorWhileLoading = false
            errorLayout.visibility = View.INVISIBLE
            webView.visibility = View.INVISIBLE
            loadingIndicator.visibility = View.VISIBLE
        }

        // The spinner always hides here, but the page becomes visible only if no main-frame error
        // arrived since onPageStarted.
        override fun onPageFinished(view: WebView?, url: String?) {
            loadingIndicator.visibility = View.INVISIBLE
            if (!errorWhileLoading) {
                errorLayout.visibility = View.INVISIBLE
                webView.visibility = View.VISIBLE
            }
        }
    }

    private val errorLayout: ErrorLayout
    private val webView: WebView
    private val loadingIndicator: View

    /**
     * All three constructors repeat the same setup: inflate into this view, look up the children,
     * wire the retry button, enable JavaScript and cookies, then attach the client.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_webview, this as ViewGroup, true)

        errorLayout = findViewById(R.id.errorLayout) as ErrorLayout
        webView = findViewById(R.id.webView) as WebView
        loadingIndicator = findViewById(R.id.loadingIndicator)

        // Retry reloads the current URL, and the onPageStarted that follows resets the error
        // state.
        errorLayout.setActionButtonClickListener(View.OnClickListener { webView.reload() })

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // CookieManager is process-wide, so this turns on cookie acceptance for every WebView in
        // the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true)

        webView.webViewClient = webViewClient
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_webview, this as ViewGroup, true)

        errorLayout = findViewById(R.id.errorLayout) as ErrorLayout
        webView = findViewById(R.id.webView) as WebView
        loadingIndicator = findViewById(R.id.loadingIndicator)

        errorLayout.setActionButtonClickListener(View.OnClickListener { webView.reload() })

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        CookieManager.getInstance().setAcceptCookie(true)

        webView.webViewClient = webViewClient
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_webview, this as ViewGroup, true)

        errorLayout = findViewById(R.id.errorLayout) as ErrorLayout
        webView = findViewById(R.id.webView) as WebView
        loadingIndicator = findViewById(R.id.loadingIndicator)

        errorLayout.setActionButtonClickListener(View.OnClickListener { webView.reload() })

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        CookieManager.getInstance().setAcceptCookie(true)

        webView.webViewClient = webViewClient
    }


    fun loadUrl(uri: Uri) {
        loadUrl(uri.toString())
    }

    override fun dispose() {
        // With the client detached, its callbacks no longer change this view's children.
        webView.setWebViewClient(null)
    }

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun saveState(outState: Bundle) {
        webView.saveState(outState)
    }

    fun restoreState(savedState: Bundle): WebBackForwardList? {
        // Returns null when the bundle held no restorable state.
        return webView.restoreState(savedState)
    }

    /**
     * Returns true when it used the back press to move one page back; false leaves the press to
     * the caller.
     */
    override fun onBackPressed(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }
}
