/*
 * Supplies the sort menu for shared links: a label for each LinksOrderBy value, and new
 * SortOptions when the user picks a field or a direction. Each change copies the current options
 * through their builder and alters one setting, so the other setting is kept.
 */
package com.jallevo.links.share;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.dataset.LinksOrderBy;
import com.jallevo.dataset.SortOptions;
import com.jallevo.navigation.SortOptionsView;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

public final class SharedLinkSortOptionsAdapter extends SortOptionsView.MenuAdapter<LinksOrderBy, SortOptions<LinksOrderBy>> {
    @Override
    public CharSequence getLabel(@NotNull Context context, @NotNull LinksOrderBy linkOrderBy) {
        int idInt;
        switch (linkOrderBy) {
            case NAME:
                idInt = R.string.title_name;
                break;
            case DATE_CREATED:
                idInt = R.string.label_created_popup;
                break;
            case VIEWS:
                idInt = R.string.lbl_detailed_link_clicks;
                break;
            case DOWNLOADS:
                idInt = R.string.lbl_link_stats_downloads;
                break;
            case TRAFFIC:
                idInt = R.string.lbl_link_stats_traffic;
                break;
            default:
                // Reached only if LinksOrderBy gains a value not listed above; it throws rather
                // than return no label.
                throw new NoWhenBranchMatchedException();
        }
        CharSequence text = context.getText(idInt);
        return text;
    }

    /**
     * For example, options sorted by NAME descending, after picking VIEWS, become VIEWS
     * descending.
     */
    @Override
    public SortOptions<LinksOrderBy> onSortOptionSelected
            (@NotNull SortOptions<LinksOrderBy> current, @NotNull LinksOrderBy linkOrderBy) {
        SortOptions.Builder<LinksOrderBy> builder = current.newBuilder();
        builder.setOrderBy(linkOrderBy);
        return builder.build();
    }

    /**
     * Passes every LinksOrderBy value to the parent adapter, in declaration order.
     */
    public SharedLinkSortOptionsAdapter() {
        super(Arrays.asList(LinksOrderBy.values()));
    }

    /**
     * For example, NAME ascending with descending set to true becomes NAME descending.
     */
    @Override
    public SortOptions<LinksOrderBy> onSortDirectionChanged(@NotNull SortOptions<LinksOrderBy> current, boolean descending) {
        SortOptions.Builder<LinksOrderBy> builder = current.newBuilder();
        builder.setDescending(descending);
        return builder.build();
    }
}
