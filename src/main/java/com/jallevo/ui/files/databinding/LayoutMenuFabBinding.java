/*
 * Binds the layout_menu_fab layout, whose root view is itself a FabSpeedDial, so one view serves
 * as both the binding root and mainActionFab. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, then go through bind to build the binding.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.ui.files.R;
import com.jallevo.widget.FabSpeedDial;

public final class LayoutMenuFabBinding implements ViewBinding {
    @NonNull
    private final FabSpeedDial rootView;

    @NonNull
    public final FabSpeedDial mainActionFab;

    @NonNull
    public static LayoutMenuFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenuFabBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.layout_menu_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenuFabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casts the root directly; a layout whose root is not a FabSpeedDial fails here with
        // ClassCastException.
        FabSpeedDial mainActionFab = (FabSpeedDial) rootView;

        // The same view object fills both fields.
        return new LayoutMenuFabBinding((FabSpeedDial) rootView, mainActionFab);
    }

    private LayoutMenuFabBinding(@NonNull FabSpeedDial rootView, @NonNull FabSpeedDial mainActionFab) {
        this.rootView = rootView;
        this.mainActionFab = mainActionFab;
    }

    @NonNull
    @Override
    public FabSpeedDial getRoot() {
        return rootView;
    }
}
