/*
 * Supplies the sort menu for file requests. The constructor offers every RequestsOrderBy value as
 * an option, and getLabel maps each value to a string resource. onSortOptionSelected returns a new
 * SortOptions that replaces the order key, and onSortDirectionChanged returns one that replaces
 * the descending flag. Both callbacks build their result from current.newBuilder(), and neither
 * one sets the other's field.
 */
package com.jallevo.ui.filerequests;

import android.content.Context;

import com.jallevo.dataset.RequestsOrderBy;
import com.jallevo.dataset.SortOptions;
import com.jallevo.ui.SortOptionsView;
import com.jallevo.ui.links.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class FileRequestSortOptionsAdapter extends SortOptionsView.MenuAdapter<RequestsOrderBy, SortOptions<RequestsOrderBy>> {
    public static final int $stable = SortOptionsView.MenuAdapter.$stable;

    @Override
    public CharSequence getLabel(Context context, RequestsOrderBy requestsOrderBy) {
        int i;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(requestsOrderBy, "orderBy");
        switch (requestsOrderBy) {
            case NAME:
                i = R.string.title_name;
                break;
            case DATE_CREATED:
                i = R.string.label_created_popup;
                break;
            case UPLOADED_FILES_COUNT:
                i = R.string.label_uploaded_files_count;
                break;
            case UPLOADED_FILES_SIZE:
                i = R.string.label_uploaded_files_size;
                break;
            // The four cases above cover the enum. If a value is added to RequestsOrderBy without
            // a matching case, getLabel throws for it.
            default:
                throw new NoWhenBranchMatchedException();
        }
        CharSequence text = context.getText(i);
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    @Override
    public SortOptions<RequestsOrderBy> onSortOptionSelected(SortOptions<RequestsOrderBy> sortOptions, RequestsOrderBy requestsOrderBy) {
        Intrinsics.checkNotNullParameter(sortOptions, "current");
        Intrinsics.checkNotNullParameter(requestsOrderBy, "orderBy");
        SortOptions.Builder<RequestsOrderBy> newBuilder = sortOptions.newBuilder();
        // The empty array passes no further order keys, so the chosen key is the only one given.
        // The descending flag is not set here.
        newBuilder.orderBy(requestsOrderBy, new RequestsOrderBy[0]);
        return newBuilder.build();
    }

    public FileRequestSortOptionsAdapter() {
        // Options are listed in the enum's declaration order, since values() returns them in that
        // order.
        super(ArraysKt.asList(RequestsOrderBy.values()));
    }

    @Override
    public SortOptions<RequestsOrderBy> onSortDirectionChanged(SortOptions<RequestsOrderBy> sortOptions, boolean descending) {
        Intrinsics.checkNotNullParameter(sortOptions, "current");
        SortOptions.Builder<RequestsOrderBy> newBuilder = sortOptions.newBuilder();
        // Only the direction is set here. The order key is whatever the builder took from current.
        newBuilder.setDescending(descending);
        return newBuilder.build();
    }
}
