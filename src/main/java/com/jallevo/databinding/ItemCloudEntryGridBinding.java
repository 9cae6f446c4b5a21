/*
 * Binds the item_cloud_entry_grid layout's root and its nine required child views to typed fields.
 * inflate creates the layout and passes the root to bind, which looks up each child by resource ID
 * in a fixed order and builds the holder only when every lookup succeeds. The first missing child
 * ends the chain with a NullPointerException naming that resource, and getRoot returns the
 * ConstraintLayout the binding was built from.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallevo.R;
import com.jallevo.widget.OfflineAccessIndicatorView;

import androidx.viewbinding.ViewBindings;

public final class ItemCloudEntryGridBinding {
    public final TextView details;
    public final ImageView fileIcon;
    public final ImageView fileThumbnail;
    public final TextView filename;
    public final Space guideline;
    public final OfflineAccessIndicatorView offlineAccessView;
    public final ImageButton options;
    private final ConstraintLayout rootView;
    public final ImageView selectionIndicator;
    public final ImageView sharedIndicator;

    /**
     * Private so instances come only from bind, which passes the views in its own lookup order.
     */
    private ItemCloudEntryGridBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2, Space space, OfflineAccessIndicatorView offlineAccessIndicatorView, ImageButton imageButton, ImageView imageView3, ImageView imageView4) {
        this.rootView = constraintLayout;
        this.details = textView;
        this.fileIcon = imageView;
        this.fileThumbnail = imageView2;
        this.filename = textView2;
        this.guideline = space;
        this.offlineAccessView = offlineAccessIndicatorView;
        this.options = imageButton;
        this.selectionIndicator = imageView3;
        this.sharedIndicator = imageView4;
    }

    public static ItemCloudEntryGridBinding bind(View view) {
        // id always holds the ID being looked up, so the final throw names whichever lookup
        // failed.
        int id = R.id.details;
        // findChildViewById searches the views below view; a found view of another type makes this
        // cast throw ClassCastException.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.fileIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.fileThumbnail;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.filename;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.guideline;
                        Space space = (Space) ViewBindings.findChildViewById(view, id);
                        if (space != null) {
                            id = R.id.offlineAccessView;
                            OfflineAccessIndicatorView offlineAccessIndicatorView = (OfflineAccessIndicatorView) ViewBindings.findChildViewById(view, id);
                            if (offlineAccessIndicatorView != null) {
                                id = R.id.options;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                if (imageButton != null) {
                                    id = R.id.selectionIndicator;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView3 != null) {
                                        id = R.id.sharedIndicator;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView4 != null) {
                                            // The root itself must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            return new ItemCloudEntryGridBinding((ConstraintLayout) view, textView, imageView, imageView2, textView2, space, offlineAccessIndicatorView, imageButton, imageView3, imageView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if fileThumbnail is absent, id is still R.id.fileThumbnail here and the message
        // ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCloudEntryGridBinding inflate(LayoutInflater layoutInflater) {
        // No parent: the root gets no layout parameters from a parent and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so viewGroup only supplies layout params. The view is added by hand
     * only when attachToParent is true, and attachToParent true with a null viewGroup throws NullPointerException.
     */
    public static ItemCloudEntryGridBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_cloud_entry_grid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, on the inflated root rather than on the parent.
        return bind(inflate);
    }

    /**
     * The ConstraintLayout passed to bind, not a parent it may have been added to.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
