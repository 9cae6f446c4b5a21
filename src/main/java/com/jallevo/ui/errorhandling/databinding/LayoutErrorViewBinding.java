/*
 * Binds a layout whose root view is itself an ErrorLayout, so the binding needs no child lookups.
 * inflate creates the view and bind wraps it.
 */
package com.jallevo.ui.errorhandling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevo.ui.errorhandling.R;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutErrorViewBinding implements ViewBinding {
    public final ErrorLayout errorLayout;
    private final ErrorLayout rootView;

    public static LayoutErrorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the view is added by hand after an
     * unattached inflate.
     */
    public static LayoutErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ErrorLayout getRoot() {
        return this.rootView;
    }

    private LayoutErrorViewBinding(ErrorLayout rootView, ErrorLayout errorLayout) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
    }

    /**
     * Both fields hold the same root object, because the layout's only bound view is its root. A
     * root that is not an ErrorLayout throws ClassCastException.
     */
    public static LayoutErrorViewBinding bind(View rootView) {
        if (rootView != null) {
            ErrorLayout errorLayout = (ErrorLayout) rootView;
            return new LayoutErrorViewBinding(errorLayout, errorLayout);
        }
        throw new NullPointerException("rootView");
    }
}
