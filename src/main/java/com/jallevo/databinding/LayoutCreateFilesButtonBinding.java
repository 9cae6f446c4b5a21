/*
 * Binds a floating action speed-dial and its touch guard view that are inflated straight into a
 * required parent, which then serves as the binding's root.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevo.R;
import com.jallevo.widget.FabSpeedDial;

import androidx.viewbinding.ViewBindings;

public final class LayoutCreateFilesButtonBinding {
    public final FabSpeedDial mainActionFab;
    public final View mainActionFabTouchGuard;
    private final View rootView;

    private LayoutCreateFilesButtonBinding(View view, FabSpeedDial fabSpeedDial, View view2) {
        this.rootView = view;
        this.mainActionFab = fabSpeedDial;
        this.mainActionFabTouchGuard = view2;
    }

    public static LayoutCreateFilesButtonBinding bind(View view) {
        int id = R.id.mainActionFab;
        FabSpeedDial fabSpeedDial = (FabSpeedDial) ViewBindings.findChildViewById(view, id);
        if (fabSpeedDial != null) {
            id = R.id.mainActionFabTouchGuard;
            // A plain View, so no cast can fail here.
            View touchGuard = ViewBindings.findChildViewById(view, id);
            if (touchGuard != null) {
                return new LayoutCreateFilesButtonBinding(view, fabSpeedDial, touchGuard);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutCreateFilesButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // With a non-null parent and no attach flag, inflate adds the layout's views to
            // viewGroup itself.
            layoutInflater.inflate(R.layout.layout_create_files_button, viewGroup);
            // Binds the parent, so rootView is viewGroup and lookups search all its children.
            return bind(viewGroup);
        }
        // A null parent is rejected with a NullPointerException whose message is parent.
        throw new NullPointerException("parent");
    }

    public View getRoot() {
        return this.rootView;
    }
}
