/*
 * Shows a fixed web page in a fragment: onCreateView inflates the layout, configures its WebView
 * with built-in zoom and JavaScript, and starts loading the address in the constant.
 */
package com.jallevo.crypto;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jallevo.R;

public class WebViewFragment extends Fragment {

    private WebView wbLearnMore;

    private static final String url = "https://files.example/encrypt-your-sensitive-files-in-the-cloud-mobile";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.buy_space, container, false);

        wbLearnMore = (WebView) root.findViewById(R.id.wvBuySpace);
        wbLearnMore.getSettings().setBuiltInZoomControls(true);
        wbLearnMore.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view rather than handing it to
        // another app.
        wbLearnMore.setWebViewClient(new WebViewClient());
        wbLearnMore.loadUrl(url);

        return root;
    }
}
