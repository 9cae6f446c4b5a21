/*
 * Sort menu adapter for albums that offers every AlbumOrderBy constant as an option. Picking an
 * order or changing the direction starts from the current SortOptions' builder and sets only the
 * field that changed. Any other settings come from whatever that builder already holds.
 */
package com.jallevo.audio.albums;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.AlbumOrderBy;
import com.jallevo.navigation.SortOptionsView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class AlbumSortMenuOptionsAdapter extends SortOptionsView.MenuAdapter<AlbumOrderBy, SortOptions<AlbumOrderBy>> {
    public AlbumSortMenuOptionsAdapter() {
        // The menu lists options in the order values() returns the constants.
        super(ArraysKt.asList(AlbumOrderBy.values()));
    }

    @Override
    public CharSequence getLabel(Context context, AlbumOrderBy item) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "orderBy");
        // The item is not used, so every option gets the same title_name label.
        CharSequence text = context.getText(R.string.title_name);
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    @Override
    public SortOptions<AlbumOrderBy> onSortOptionSelected(SortOptions<AlbumOrderBy> currentOption, AlbumOrderBy selection) {
        Intrinsics.checkNotNullParameter(currentOption, "current");
        Intrinsics.checkNotNullParameter(selection, "orderBy");
        // Only the order is set here; the direction comes from the builder taken from the current
        // options.
        SortOptions.Builder<AlbumOrderBy> newBuilder = currentOption.newBuilder();
        newBuilder.setOrderBy(selection);
        return newBuilder.build();
    }

    @Override
    public SortOptions<AlbumOrderBy> onSortDirectionChanged(SortOptions<AlbumOrderBy> currentOption, boolean descending) {
        Intrinsics.checkNotNullParameter(currentOption, "current");
        // Only the direction is set; the chosen order comes from the current options' builder.
        SortOptions.Builder<AlbumOrderBy> newBuilder = currentOption.newBuilder();
        newBuilder.setDescending(descending);
        return newBuilder.build();
    }
}
