/*
 * Drives the playlist sort menu. The constructor offers every FileCollectionOrderBy value in
 * declaration order. getLabel maps each value to a string, and the two handlers turn menu input
 * into new SortOptions. Each handler copies the current options through newBuilder and changes one
 * setting, so the other carries over. For example, switching to descending keeps the current
 * ordering key, and picking DATE_CREATED keeps the current direction.
 */
package com.jallevo.ui.audio.playlist;

import android.content.Context;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FileCollectionOrderBy;
import com.jallevo.ui.SortOptionsView;
import com.jallevo.ui.audio.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class PlaylistSortMenuOptionsAdapter extends SortOptionsView.MenuAdapter<FileCollectionOrderBy, SortOptions<FileCollectionOrderBy>> {
    public static final int $stable = SortOptionsView.MenuAdapter.$stable;


    @Override
    public SortOptions<FileCollectionOrderBy> onSortDirectionChanged(SortOptions<FileCollectionOrderBy> current, boolean descending) {
        Intrinsics.checkNotNullParameter(current, "current");
        SortOptions.Builder<FileCollectionOrderBy> builder = current.newBuilder();
        builder.setDescending(descending);
        SortOptions<FileCollectionOrderBy> sortOptions = builder.build();
        return sortOptions;
    }

    @Override
    public SortOptions<FileCollectionOrderBy> onSortOptionSelected(SortOptions<FileCollectionOrderBy> current, FileCollectionOrderBy orderBy) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(orderBy, "orderBy");
        SortOptions.Builder<FileCollectionOrderBy> builder = current.newBuilder();
        // The empty array passes no keys beyond the selected one.
        builder.orderBy(orderBy, new FileCollectionOrderBy[0]);
        SortOptions<FileCollectionOrderBy> sortOptions = builder.build();
        return sortOptions;
    }

    @Override
    public CharSequence getLabel(Context context, FileCollectionOrderBy orderBy) {
        int id;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(orderBy, "orderBy");
        switch (orderBy) {
            case NAME:
                id = R.string.title_name;
                break;
            case DATE_CREATED:
                id = R.string.label_created_popup;
                break;
            // Only NAME and DATE_CREATED have labels. Because the constructor lists all enum
            // values, any other value offered to the menu throws here when its label is requested.
            default:
                throw new IllegalArgumentException("Illegal sort type for view " + orderBy);
        }
        // getText keeps any styling in the string resource, which is why a CharSequence is
        // returned rather than a String.
        CharSequence text = context.getText(id);
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    public PlaylistSortMenuOptionsAdapter() {
        super(ArraysKt.asList(FileCollectionOrderBy.values()));
    }
}
