/*
 * Binds the item_cloud_entry_list layout's root and its eight required child views to typed
 * fields, with a RoundedImageView thumbnail and a plain ImageView for options. inflate creates the
 * layout and passes the root to bind, which finds each child by resource ID in a fixed order and
 * builds the holder only once all are present. A missing child makes bind throw a
 * NullPointerException that names the first absent resource.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallevo.R;
import com.jallevo.widget.OfflineAccessIndicatorView;

import androidx.viewbinding.ViewBindings;

public final class ItemCloudEntryListBinding {
    public final TextView details;
    public final ImageView fileIcon;
    public final RoundedImageView fileThumbnail;
    public final TextView filename;
    public final OfflineAccessIndicatorView offlineAccessView;
    public final ImageView options;
    private final ConstraintLayout rootView;
    public final ImageView selectionIndicator;
    public final ImageView sharedIndicator;

    /**
     * Reached only from bind, with the views in bind's lookup order.
     */
    private ItemCloudEntryListBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, RoundedImageView roundedImageView, TextView textView2, OfflineAccessIndicatorView offlineAccessIndicatorView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.rootView = constraintLayout;
        this.details = textView;
        this.fileIcon = imageView;
        this.fileThumbnail = roundedImageView;
        this.filename = textView2;
        this.offlineAccessView = offlineAccessIndicatorView;
        this.options = imageView2;
        this.selectionIndicator = imageView3;
        this.sharedIndicator = imageView4;
    }

    public static ItemCloudEntryListBinding bind(View view) {
        // Tracks the ID of the current lookup so the error at the end can name it.
        int id = R.id.details;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.fileIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.fileThumbnail;
                // A view with this ID that is not a RoundedImageView makes the cast throw
                // ClassCastException instead of the missing-view error.
                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                if (roundedImageView != null) {
                    id = R.id.filename;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.offlineAccessView;
                        OfflineAccessIndicatorView offlineAccessIndicatorView = (OfflineAccessIndicatorView) ViewBindings.findChildViewById(view, id);
                        if (offlineAccessIndicatorView != null) {
                            id = R.id.options;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = R.id.selectionIndicator;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = R.id.sharedIndicator;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView4 != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // eight children are found.
                                        return new ItemCloudEntryListBinding((ConstraintLayout) view, textView, imageView, roundedImageView, textView2, offlineAccessIndicatorView, imageView2, imageView3, imageView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: when options is absent, id still equals R.id.options and its resource name ends
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCloudEntryListBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, so the inflated root has no parent layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only when attachToParent is true, and attachToParent true with a null viewGroup throws
     * NullPointerException.
     */
    public static ItemCloudEntryListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup here lets it shape the root's layout parameters while leaving the add
        // to the next step.
        View inflate = layoutInflater.inflate(R.layout.item_cloud_entry_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind inspects the inflated root, not viewGroup.
        return bind(inflate);
    }

    /**
     * Returns the ConstraintLayout given to bind.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
