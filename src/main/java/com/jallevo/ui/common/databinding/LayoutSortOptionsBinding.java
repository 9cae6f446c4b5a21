/*
 * Gives typed access to a sort-field text and a direction checkbox from the layout_sort_options
 * layout. inflate merges these views into a required parent, and bind finds both within whatever
 * view it is given, which becomes the root.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.ui.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSortOptionsBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, since the layout contributes children rather than
     * a root of its own.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView sortOrderBy;

    @NonNull
    public final CheckBox sortOrderDirection;

    private LayoutSortOptionsBinding(@NonNull View rootView, @NonNull TextView sortOrderBy,
            @NonNull CheckBox sortOrderDirection) {
        this.rootView = rootView;
        this.sortOrderBy = sortOrderBy;
        this.sortOrderDirection = sortOrderDirection;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSortOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // A null parent is rejected up front with the message "parent", because the views have
        // nowhere else to go.
        if (parent == null) throw new NullPointerException("parent");
        // Attaches the views to parent; the returned view is not needed because bind searches
        // parent.
        inflater.inflate(R.layout.layout_sort_options, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutSortOptionsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, sort_order_by then sort_order_direction, so a break
        // leaves it naming the missing one.
        missingId: {
            id = R.id.sort_order_by;
            TextView sortOrderBy = ViewBindings.findChildViewById(rootView, id);
            if (sortOrderBy == null) {
                break missingId;
            }

            id = R.id.sort_order_direction;
            CheckBox sortOrderDirection = ViewBindings.findChildViewById(rootView, id);
            if (sortOrderDirection == null) {
                break missingId;
            }

            return new LayoutSortOptionsBinding(rootView, sortOrderBy, sortOrderDirection);
        }
        // getResourceName yields e.g. "...:id/sort_order_direction" when the checkbox is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
