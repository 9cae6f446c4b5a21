package com.jallevo.navigation.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.GroupInfo;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.dataset.DefaultGroupOffsetHelper;
import com.jallevo.dataset.GroupOffsetHelper;
import com.jallevo.dataset.NoDataSetGroupHelper;
import com.jallevo.media.ui.gallery.ForwardingGridSpanSizeLookup;
import com.jallevo.media.ui.gallery.GroupsSpanSizeLookup;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Shows the search filters in a grid, grouped by type, with a header row before each group.
 * setSearchFilters groups the input, flattens it into searchFilters group by group, and records
 * the group sizes in a GroupInfo. It then builds a GroupOffsetHelper that maps adapter positions
 * to headers and to list indices, and swaps the span lookup's inner delegate to match the new
 * groups. Headers use view type 0 and filters use view type 1. Only filter rows are clickable,
 * through the shared click delegate. Before the first setSearchFilters call, the no-groups helper
 * applies.
 */
public final class SearchFilterPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableItemHolder {
    public static final int $stable = 8;
    private final int gridColumnCount;
    private GroupInfo groupInfo;
    private GroupOffsetHelper groupOffsetHelper;
    private final List<SearchFilter> searchFilters;
    private final ForwardingGridSpanSizeLookup spanSizeLookupDelegate;
    /**
     * The same forwarding lookup is exposed for the whole life of the adapter. A GridLayoutManager
     * can therefore hold it once while setSearchFilters replaces only its inner delegate.
     */
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private final ClickableItemHolderDelegate itemClickDelegate;

    public SearchFilterPickerAdapter(int gridColumnCount) {
        super();
        this.gridColumnCount = gridColumnCount;
        this.setHasStableIds(false);
        this.groupInfo = GroupInfo.Companion.getNO_GROUPS();
        // Empty state: these values hold until setSearchFilters builds a DefaultGroupOffsetHelper.
        this.groupOffsetHelper = (GroupOffsetHelper) NoDataSetGroupHelper.INSTANCE;
        this.searchFilters = new ArrayList<>();
        // The initial inner lookup is built on the no-groups helper. setSearchFilters rebuilds it
        // with the new helper.
        this.spanSizeLookupDelegate = new ForwardingGridSpanSizeLookup(new GroupsSpanSizeLookup(gridColumnCount, this.groupOffsetHelper));
        this.spanSizeLookup = this.spanSizeLookupDelegate;
        this.itemClickDelegate = new ClickableItemHolderDelegate(null, 1, null);
    }

    public final int getGridColumnCount() {
        return this.gridColumnCount;
    }

    @Override
    public int getItemCount() {
        // The count comes from the helper, so it includes the header rows as well as the filters.
        return this.groupOffsetHelper.getAdapterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers map to view type 0 and everything else to view type 1. These are the only two
        // types that onCreateViewHolder and onBindViewHolder accept.
        return !this.groupOffsetHelper.isHeader(position) ? 1 : 0;
    }

    public final SearchFilter getSearchFilter(int position) {
        // The position is resolved in two steps: first to its group, then to the index of the
        // filter within the flat searchFilters list.
        int groupIndex = this.groupOffsetHelper.determineGroupIndex(position);
        return this.searchFilters.get(this.groupOffsetHelper.getDatasetPosition(groupIndex, position));
    }

