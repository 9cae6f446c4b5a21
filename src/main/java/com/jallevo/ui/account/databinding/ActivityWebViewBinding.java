/*
 * View binding for the activity_web_view layout. inflate parses the layout and attaches it to the
 * parent only on request, then hands the root to bind. bind looks up the toolbar and webView
 * children by id. It throws, naming the first one missing, if either is absent.
 */
package com.jallevo.ui.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.jallevo.ui.account.R;
import com.jallevo.ui.web.PCloudWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout activityMain;
    public final Toolbar toolbar;
    public final PCloudWebView webView;

    private ActivityWebViewBinding(LinearLayout rootView, LinearLayout activityMain, Toolbar toolbar, PCloudWebView webView) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false so the parent's layout params still
        // apply. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebViewBinding bind(View rootView) {
        int id;
        // The root view itself doubles as activityMain. The cast fails with ClassCastException if
        // the layout root is not a LinearLayout.
        LinearLayout activityMain = (LinearLayout) rootView;
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.webView;
            PCloudWebView webView = (PCloudWebView) ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new ActivityWebViewBinding((LinearLayout) rootView, activityMain, toolbar, webView);
            }
        }
        // id holds the last id looked up, so the message names the first view not found. For
        // example, if the toolbar exists but the web view does not, webView is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
