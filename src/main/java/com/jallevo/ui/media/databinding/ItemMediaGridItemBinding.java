/*
 * Binds the item_media_grid_item layout for one media cell. bind looks up the duration text, the
 * image, the offline-access indicator, the selection indicator and the video-details Group inside
 * a ConstraintLayout root, and fails on the first one that is missing. The fields let callers set
 * a cell's picture, selection mark, offline state and video details without repeated findViewById
 * calls.
 */
package com.jallevo.ui.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jallevo.ui.media.R;
import com.jallevo.widget.OfflineAccessIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMediaGridItemBinding implements ViewBinding {
    public final TextView durationIndicator;
    public final ImageView image;
    public final OfflineAccessIndicatorView offlineAccessView;
    public final ImageView selectionIndicator;
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * video-only details can be shown or hidden together.
     */
    public final Group videoItemDetailsGroup;

    public static ItemMediaGridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemMediaGridItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the cell is added to viewGroup, which must not be null.
        View inflate = layoutInflater.inflate(R.layout.item_media_grid_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Both ImageView parameters share a type, so their order alone ties them to their IDs. The
     * first becomes image and the second becomes selectionIndicator.
     */
    private ItemMediaGridItemBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, OfflineAccessIndicatorView offlineAccessIndicatorView, ImageView imageView2, Group group) {
        this.rootView = constraintLayout;
        this.durationIndicator = textView;
        this.image = imageView;
        this.offlineAccessView = offlineAccessIndicatorView;
        this.selectionIndicator = imageView2;
        this.videoItemDetailsGroup = group;
    }

    /**
     * The five lookups are nested, with i updated before each one, so the exception names the
     * first missing ID. For example, if offlineAccessView is absent, i holds
     * R.id.offlineAccessView and the selection indicator and Group are never searched.
     */
    public static ItemMediaGridItemBinding bind(View view) {
        int i = R.id.durationIndicator;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.offlineAccessView;
                OfflineAccessIndicatorView offlineAccessIndicatorView = (OfflineAccessIndicatorView) ViewBindings.findChildViewById(view, i);
                if (offlineAccessIndicatorView != null) {
                    i = R.id.selectionIndicator;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.videoItemDetailsGroup;
                        // The Group is looked up by ID like any child view, so it must carry the
                        // videoItemDetailsGroup ID in the layout.
                        Group group = (Group) ViewBindings.findChildViewById(view, i);
                        if (group != null) {
                            return new ItemMediaGridItemBinding((ConstraintLayout) view, textView, imageView, offlineAccessIndicatorView, imageView2, group);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
