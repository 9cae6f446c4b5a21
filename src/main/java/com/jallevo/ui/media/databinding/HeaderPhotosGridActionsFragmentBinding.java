/*
 * Binds the header_photos_grid_actions_fragment layout, a LinearLayout root with one required
 * TextView that is exposed as headerText.
 */
package com.jallevo.ui.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.ui.media.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderPhotosGridActionsFragmentBinding implements ViewBinding {
    public final TextView headerText;
    private final LinearLayout rootView;

    /**
     * Inflates with a null parent and attachToParent false, so the three-argument overload never
     * touches viewGroup.
     */
    public static HeaderPhotosGridActionsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static HeaderPhotosGridActionsFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and added only when attachToParent is true. viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.header_photos_grid_actions_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only path and the TextView is never null.
     */
    private HeaderPhotosGridActionsFragmentBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.headerText = textView;
    }

    /**
     * The single lookup of header_text decides the outcome. If it is found, the root is cast to
     * LinearLayout and wrapped; if it is missing, a NullPointerException carries the resource name
     * of header_text.
     */
    public static HeaderPhotosGridActionsFragmentBinding bind(View view) {
        int i = R.id.header_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new HeaderPhotosGridActionsFragmentBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
