/*
 * Binds a header row layout whose root is a LinearLayout holding a TextView and an ImageView, and
 * gives typed references to both children. Both inflate overloads funnel into bind. bind looks
 * each child up by id and fails fast with the resource name of the first child it cannot find, so
 * a layout edit that drops or renames a view fails at inflation rather than as a later null
 * dereference.
 */
package com.jallevo.ui.media.databinding;

import com.jallevo.ui.media.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMediaHeaderBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;

    public final android.widget.TextView label;

    public final android.widget.ImageView selectionIndicator;

    public static ItemMediaHeaderBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is inflated detached, so its
        // layout params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static ItemMediaHeaderBinding inflate(android.view.LayoutInflater inflater, 
        android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand afterward, so the returned binding always
        // wraps the inflated layout and never the parent; with attachToParent true, parent must be
        // non-null or addView throws.
        android.view.View root = inflater.inflate(R.layout.item_media_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    private ItemMediaHeaderBinding (android.widget.LinearLayout rootView, 
        android.widget.TextView label, 
        android.widget.ImageView selectionIndicator) {
        this.rootView = rootView;
        this.label = label;
        this.selectionIndicator = selectionIndicator;
    }

    public static ItemMediaHeaderBinding bind(android.view.View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.label;
            android.widget.TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.selectionIndicator;
            android.widget.ImageView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (selectionIndicator == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // throws ClassCastException here.
            return new ItemMediaHeaderBinding((android.widget.LinearLayout) rootView, label,
                    selectionIndicator);
        }
        // Reached only through a break, so id still holds the first lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
