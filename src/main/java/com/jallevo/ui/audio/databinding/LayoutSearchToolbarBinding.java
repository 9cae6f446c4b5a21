/*
 * Binds the search toolbar layout, whose single required child is a MaterialToolbar found by id;
 * inflate attaches the layout to a non-null parent and binds that parent, which then serves as the
 * root.
 */
package com.jallevo.ui.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.MaterialToolbar;
import com.jallevo.ui.audio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchToolbarBinding
implements ViewBinding {
    private final View rootView;
    public final MaterialToolbar toolbar;

    private LayoutSearchToolbarBinding(View view, MaterialToolbar materialToolbar) {
        this.rootView = view;
        this.toolbar = materialToolbar;
    }

    public static LayoutSearchToolbarBinding bind(View view) {
        int n = R.id.toolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, n);
        if (materialToolbar != null) {
            return new LayoutSearchToolbarBinding(view, materialToolbar);
        }
        // Reached when no toolbar is found; the message gives the resource name of R.id.toolbar,
        // held in n.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    public static LayoutSearchToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected before inflating, with parent as the exception message.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layout_search_toolbar, viewGroup);
            return LayoutSearchToolbarBinding.bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
