/*
 * Shows a web page in a WebView, loading the URL stored in the arguments by getInstance, with
 * JavaScript and built-in zoom controls enabled.
 */
package com.jallevo.crypto.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallevo.base.R;

public class CryptoWebViewFragment extends Fragment {

    public static final String TAG = "CryptoWebViewFragment";

    private static final String URL = "url";

    private WebView webView;

    /**
     * The only path that sets the url argument; a fragment created any other way has no arguments
     * for onCreateView to read.
     */
    public static CryptoWebViewFragment getInstance(String url) {
        CryptoWebViewFragment fragment = new CryptoWebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString(URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_fragment, container, false);

        webView  = (WebView) view.findViewById(R.id.web_view);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes links followed on the page load inside this WebView
        // rather than in another app.
        WebViewClient webClient = new WebViewClient();

        webView.setWebViewClient(webClient);
        webView.loadUrl(getArguments().getString(URL));
        return view;
    }
}
