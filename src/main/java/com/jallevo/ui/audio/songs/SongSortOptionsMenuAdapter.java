/*
 * Supplies the song sort menu with two choices, title and artist, plus their labels. Each callback
 * starts a builder from the current SortOptions, changes one aspect and builds a new object, so
 * the other settings carry over. getLabel must cover every option listed in the constructor.
 */
package com.jallevo.ui.audio.songs;

import android.content.Context;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.ui.SortOptionsView;
import com.jallevo.ui.audio.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SongSortOptionsMenuAdapter extends SortOptionsView.MenuAdapter<FilesOrderBy, SortOptions<FilesOrderBy>> {

    public static final int $stable = SortOptionsView.MenuAdapter.$stable;

    public SongSortOptionsMenuAdapter() {
        // This list sets which options appear and in what order.
        super(CollectionsKt.listOf(new FilesOrderBy[]{FilesOrderBy.SONG_TITLE, FilesOrderBy.SONG_ARTIST}));
    }

    @Override
    public SortOptions<FilesOrderBy> onSortOptionSelected(SortOptions<FilesOrderBy> current, FilesOrderBy orderBy) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(orderBy, "orderBy");
        SortOptions.Builder<FilesOrderBy> newBuilder = current.newBuilder();
        // The empty array passes no secondary keys, so the chosen column is the only key handed to
        // the builder.
        newBuilder.orderBy(orderBy, new FilesOrderBy[0]);
        return newBuilder.build();
    }

    @Override
    public SortOptions<FilesOrderBy> onSortDirectionChanged(SortOptions<FilesOrderBy> current, boolean descending) {
        Intrinsics.checkNotNullParameter(current, "current");
        SortOptions.Builder<FilesOrderBy> newBuilder = current.newBuilder();
        // Only the direction changes. The sort column comes from current unchanged.
        newBuilder.setDescending(descending);
        return newBuilder.build();
    }

    @Override
    public CharSequence getLabel(Context context, FilesOrderBy orderBy) {
        int resId;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(orderBy, "orderBy");
        // NAME shares the name label with SONG_TITLE, and any other value throws. An option added
        // to the constructor list therefore needs a case here, or the menu fails when it builds
        // its labels.
        switch (orderBy) {
            case NAME:
            case SONG_TITLE:
                resId = R.string.title_name;
                break;
            case SONG_ARTIST:
                resId = R.string.sort_order_artist;
                break;
            default:
                throw new UnsupportedOperationException("No resource for " + orderBy + ".");
        }
        // getText keeps any styling in the string resource, which is why a CharSequence is
        // returned rather than a String.
        CharSequence text = context.getText(resId);
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }
}
