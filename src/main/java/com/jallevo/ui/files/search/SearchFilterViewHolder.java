/*
 * Holds one filter cell of the grid. It inflates item_search_filter_grid for the parent without
 * attaching it and looks up the title text and the icon once. The adapter's binding then only sets
 * text, drawable and tint on the cached views.
 */
package com.jallevo.ui.files.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.files.R;

import kotlin.jvm.internal.Intrinsics;

final class SearchFilterViewHolder extends RecyclerView.ViewHolder {
    private final TextView searchFilterTitleView;
    private final ImageView searchFilterIconView;

    public SearchFilterViewHolder(ViewGroup parent) {
        super(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_search_filter_grid, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
        View textView = itemView.findViewById(R.id.text);
        // A layout missing the text or icon id fails here, at holder creation, rather than later
        // during binding.
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        searchFilterTitleView = (TextView) textView;
        View iconView = itemView.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        searchFilterIconView = (ImageView) iconView;
    }


    public final ImageView getSearchFilterIconView() {
        return searchFilterIconView;
    }

    public final TextView getSearchFilterTitleView() {
        return searchFilterTitleView;
    }
}
