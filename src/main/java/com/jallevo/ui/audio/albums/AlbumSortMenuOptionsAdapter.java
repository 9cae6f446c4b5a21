/*
 * Supplies the album sort menu. The options are every AlbumOrderBy value, and choosing an option
 * or flipping the direction builds a new SortOptions from the current value's builder.
 */
package com.jallevo.ui.audio.albums;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.AlbumOrderBy;
import com.jallevo.ui.SortOptionsView;
import com.jallevo.ui.audio.R;

import kotlin.collections.ArraysKt;

public final class AlbumSortMenuOptionsAdapter extends SortOptionsView.MenuAdapter<AlbumOrderBy, SortOptions<AlbumOrderBy>> {

    public AlbumSortMenuOptionsAdapter(){
        // Options follow AlbumOrderBy's declaration order, since values() returns the constants in
        // that order.
        super(ArraysKt.asList(AlbumOrderBy.values()));
    }

    @NonNull
    @Override
    public CharSequence getLabel(@NonNull Context context, @NonNull AlbumOrderBy value) {
        // Every option gets the same title_name label, whatever value is passed.
        return context.getText(R.string.title_name);
    }

    @NonNull
    @Override
    public SortOptions<AlbumOrderBy> onSortOptionSelected(@NonNull SortOptions<AlbumOrderBy> currentValue, @NonNull AlbumOrderBy newOrderBy) {
        SortOptions.Builder<AlbumOrderBy> builder = currentValue.newBuilder();
        // Only the order is set here; the direction is changed separately in
        // onSortDirectionChanged.
        builder.orderBy(newOrderBy, new AlbumOrderBy[]{});
        return builder.build();
    }

    @NonNull
    @Override
    public SortOptions<AlbumOrderBy> onSortDirectionChanged(@NonNull SortOptions<AlbumOrderBy> currentValue, boolean newDirection) {
        SortOptions.Builder<AlbumOrderBy> builder = currentValue.newBuilder();
        // newDirection goes straight to setDescending, so true means descending.
        builder.setDescending(newDirection);
        return builder.build();
    }
}
