/*
 * Gives direct access to the views of the search app bar layout, so callers read fields instead of
 * looking views up again. inflate adds the layout's views into the given parent and then binds
 * against that same parent. bind looks up five required child views by ID under the root it is
 * given. It builds the binding only when all five are found, and otherwise throws with the name of
 * the first ID that is missing.
 */
package com.jallevo.ui.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.jallevo.ui.files.R;
import com.jallevo.widget.InsetsAppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchAppbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final InsetsAppBarLayout appBar;
    @NonNull
    public final ImageButton clear;
    @NonNull
    public final FrameLayout searchFiltersContainer;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final MaterialToolbar toolbar;

    private LayoutSearchAppbarBinding(@NonNull View rootView, @NonNull InsetsAppBarLayout appBar,
            @NonNull ImageButton clear, @NonNull FrameLayout searchFiltersContainer,
            @NonNull TextInputEditText searchInput, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clear = clear;
        this.searchFiltersContainer = searchFiltersContainer;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchAppbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected before inflating, because the layout must be attached
        // somewhere for bind to find its children.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, which is why bind is then run
        // on parent itself.
        inflater.inflate(R.layout.layout_search_appbar, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutSearchAppbarBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id holding the first missing
        // view; for example, if clear is absent, id is R.id.clear and the last three lookups never
        // run.
        missingId: {
            id = R.id.appBar;
            InsetsAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.clear;
                ImageButton clear = ViewBindings.findChildViewById(rootView, id);
                if (clear != null) {
                    id = R.id.searchFiltersContainer;
                    FrameLayout searchFiltersContainer = ViewBindings.findChildViewById(rootView, id);
                    if (searchFiltersContainer != null) {
                        id = R.id.searchInput;
                        TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
                        if (searchInput != null) {
                            id = R.id.toolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new LayoutSearchAppbarBinding(rootView, appBar, clear, searchFiltersContainer, searchInput,
                                        toolbar);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
