/*
 * Binds the activity_web_view layout to typed fields. The inflate overloads inflate the layout
 * resource and pass the result to bind, which looks up the web view child by its ID and builds the
 * binding. The root view itself doubles as activityMain, so the layout's root must be a
 * FrameLayout. A failed lookup surfaces as a NullPointerException naming the missing resource,
 * never as a null field.
 */
package com.jallevo.pass.ui.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallevo.pass.ui.account.R;
import com.jallevo.web.PCloudWebView;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout activityMain;

    @NonNull
    public final PCloudWebView webView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ActivityWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityMain,
            @NonNull PCloudWebView webView) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params. Attaching
        // is done by hand just below, and only when requested, in which case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out with id still holding the ID that was
        // missing, so the error below can name it.
        missingId: {
            // The root is cast rather than searched for, so a root of any other view type fails
            // here with ClassCastException.
            FrameLayout activityMain = (FrameLayout) rootView;

            id = R.id.webView;
            PCloudWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityWebViewBinding((FrameLayout) rootView, activityMain, webView);
        }
        // Turns the numeric ID into its resource name so the exception message points at the
        // layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
