/*
 * Binds the layout_menu_sheet_header layout: a ConstraintLayout root holding an action button, a
 * details text, an icon and a name text. inflate builds the layout, attaches it to a parent only
 * on request and passes the result to bind. bind resolves the four children by id, stops at the
 * first absent one and throws with its resource name.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.ui.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMenuSheetHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton action;

    @NonNull
    public final TextView details;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    private LayoutMenuSheetHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton action, @NonNull TextView details, @NonNull ImageView icon,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.action = action;
        this.details = details;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenuSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root's layout_ attributes have no parent to turn into
        // layout parameters, and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the root is returned by inflate and added
        // manually below; attachToParent true with a null parent therefore cannot be used.
        View root = inflater.inflate(R.layout.layout_menu_sheet_header, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuSheetHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run action, details, icon, name, and each sets id first so that the code after
        // the block knows which one was missing.
        missingId: {
            id = R.id.action;
            ImageButton action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast comes last, so a wrong root type surfaces as ClassCastException only when
            // all four children exist.
            return new LayoutMenuSheetHeaderBinding((ConstraintLayout) rootView, action, details, icon, name);
        }
        // For example, a header without the icon view fails with "Missing required view with ID:
        // ...:id/icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
