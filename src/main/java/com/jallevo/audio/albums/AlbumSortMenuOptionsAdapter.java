package com.jallevo.audio.albums;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.AlbumOrderBy;
import com.jallevo.navigation.SortOptionsView;

import unnamed.NullChecks;
import kotlin.collections.ArraysKt;

/**
 * The menu offers every AlbumOrderBy value, in enum declaration order.
 */
public final class AlbumSortMenuOptionsAdapter extends SortOptionsView.MenuAdapter<AlbumOrderBy, SortOptions<AlbumOrderBy>> {
    public AlbumSortMenuOptionsAdapter() {
        super(ArraysKt.asList(AlbumOrderBy.values()));
    }

    @Override
    public CharSequence getLabel(Context context, AlbumOrderBy item) {
        NullChecks.requireNotNullParameter(context, "context");
        NullChecks.requireNotNullParameter(item, "orderBy");
        CharSequence text = context.getText(R.string.title_name);
        NullChecks.requireNotNullValue(text, "getText(...)");
        return text;
    }

    @Override
    public SortOptions<AlbumOrderBy> onSortOptionSelected(SortOptions<AlbumOrderBy> currentOption, AlbumOrderBy selection) {
        NullChecks.requireNotNullParameter(currentOption, "current");
        NullChecks.requireNotNullParameter(selection, "orderBy");
        SortOptions.Builder<AlbumOrderBy> newBuilder = currentOption.newBuilder();
        newBuilder.setOrderBy(selection);
        return newBuilder.build();
    }

    @Override
    public SortOptions<AlbumOrderBy> onSortDirectionChanged(SortOptions<AlbumOrderBy> currentOption, boolean descending) {
        NullChecks.requireNotNullParameter(currentOption, "current");
        SortOptions.Builder<AlbumOrderBy> newBuilder = currentOption.newBuilder();
        newBuilder.setDescending(descending);
        return newBuilder.build();
    }
}
