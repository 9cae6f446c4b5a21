/*
 * Supplies the artist sort menu. Every ArtistOrderBy value is offered, and picking an option or
 * changing the direction returns a new SortOptions built from the current value's builder.
 */
package com.jallevo.ui.audio.artists;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.ArtistOrderBy;
import com.jallevo.ui.SortOptionsView;
import com.jallevo.ui.audio.R;

import kotlin.collections.ArraysKt;

public final class ArtistSortMenuOptionsAdapter extends SortOptionsView.MenuAdapter<ArtistOrderBy, SortOptions<ArtistOrderBy>> {

    public ArtistSortMenuOptionsAdapter(){
        // Options appear in ArtistOrderBy's declaration order, which is the order values()
        // returns.
        super(ArraysKt.asList(ArtistOrderBy.values()));
    }

    @NonNull
    @Override
    public CharSequence getLabel(@NonNull Context context, @NonNull ArtistOrderBy value) {
        // Each option shows the same title_name label, regardless of the value passed.
        return context.getText(R.string.title_name);
    }

    @NonNull
    @Override
    public SortOptions<ArtistOrderBy> onSortOptionSelected(@NonNull SortOptions<ArtistOrderBy> currentValue, @NonNull ArtistOrderBy newOrderBy) {
        SortOptions.Builder<ArtistOrderBy> builder = currentValue.newBuilder();
        // Only the order key is set on the builder; the direction is left to
        // onSortDirectionChanged.
        builder.orderBy(newOrderBy, new ArtistOrderBy[]{});
        return builder.build();
    }

    @NonNull
    @Override
    public SortOptions<ArtistOrderBy> onSortDirectionChanged(@NonNull SortOptions<ArtistOrderBy> currentValue, boolean newDirection) {
        SortOptions.Builder<ArtistOrderBy> builder = currentValue.newBuilder();
        // The flag is passed unchanged to setDescending, so true selects descending order.
        builder.setDescending(newDirection);
        return builder.build();
    }
}
