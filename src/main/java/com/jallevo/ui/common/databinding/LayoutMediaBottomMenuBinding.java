/*
 * Gives typed access to the views of the layout_media_bottom_menu layout: an actions menu, a close
 * button, a title and a toolbar container. inflate adds the layout's views directly into a
 * required parent. bind then finds the four views among that parent's children, so the parent
 * itself becomes the binding's root.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jallevo.ui.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMediaBottomMenuBinding implements ViewBinding {
    /**
     * Holds whatever view was given to bind; after inflate this is the caller's parent, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ActionMenuView actionsMenu;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    private LayoutMediaBottomMenuBinding(@NonNull View rootView,
            @NonNull ActionMenuView actionsMenu, @NonNull AppCompatImageButton closeButton,
            @NonNull MaterialTextView title, @NonNull ConstraintLayout toolbar) {
        this.rootView = rootView;
        this.actionsMenu = actionsMenu;
        this.closeButton = closeButton;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMediaBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The layout's views go straight into parent with no wrapper of their own, so a parent is
        // mandatory; a null one fails here with the message "parent" before anything is inflated.
        if (parent == null) throw new NullPointerException("parent");
        // This two-argument inflate attaches the views to parent, and its return value is not
        // needed because the views are looked up from parent on the next line.
        inflater.inflate(R.layout.layout_media_bottom_menu, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMediaBottomMenuBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before each lookup, so breaking out of this labelled block leaves id naming
        // the first view not found; the lookups run actionsMenu, closeButton, title, toolbar, and
        // the first miss stops the rest.
        missingId: {
            id = R.id.actionsMenu;
            ActionMenuView actionsMenu = ViewBindings.findChildViewById(rootView, id);
            if (actionsMenu == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new LayoutMediaBottomMenuBinding(rootView, actionsMenu, closeButton, title, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form; for example, a
        // parent lacking the close button yields "Missing required view with ID:
        // <package>:id/closeButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
