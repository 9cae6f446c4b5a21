/*
 * Wraps a WebView in a frame that also holds a loading indicator with title and message text, and
 * an error layout, and switches which of the three is visible as pages load. The constructors
 * inflate the layout, enable JavaScript, DOM storage and cookies, and install one internal client
 * that is built lazily. A client passed to setWebViewClient is only stored, and the internal
 * client forwards each callback to it, falling back to the base WebViewClient behaviour when none
 * is set. The internal client resets an error flag on page start, sets it on the first main-frame
 * error and reads it on page finish. Link clicks that the stored client does not consume may be
 * handed as an intent to an activity inside this app.
 */
package com.jallevo.ui.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.base.views.errors.CompositeErrorDisplayView;
import com.jallevo.view.GeneralErrorLayoutView;
import com.jallevo.widget.ErrorLayout;
import com.jallevo.widget.NoInternetErrorLayoutView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PCloudWebView extends FrameLayout {

    /**
     * Built on first use from the app's own package name and then reused for every deep link;
     * shouldOverrideUrlLoading overwrites its data URI on each link before resolving it.
     */
    private final Lazy deepLinkIntentLazy;
    /**
     * Holds the internal forwarding client; the constructor forces it on its last line, so one
     * instance serves this view for its whole life.
     */
    private final Lazy defaultWebViewClientLazy;
    private final ErrorLayout errorLayout;
    private final ErrorDisplayView errorDisplayView;
    private final WebView webView;
    private final View loadingIndicator;
    private final TextView loadingTitleView;
    private final TextView loadingMessageView;
    /**
     * The caller's client, null until setWebViewClient is called; it is never installed on the
     * WebView itself but is read by the internal client on each callback.
     */
    private WebViewClient webViewClient;
    /**
     * Starts true, so link clicks try in-app deep links unless a caller turns this off; reads and
     * writes go through synchronized accessors.
     */
    private boolean followDeepLinks = true;

    /**
     * All three constructors run the same steps in the same order: create the lazies, inflate the
     * layout into this frame, look up its child views, build the error display and configure the
     * WebView.
     */
    public PCloudWebView(Context context) {
        super(context);
        deepLinkIntentLazy = LazyKt.lazy(() -> createDeepLinkIntent(this));
        defaultWebViewClientLazy = LazyKt.lazy(() -> createDefaultWebViewClient(this));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_webview, this, true);
        errorLayout = (ErrorLayout) findViewById(R.id.errorLayout);
        webView = (WebView) findViewById(R.id.wrapped_web_view);
        loadingIndicator = findViewById(R.id.loadingIndicator);
        loadingTitleView = (TextView) findViewById(R.id.title);
        loadingMessageView = (TextView) findViewById(R.id.message);

        // Local copies let the reload lambdas below capture the views directly; both error views
        // are given a callback that reloads the current page.
        final WebView webView = this.webView;
        final ErrorLayout errorLayout = this.errorLayout;

        // The composite receives one view for the no-internet case and one for the general case,
        // both drawing into the same error layout.
        errorDisplayView = new CompositeErrorDisplayView(new ErrorDisplayView[]{
                new NoInternetErrorLayoutView(errorLayout, () -> webView.reload()),
                new GeneralErrorLayoutView(errorLayout, () -> webView.reload())
        });

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        // The setting goes to the process-wide CookieManager, so it applies to every WebView in
        // the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true);
        // Installs the internal client, created here on first access; later calls to
        // setWebViewClient do not replace it on the WebView.
        webView.setWebViewClient(getDefaultWebViewClient());
    }

    /**
     * Same setup as the one-argument constructor, for inflation from XML with attributes.
     */
    public PCloudWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        deepLinkIntentLazy = LazyKt.lazy(() -> createDeepLinkIntent(this));
        defaultWebViewClientLazy = LazyKt.lazy(() -> createDefaultWebViewClient(this));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_webview, this, true);
        errorLayout = (ErrorLayout) findViewById(R.id.errorLayout);
        webView = (WebView) findViewById(R.id.wrapped_web_view);
        loadingIndicator = findViewById(R.id.loadingIndicator);
        loadingTitleView = (TextView) findViewById(R.id.title);
        loadingMessageView = (TextView) findViewById(R.id.message);

        final WebView webView = this.webView;
        final ErrorLayout errorLayout = this.errorLayout;

        errorDisplayView = new CompositeErrorDisplayView(new ErrorDisplayView[]{
                new NoInternetErrorLayoutView(errorLayout, () -> webView.reload()),
                new GeneralErrorLayoutView(errorLayout, () -> webView.reload())
        });

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setWebViewClient(getDefaultWebViewClient());
    }

    /**
     * Same setup again, also taking a default style attribute.
     */
    public PCloudWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        deepLinkIntentLazy = LazyKt.lazy(() -> createDeepLinkIntent(this));
        defaultWebViewClientLazy = LazyKt.lazy(() -> createDefaultWebViewClient(this));
        LayoutInflater.from(getContext()).inflate(R.layout.layout_webview, this, true);
        errorLayout = (ErrorLayout) findViewById(R.id.errorLayout);
        webView = (WebView) findViewById(R.id.wrapped_web_view);
        loadingIndicator = findViewById(R.id.loadingIndicator);
        loadingTitleView = (TextView) findViewById(R.id.title);
        loadingMessageView = (TextView) findViewById(R.id.message);

        final WebView webView = this.webView;
        final ErrorLayout errorLayout = this.errorLayout;

        errorDisplayView = new CompositeErrorDisplayView(new ErrorDisplayView[]{
                new NoInternetErrorLayoutView(errorLayout, () -> webView.reload()),
                new GeneralErrorLayoutView(errorLayout, () -> webView.reload())
        });

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        webView.setWebViewClient(getDefaultWebViewClient());
    }

    /**
     * An explicit VIEW intent restricted to this app's package, so activity resolution can only
     * match the app's own activities; the URI is attached per link later.
     */
    private static final Intent createDeepLinkIntent(PCloudWebView view) {
        return new Intent()
                .setAction(Intent.ACTION_VIEW)
                .setPackage(view.getContext().getPackageName());
    }

    /**
     * Static bridge that lets the lazy initializer build the anonymous client from the outer
     * instance.
     */
    private static final WebViewClient createDefaultWebViewClient(PCloudWebView view) {
        return view.initDefaultWebViewClient();
    }

    /**
     * Converts the Uri to its string form and delegates; a null uri throws before anything loads.
     */
    public final void loadUrl(final Uri uri) {
        loadUrl(uri.toString());
    }

    public final void loadUrl(final String url) {
        webView.loadUrl(url);
    }

    public final boolean canGoBack() {
        return webView.canGoBack();
    }

    /**
     * Destroys the inner WebView; this wrapper should not be used to load pages after this call.
     */
    public final void destroy() {
        webView.destroy();
    }

    public final synchronized boolean getFollowDeepLinks() {
        return followDeepLinks;
    }

    public final CharSequence getLoadingMessage() {
        final CharSequence text = loadingMessageView.getText();
        return text;
    }

    public final CharSequence getLoadingTitle() {
        final CharSequence text = loadingTitleView.getText();
        return text;
    }

    public final WebSettings getSettings() {
        final WebSettings settings = webView.getSettings();
        return settings;
    }

    public final WebViewClient getWebViewClient() {
        return webViewClient;
    }

    /**
     * Returns whether a back step was taken, so callers can tell whether the back action was
     * consumed or the history was empty.
     */
    public final boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    public final WebBackForwardList restoreState(final Bundle savedState) {
        return webView.restoreState(savedState);
    }

    public final void saveState(final Bundle outState) {
        webView.saveState(outState);
    }

    public final synchronized void setFollowDeepLinks(boolean followDeepLinks) {
        this.followDeepLinks = followDeepLinks;
    }

    /**
     * Hides the message view for an empty value so it takes no space; value must not be null
     * because its length is read. Example: "" gives GONE, "Loading" gives VISIBLE.
     */
    public final void setLoadingMessage(final CharSequence value) {
        loadingMessageView.setText(value);
        loadingMessageView.setVisibility((value.length() > 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Same visibility rule as the message: an empty title is GONE, a non-empty one VISIBLE, and
     * null throws.
     */
    public final void setLoadingTitle(final CharSequence value) {
        loadingTitleView.setText(value);
        loadingTitleView.setVisibility((value.length() > 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Only records the client; the installed internal client reads this field on every callback,
     * so the change takes effect on the next event, and passing null restores default handling.
     */
    public final void setWebViewClient(final WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    private final WebViewClient getDefaultWebViewClient() {
        return (WebViewClient) defaultWebViewClientLazy.getValue();
    }

    private final Intent getDeepLinkIntent() {
        return (Intent) deepLinkIntentLazy.getValue();
    }

    /**
     * Each override forwards to the stored client when one is set and otherwise to the base
     * WebViewClient; page start, finish and error also decide which of the loading indicator,
     * error layout and WebView is visible.
     */
    private final WebViewClient initDefaultWebViewClient() {
        return new WebViewClient() {

            // Set by the first main-frame error of a load and cleared when the next page starts;
            // onPageFinished reads it to decide whether to reveal the WebView.
            private boolean errorWhileLoading;

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.doUpdateVisitedHistory(view, url, isReload);
                } else {
                    super.doUpdateVisitedHistory(
                            view,
                            url,
                            isReload
                    );
                }
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onFormResubmission(view, dontResend, resend);
                } else {
                    super.onFormResubmission(
                            view,
                            dontResend,
                            resend
                    );
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onLoadResource(view, url);
                } else {
                    super.onLoadResource(view, url);
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onPageCommitVisible(view, url);
                } else {
                    super.onPageCommitVisible(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onPageFinished(view, url);
                }

                // The indicator hides on every finish. Example: a load that failed in the main
                // frame keeps the error layout shown and the WebView hidden, while a clean load
                // hides the error layout and shows the page.
                loadingIndicator.setVisibility(View.INVISIBLE);
                if (!errorWhileLoading) {
                    errorLayout.setVisibility(View.INVISIBLE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onPageStarted(view, url, favicon);
                }

                // Reset here so an error from the previous load does not keep the next page
                // hidden.
                errorWhileLoading = false;

                // While a page loads only the indicator is visible.
                errorLayout.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.INVISIBLE);
                loadingIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onReceivedClientCertRequest(view, request);
                } else {
                    super.onReceivedClientCertRequest(view, request);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The stored client hears of every error, main-frame or subresource, before the
                // display logic below runs.
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onReceivedError(view, request, error);
                }

                // Only the first main-frame error of a load is displayed. Later errors in the same
                // load, and subresource errors, leave the layout as it is.
                if (request.isForMainFrame() && !errorWhileLoading) {
                    errorWhileLoading = true;

                    // 2 for connectivity errors, 1 for any other error
                    final int errorType = isConnectivityError(error) ? 2 : 1;
                    // The empty map passes no extra arguments to the error display.
                    errorDisplayView.displayError(errorType, MapsKt.emptyMap());
                    // The error layout replaces both the page and the indicator, so its reload
                    // actions are what the user sees.
                    errorLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.INVISIBLE);
                    loadingIndicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onReceivedHttpAuthRequest(view, handler, host, realm);
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onReceivedHttpError(view, request, errorResponse);
                } else {
                    super.onReceivedHttpError(view, request, errorResponse);
                }
            }

            @Override
            public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onReceivedLoginRequest(view, realm, account, args);
                } else {
                    super.onReceivedLoginRequest(view, realm, account, args);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onReceivedSslError(view, handler, error);
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                boolean result;
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    result = wvc.onRenderProcessGone(view, detail);
                } else {
                    // Either way the boolean goes back to WebView unchanged.
                    result = super.onRenderProcessGone(view, detail);
                }
                return result;
            }

            @Override
            public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onSafeBrowsingHit(view, request, threatType, callback);
                } else {
                    super.onSafeBrowsingHit(view, request, threatType, callback);
                }
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onScaleChanged(view, oldScale, newScale);
                } else {
                    super.onScaleChanged(view, oldScale, newScale);
                }
            }

            @Override
            public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    wvc.onUnhandledKeyEvent(view, event);
                } else {
                    super.onUnhandledKeyEvent(view, event);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                WebResourceResponse result;
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                // A null response from the stored client means it declined, so the base class gets
                // the request. Example: if the stored client answers one URL and returns null for
                // all others, only that URL is served from its response.
                if (wvc != null && ((result = wvc.shouldInterceptRequest(view, webResourceRequest)) != null)) {
                    return result;
                } else {
                    return super.shouldInterceptRequest(view, webResourceRequest);
                }
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                boolean result;
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                if (wvc != null) {
                    result = wvc.shouldOverrideKeyEvent(view, event);
                } else {
                    result = super.shouldOverrideKeyEvent(view, event);
                }
                return result;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                boolean result;
                final android.webkit.WebViewClient wvc = PCloudWebView.this.getWebViewClient();
                // A missing client counts as not consuming the link.
                final boolean wvcResult = wvc != null && wvc.shouldOverrideUrlLoading(view, request);

                if (!wvcResult && PCloudWebView.this.getFollowDeepLinks()) {
                    // Hand the link to an activity of this app if one can handle it
                    getDeepLinkIntent().setData(request.getUrl());
                    // MATCH_DEFAULT_ONLY limits the lookup to activities that accept the default
                    // category, which is what startActivity with this intent would launch.
                    final ResolveInfo info = getContext().getPackageManager().resolveActivity(getDeepLinkIntent(), PackageManager.MATCH_DEFAULT_ONLY);
                    if (info != null) {
                        getContext().startActivity(getDeepLinkIntent());
                    }
                    // True only when an activity was found and started, so the WebView stays on
                    // the current page; false lets it load the link. Example: followDeepLinks
                    // true, no stored client and no activity for the URL gives false, and the page
                    // loads here.
                    result = info != null;
                } else {
                    // The caller's answer stands: a link that it does not consume loads here.
                    result = wvcResult;
                }
                return result;
            }
        };
    }

    // Timeout, I/O and host lookup failures
    private final boolean isConnectivityError(WebResourceError error) {
        int errorCode = error.getErrorCode();
        // Any other code, including unknown ones, falls into the general error type.
        return (errorCode == -8 || errorCode == -7) || errorCode == -2;
    }
}
