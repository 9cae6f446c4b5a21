/*
 * Gives typed access to an app bar and the toolbar inside it from the layout_toolbar layout.
 * inflate merges the layout's views into a required parent and binds against that parent. bind
 * works on any view whose children include both ids.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.common.R;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarBinding implements ViewBinding {
    /**
     * After inflate this is the parent passed in, since the layout adds its views to it directly.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final InsetsAppBarLayout appBar;

    @NonNull
    public final MaterialToolbar toolbar;

    private LayoutToolbarBinding(@NonNull View rootView, @NonNull InsetsAppBarLayout appBar,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // With no parent there is nowhere to put the merged views, so null is rejected with the
        // message "parent".
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.layout_toolbar, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        int id;
        // appBar is checked before toolbar, and id is set first each time so a break reports the
        // view that was not found.
        missingId: {
            id = R.id.appBar;
            InsetsAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new LayoutToolbarBinding(rootView, appBar, toolbar);
        }
        // getResourceName gives the package:type/name form, e.g. "...:id/toolbar" when only the
        // app bar is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
