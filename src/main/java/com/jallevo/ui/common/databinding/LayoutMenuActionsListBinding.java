/*
 * Binds the layout_menu_actions_list layout, whose root is itself a NavigationView, so the binding
 * holds that one view twice, as root and as items. Both inflate overloads end in bind, which only
 * checks and casts the root.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.navigation.NavigationView;
import com.jallevo.ui.common.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMenuActionsListBinding implements ViewBinding {
    @NonNull
    private final NavigationView rootView;

    /**
     * The same object as rootView, since bind passes the one view for both.
     */
    @NonNull
    public final NavigationView items;

    private LayoutMenuActionsListBinding(@NonNull NavigationView rootView,
            @NonNull NavigationView items) {
        this.rootView = rootView;
        this.items = items;
    }

    @Override
    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuActionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuActionsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout
        // parameters; the view is added by hand only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_menu_actions_list, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuActionsListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
              throw new NullPointerException("rootView");
        }

        // A root that is not a NavigationView fails here with ClassCastException; no child lookup
        // is made.
        NavigationView items = (NavigationView) rootView;

        return new LayoutMenuActionsListBinding((NavigationView) rootView, items);
    }
}
