/*
 * Binds the layout_preference_category layout, whose whole content is a single TextView root
 * exposed both as root and as title. The inflate overloads create the view, optionally attach it
 * to a parent and call bind, which only checks and casts the root.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.common.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPreferenceCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, not a child of it.
     */
    @NonNull
    public final TextView title;

    private LayoutPreferenceCategoryBinding(@NonNull TextView rootView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left to addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_preference_category, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPreferenceCategoryBinding bind(@NonNull View rootView) {
        // bind throws NullPointerException with the message "rootView" when given null.
        if (rootView == null) {
              throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView title = (TextView) rootView;

        return new LayoutPreferenceCategoryBinding((TextView) rootView, title);
    }
}
