/*
 * Binds the permission chooser dialog layout to typed fields: a FrameLayout root, a
 * TextInputLayout and an AutoCompleteTextView. Both inflate overloads build the tree from
 * R.layout.dialog_permission_chooser and pass its root to bind. bind looks up each required child
 * by id, then either returns a binding whose fields never change or throws naming the first id it
 * could not find.
 */
package com.jallevo.ui.shares.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.ui.shares.R;

public final class DialogPermissionChooserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextInputLayout permissionsContainer;

    @NonNull
    public final AutoCompleteTextView permissionsDropdown;

    private DialogPermissionChooserBinding(@NonNull FrameLayout rootView,
            @NonNull TextInputLayout permissionsContainer,
            @NonNull AutoCompleteTextView permissionsDropdown) {
        this.rootView = rootView;
        this.permissionsContainer = permissionsContainer;
        this.permissionsDropdown = permissionsDropdown;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and its layout_ attributes are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. Passing parent only lets it build the root's
        // layout params, and attaching is done below on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_permission_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionChooserBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the id being searched. If only the
        // dropdown is absent, id is R.id.permissionsDropdown when the block is left, and the
        // message names it.
        missingId: {
            id = R.id.permissionsContainer;
            TextInputLayout permissionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (permissionsContainer == null) {
                break missingId;
            }

            id = R.id.permissionsDropdown;
            AutoCompleteTextView permissionsDropdown = ViewBindings.findChildViewById(rootView, id);
            if (permissionsDropdown == null) {
                break missingId;
            }

            // Assumes the layout root is a FrameLayout; a root of any other type throws
            // ClassCastException here instead of the missing-id error.
            return new DialogPermissionChooserBinding((FrameLayout) rootView, permissionsContainer,
                    permissionsDropdown);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
