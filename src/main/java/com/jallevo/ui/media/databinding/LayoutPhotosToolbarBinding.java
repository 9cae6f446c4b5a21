/*
 * Binds a toolbar layout that is inflated directly into a caller-supplied parent, and exposes its
 * app bar container and toolbar. inflate requires a parent, inflates into it with attachment, then
 * binds against that parent, so rootView is the parent itself rather than a separate layout root.
 * bind fails with the resource name of the first missing child.
 */
package com.jallevo.ui.media.databinding;

import com.jallevo.ui.media.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPhotosToolbarBinding implements ViewBinding {
    private final android.view.View rootView;

    public final com.jallevo.widget.InsetsAppBarLayout searchBarContainer;

    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    private LayoutPhotosToolbarBinding (android.view.View rootView, 
        com.jallevo.widget.InsetsAppBarLayout searchBarContainer, 
        com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.searchBarContainer = searchBarContainer;
        this.toolbar = toolbar;
    }

    public static LayoutPhotosToolbarBinding bind(android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.searchBarContainer;
            com.jallevo.widget.InsetsAppBarLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchBarContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // rootView stays a plain View with no cast because here it is whatever parent the
            // layout was inflated into.
            return new LayoutPhotosToolbarBinding(rootView, searchBarContainer, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutPhotosToolbarBinding inflate(android.view.LayoutInflater 
        inflater, android.view.ViewGroup parent) {
        // The two-argument inflate attaches the layout to parent, so a null parent would leave
        // nothing to bind; it is rejected up front.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_photos_toolbar, parent);
        // Attaching makes the inflated views children of parent, so the child lookups search the
        // parent's hierarchy.
        return bind(parent);
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }
}
