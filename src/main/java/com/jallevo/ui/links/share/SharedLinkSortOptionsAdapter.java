/*
 * Supplies the sort menu for shared links. Every LinksOrderBy value becomes an option with a
 * string label. Choosing a key or a direction returns a new SortOptions built from the current
 * options' builder.
 */
package com.jallevo.ui.links.share;

import android.content.Context;

import com.jallevo.dataset.LinksOrderBy;
import com.jallevo.dataset.SortOptions;
import com.jallevo.ui.SortOptionsView;
import com.jallevo.ui.links.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.ArraysKt;

public final class SharedLinkSortOptionsAdapter extends SortOptionsView.MenuAdapter<LinksOrderBy, SortOptions<LinksOrderBy>> {

    public static final int $stable = SortOptionsView.MenuAdapter.$stable;

    @Override
    public CharSequence getLabel(final Context context, final LinksOrderBy orderBy) {
        final int res;
        // Each key maps to one string resource; a null orderBy throws NullPointerException at the
        // switch before any case is reached.
        switch (orderBy) {
            case NAME:
                res = R.string.title_name;
                break;
            case DATE_CREATED:
                res = R.string.label_created_popup;
                break;
            case VIEWS:
                res = R.string.lbl_detailed_link_clicks;
                break;
            case TRAFFIC:
                res = R.string.lbl_link_stats_traffic;
                break;
            case DOWNLOADS:
                res = R.string.lbl_link_stats_downloads;
                break;
            default:
                // Reached only for a LinksOrderBy constant without a case here; because the
                // constructor lists every value, such a constant makes labelling throw.
                throw new NoWhenBranchMatchedException();
        }

        CharSequence text = context.getText(res);
        return text;
    }

    @Override
    public SortOptions<LinksOrderBy> onSortDirectionChanged(
            final SortOptions<LinksOrderBy> current,
            final boolean descending) {
        // Sets only the direction on a builder taken from current and returns the built result,
        // leaving current unchanged here.
        SortOptions.Builder<LinksOrderBy> builder = current.newBuilder();
        builder.setDescending(descending);
        return builder.build();
    }

    @Override
    public SortOptions<LinksOrderBy> onSortOptionSelected(
            final SortOptions<LinksOrderBy> current,
            final LinksOrderBy orderBy) {
        SortOptions.Builder<LinksOrderBy> bui = current.newBuilder();
        // The selected key is passed with an empty array as the further keys.
        bui.orderBy(orderBy, new LinksOrderBy[0]);
        return bui.build();
    }

    public SharedLinkSortOptionsAdapter() {
        // The option list is every LinksOrderBy value in declaration order, so each value needs a
        // label case above.
        super(ArraysKt.asList(LinksOrderBy.values()));
    }
}