    public final GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return this.spanSizeLookup;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int groupIndex = this.groupOffsetHelper.determineGroupIndex(position);
        SearchFilter searchFilter;
        Context context;
        switch(holder.getItemViewType()) {
        case 0:
            TextView headerText = ((SearchFilterHeaderViewHolder) holder).getLabelView();
            // Subtract the headers that precede this group to get the first filter of the group
            int datasetPosition = this.groupOffsetHelper.getGroupStartPosition(groupIndex) - groupIndex;
            searchFilter = this.searchFilters.get(datasetPosition);
            context = headerText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The header text is derived from the group's first filter. After setSearchFilters,
            // every filter in a group shares the same type.
            headerText.setText(SearchFiltersKt.getGroupName(context, searchFilter));
            break;
        case 1:
            SearchFilterViewHolder filterHolder = (SearchFilterViewHolder) holder;
            searchFilter = this.searchFilters.get(this.groupOffsetHelper.getDatasetPosition(groupIndex, position));
            TextView titleView = filterHolder.getSearchFilterTitleView();
            context = filterHolder.getSearchFilterTitleView().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            titleView.setText(SearchFiltersKt.getSearchFilterLabel(context, searchFilter));
            Context iconContext = filterHolder.getSearchFilterIconView().getContext();
            Intrinsics.checkNotNullExpressionValue(iconContext, "getContext(...)");
            // The icon and its tint are each looked up from the same filter. Both are set on every
            // bind, so a recycled holder keeps nothing from the filter it showed before.
            Drawable icon = SearchFiltersKt.getSearchFilterIcon(iconContext, searchFilter);
            filterHolder.getSearchFilterIconView().setImageDrawable(icon);
            ImageView iconView = filterHolder.getSearchFilterIconView();
            Context tintContext = filterHolder.getSearchFilterIconView().getContext();
            Intrinsics.checkNotNullExpressionValue(tintContext, "getContext(...)");
            iconView.setImageTintList(SearchFiltersKt.getSearchFilterIconTint(tintContext, searchFilter));
            break;
        default:
            // getItemViewType returns only 0 or 1, so reaching this branch means the holder's type
            // does not belong to this adapter.
            throw new IllegalStateException();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        switch(viewType) {
        case 0:
            holder = new SearchFilterHeaderViewHolder(parent);
            break;
        case 1:
            holder = new SearchFilterViewHolder(parent);
            ClickableItemHolderDelegate clickDelegate = this.itemClickDelegate;
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // Only filter rows get a click listener, so header rows do not report clicks. The
            // delegate resolves the holder's position when a click happens.
            clickDelegate.setAsHolderViewClickListener(holder, itemView);
            break;
        default:
            throw new IllegalStateException();
        }

        return holder;
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickDelegate.setOnItemClickListener(listener);
    }

    public final void setSearchFilters(Iterable<? extends SearchFilter> newValues) {
        Intrinsics.checkNotNullParameter(newValues, "newValues");
        // The list is cleared first, so each call fully replaces the previous filters rather than
        // adding to them.
        this.searchFilters.clear();
        // Group the filters by type, keeping the order in which types first appear
        Map<String, List<SearchFilter>> filtersByType = new LinkedHashMap<>();
        // Example: the input [A filetype, B dateCreated, C filetype] becomes filetype [A, C] and
        // dateCreated [B]. That flattens to [A, C, B] with group sizes [2, 1].
        for (SearchFilter filter : newValues) {
            String type = filter.getType();
            List<SearchFilter> group = filtersByType.get(type);
            if (group == null) {
                group = new ArrayList<>();
                filtersByType.put(type, group);
            }

            group.add(filter);
        }

        // Kotlin's toMap keeps the LinkedHashMap's iteration order, so the groups stay in order of
        // first appearance.
        Map groups = MapsKt.toMap(filtersByType);
        int index = 0;
        int[] groupSizes = new int[groups.size()];
        Iterator iterator = MapsKt.asSequence(groups).iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // The index can only be negative after an int overflow. This is the standard Kotlin
            // indexed-iteration guard.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            Map.Entry entry = (Map.Entry) element;
            // The sizes and the filters are appended in the same loop. Group i in GroupInfo
            // therefore always matches the i-th contiguous run in searchFilters.
            groupSizes[index] = ((List) entry.getValue()).size();
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
            this.searchFilters.addAll((Collection) value);
            index = nextIndex;
        }

        // An empty input gives an empty size array and a zero total, so the adapter shows no rows.
        GroupInfo info = this.groupInfo = new GroupInfo(groupSizes);
        // The helper needs the new GroupInfo and the final total, so it can only be built after
        // the loop.
        this.groupOffsetHelper = new DefaultGroupOffsetHelper(info, this.searchFilters.size());
        // The span lookup must switch to the new helper before the refresh below. Otherwise the
        // layout would size spans from the old groups.
        this.spanSizeLookupDelegate.setDelegate(new GroupsSpanSizeLookup(this.gridColumnCount, this.groupOffsetHelper));
        // A full refresh is used because headers and positions can all shift when the groups
        // change.
        this.notifyDataSetChanged();
    }
}
