/*
 * Runs web sign-in inside the app's own PCloudWebView and reports the outcome to its caller
 * through setResult. Callers build the launch intent with Companion.createIntent, which accepts
 * only URIs whose scheme starts with "http". onCreate turns toolbar navigation into a cancel,
 * loads the page with three query parameters appended, and installs a WebViewClient. That client
 * checks each navigation against a redirect URI built from the package name. On a match, the
 * activity finishes with RESULT_OK and the matched URL as its result data.
 */
package com.jallevo.ui.account.signin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;

import com.jallevo.ui.account.R;
import com.jallevo.ui.web.PCloudWebView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.ComponentActivity;
import kotlin.text.StringsKt;

public final class NoBrowserWebAuthActivity extends ComponentActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public NoBrowserWebAuthActivity() {
        super(R.layout.activity_web_view);
    }

    public static final Intent createIntent(Context context, Uri uri) {
        return Companion.createIntent(context, uri);
    }

    /**
     * The uri passed in is the redirect target. Matching compares scheme, host and path only, so
     * query and fragment do not affect it.
     */
    private final WebViewClient createWebViewClient(final Uri uri) {
        return new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                // Returning true for a match keeps the WebView from loading the redirect itself.
                // Any other URL returns false and loads as normal.
                boolean isRedirect = NoBrowserWebAuthActivityKt.matchesRedirectUrl(webResourceRequest, uri);
                Activity activity = NoBrowserWebAuthActivity.this;
                if (isRedirect) {
                    // The full request URL, query included, becomes the result data.
                    activity.setResult(Activity.RESULT_OK, new Intent().setData(webResourceRequest.getUrl()));
                    activity.finish();
                }
                return isRedirect;
            }
        };
    }

    /**
     * Toolbar navigation handler. It ends with RESULT_CANCELED, so the caller can tell this case
     * from a matched redirect, which sets RESULT_OK.
     */
    private static final void onCreate$lambda$3(NoBrowserWebAuthActivity noBrowserWebAuthActivity, View view) {
        noBrowserWebAuthActivity.setResult(Activity.RESULT_CANCELED);
        noBrowserWebAuthActivity.finish();
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        final NoBrowserWebAuthActivity noBrowserWebAuthActivity = this;
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                NoBrowserWebAuthActivity.onCreate$lambda$3(noBrowserWebAuthActivity, view);
            }
        });
        PCloudWebView pCloudWebView = (PCloudWebView) findViewById(R.id.webView);
        String string = pCloudWebView.getContext().getString(R.string.title_no_supported_browser);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        pCloudWebView.setLoadingTitle(string);
        String string2 = pCloudWebView.getContext().getString(R.string.message_starting_compatibility_mode);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        pCloudWebView.setLoadingMessage(string2);
        pCloudWebView.setFollowDeepLinks(false);
        Uri url = getIntent().getData();
        // createIntent always sets the data, so this throws only for intents built some other way.
        if (url == null) {
            throw new IllegalArgumentException("Cannot display web page, missing url.");
        }
        // Turn off the third-party sign-in options on the page
        Uri uri = url.buildUpon().appendQueryParameter("google-authentication-available", "0").appendQueryParameter("facebook-authentication-available", "0").appendQueryParameter("apple-authentication-available", "0").build();
        WebLoginContract webLoginContract = WebLoginContract.INSTANCE;
        String packageName = getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        // The watched redirect is derived from this app's package name through
        // WebLoginContract.buildRedirectUri.
        pCloudWebView.setWebViewClient(createWebViewClient(webLoginContract.buildRedirectUri(packageName)));
        WebSettings settings = pCloudWebView.getSettings();
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.setCacheMode(-1);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The page loaded is the modified uri with the three appended parameters, not the intent's
        // original data.
        String string3 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
        pCloudWebView.loadUrl(string3);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Rejects any URI whose scheme does not start with "http", throwing
         * IllegalArgumentException. http and https pass. A URI with no scheme fails checkNotNull
         * before the prefix test.
         */
        public final Intent createIntent(Context context, Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "url");
            Uri uri2 = uri;
            String scheme = uri2.getScheme();
            Intrinsics.checkNotNull(scheme);
            if (StringsKt.startsWith$default(scheme, "http", false, 2, (Object) null)) {
                Intent intent = new Intent(context, (Class<?>) NoBrowserWebAuthActivity.class).setData(uri2);
                Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");
                return intent;
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
