/*
 * Shows search filters in a grid, grouped by filter type, with one header row before each group.
 * setSearchFilters buckets the filters by getType, orders the buckets, and flattens them into
 * searchFilters. It then rebuilds groupInfo and groupOffsetHelper from the bucket sizes. Item
 * count, view types and the mapping from adapter position to filter all go through
 * groupOffsetHelper, which tells header rows from filter rows. Until the first setSearchFilters
 * call, the adapter runs on GroupInfo NO_GROUPS and NoDataSetGroupHelper. The span-size lookup is
 * a single forwarding object whose delegate is swapped on each update.
 */
package com.jallevo.ui.files.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.GroupInfo;
import com.jallevo.dataset.DefaultGroupOffsetHelper;
import com.jallevo.dataset.GroupOffsetHelper;
import com.jallevo.dataset.NoDataSetGroupHelper;
import com.jallevo.ui.GroupsSpanSizeLookup;
import com.jallevo.ui.files.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.widget.ForwardingGridSpanSizeLookup;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;

public final class SearchFilterPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableItemHolder {

    public static final Companion Companion = new Companion(null);

    /**
     * Returned by getItemViewType wherever groupOffsetHelper reports a header position; any other
     * position gets VIEWTYPE_FILTER.
     */
    private static final int VIEWTYPE_HEADER = 0;

    private static final int VIEWTYPE_FILTER = 1;

    private final int gridColumnCount;

    /**
     * Holds all filters of the first sorted group, then all of the second, and so on. Dataset
     * positions from groupOffsetHelper index into this list. setSearchFilters clears and refills
     * it in place and never reassigns it.
     */
    private final List<SearchFilter> searchFilters;

    /**
     * Handed out once through getSpanSizeLookup. setSearchFilters only replaces its delegate, so a
     * GridLayoutManager that took it earlier follows every regrouping.
     */
    private final ForwardingGridSpanSizeLookup spanSizeLookupDelegate;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private final ClickableItemHolderDelegate itemClickDelegate;
    private final Comparator<String> SearchFilterTypeComparator;
    /**
     * groupInfo and groupOffsetHelper are replaced together in setSearchFilters, because the
     * helper is built from groupInfo and the filter count.
     */
    private GroupInfo groupInfo;
    private GroupOffsetHelper groupOffsetHelper;

    public SearchFilterPickerAdapter(int gridColumnCount) {
        this.gridColumnCount = gridColumnCount;
        setHasStableIds(false);
        this.groupInfo = GroupInfo.Companion.getNO_GROUPS();
        this.groupOffsetHelper = NoDataSetGroupHelper.INSTANCE;
        this.searchFilters = new ArrayList<SearchFilter>();
        // The first delegate wraps the no-data-set helper assigned just above; it lasts only until
        // the first setSearchFilters call.
        this.spanSizeLookupDelegate = new ForwardingGridSpanSizeLookup(
                new GroupsSpanSizeLookup(gridColumnCount, groupOffsetHelper));
        this.spanSizeLookup = spanSizeLookupDelegate;
        itemClickDelegate = new ClickableItemHolderDelegate(null, 1, null);
        // Orders filter types by their fixed order first, then by type name
        SearchFilterTypeComparator = ComparisonsKt.compareBy(type -> getFilterTypeOrder(type), type -> type);
    }

    /**
     * Ranks types for the comparator: filetype 1, dateCreated 2, dateModified 3, anything else
     * Integer.MAX_VALUE. Unknown types therefore sort after the known ones and, by the
     * comparator's second key, alphabetically among themselves. For example, types size,
     * dateModified, filetype and author order as filetype, dateModified, author, size. A null type
     * throws NullPointerException in the string switch.
     */
    private final int getFilterTypeOrder(String type) {
        switch (type) {
            case "filetype":
                return 1;
            case "dateCreated":
                return 2;
            case "dateModified":
                return 3;
            default:
                return Integer.MAX_VALUE;
        }
    }

    private final int getOrder(SearchFilter filter) {
        return getFilterTypeOrder(filter.getType());
    }

    public final int getGridColumnCount() {
        return gridColumnCount;
    }

    @Override
    public int getItemCount() {
        // Includes header rows as well as filters, as computed by the helper built in
        // setSearchFilters.
        return groupOffsetHelper.getAdapterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        boolean isFilter = !groupOffsetHelper.isHeader(position);
        return isFilter ? VIEWTYPE_FILTER : VIEWTYPE_HEADER;
    }

    /**
     * Finds the group holding the adapter position, then asks the helper for that row's index in
     * the flattened searchFilters list. Click listeners are attached only to filter holders in
     * onCreateViewHolder, so positions coming from clicks are filter rows.
     */
    public final SearchFilter getSearchFilter(int adapterPosition) {
        List<SearchFilter> list = this.searchFilters;
        GroupOffsetHelper groupOffsetHelper = this.groupOffsetHelper;
        int groupIndex = groupOffsetHelper.determineGroupIndex(adapterPosition);
        return list.get(groupOffsetHelper.getDatasetPosition(groupIndex, adapterPosition));
    }

    public final GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Computed once here, because both branches need the group index.
        int groupIndex = groupOffsetHelper.determineGroupIndex(position);
        switch (holder.getItemViewType()) {
            case VIEWTYPE_HEADER:
                SearchFilterHeaderViewHolder header = (SearchFilterHeaderViewHolder) holder;
                TextView labelView = header.getLabelView();
                List<SearchFilter> list = this.searchFilters;

                // Each preceding group contributes one header row
                int groupingFilterIndex = groupOffsetHelper.getGroupStartPosition(groupIndex) - groupIndex;
                // Taking each group's start as its header position, groups of 3 and 2 lay out as
                // header 0, filters 1–3, header 4, filters 5–6. For the second group, 4 − 1 = 3,
                // which is that group's first filter in searchFilters.
                SearchFilter searchFilter = list.get(groupingFilterIndex);
                Context context = labelView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The header is labelled from one filter of its group. Every filter in a group has
                // the same getType, because setSearchFilters groups by it.
                CharSequence title = SearchFiltersKt.getGroupName(context, searchFilter);
                labelView.setText(title);
                Object[] formatArgs = new Object[]{title};
                // Wraps the group name in a format string as the header's content description.
                labelView.setContentDescription(
                        labelView.getContext().getString(
                                R.string.content_description_filter_category_format, formatArgs));
                return;
            case VIEWTYPE_FILTER:
                SearchFilterViewHolder filterHolder = (SearchFilterViewHolder) holder;
                // A filter row maps through its group index to its dataset position in the
                // flattened list.
                SearchFilter searchFilter2 = searchFilters.get(
                        groupOffsetHelper.getDatasetPosition(groupIndex, position));
                TextView searchFilterTitleView = filterHolder.getSearchFilterTitleView();
                Context context3 = filterHolder.getSearchFilterTitleView().getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                searchFilterTitleView.setText(SearchFiltersKt.getSearchFilterLabel(context3, searchFilter2));
                Context context4 = filterHolder.getSearchFilterIconView().getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                Drawable icon = SearchFiltersKt.getSearchFilterIcon(context4, searchFilter2);
                filterHolder.getSearchFilterIconView().setImageDrawable(icon);
                ImageView searchFilterIconView = filterHolder.getSearchFilterIconView();
                Context context5 = filterHolder.getSearchFilterIconView().getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                searchFilterIconView.setImageTintList(SearchFiltersKt.getSearchFilterIconTint(context5, searchFilter2));
                return;
            default:
                // Only the two view types from getItemViewType exist, so reaching here means an
                // unknown view type.
                throw new IllegalStateException();
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case VIEWTYPE_HEADER:
                return new SearchFilterHeaderViewHolder(parent);
            // Only filter holders get the click listener, so header rows never report clicks.
            case VIEWTYPE_FILTER:
                SearchFilterViewHolder filterHolder = new SearchFilterViewHolder(parent);
                ClickableItemHolderDelegate clickableItemHolderDelegate = itemClickDelegate;
                View view = filterHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                clickableItemHolderDelegate.setAsHolderViewClickListener(filterHolder, view);
                return filterHolder;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The listener is stored on the shared delegate that every filter holder was wired to in
     * onCreateViewHolder.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickDelegate.setOnItemClickListener(listener);
    }

    /**
     * Replaces the whole data set. For example, input dateModified A, filetype B, size C, filetype
     * D buckets first-seen as {dateModified:[A], filetype:[B,D], size:[C]}, keeping input order
     * inside each bucket. Sorting gives filetype, dateModified, size. searchFilters becomes B, D,
     * A, C and groupSizes becomes [2, 1, 1]. Duplicates are kept. An empty input leaves no groups
     * and an empty list.
     */
    public final void setSearchFilters(Iterable<? extends SearchFilter> newValues) {
        Intrinsics.checkNotNullParameter(newValues, "newValues");
        searchFilters.clear();
        Map groupedFilters;
        groupedFilters = new LinkedHashMap();
        Iterator<? extends SearchFilter> it = newValues.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            SearchFilter filter = (SearchFilter) element;
            Object type = filter.getType();
            Object local = groupedFilters.get(type);
            if (local == null) {
                List list = new ArrayList();
                groupedFilters.put(type, list);
                local = list;
            }
            ((List) local).add(element);
        }
        // The comparator's second key is the type string itself, so two distinct types never
        // compare equal and the sorted map never merges buckets.
        Map<String, ? extends List<? extends SearchFilter>> sortedGroups = MapsKt.toSortedMap(
                (Map<String, ? extends List<? extends SearchFilter>>) groupedFilters,
                SearchFilterTypeComparator);


        // build info from group sizes
        int[] groupSizes = new int[sortedGroups.size()];
        int index = 0;
        for (Iterator iterator = MapsKt.asSequence(sortedGroups).iterator(); iterator.hasNext();) {
            Map.Entry<String, ? extends List<? extends SearchFilter>> entry =
                    (Map.Entry<String, ? extends List<? extends SearchFilter>>) iterator.next();
            int index2 = index + 1;
            // index turns negative only after int overflow, which the library call reports as an
            // exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // record the group's size
            int itemSize = entry.getValue().size();
            groupSizes[index] = itemSize;

            // Filters are appended in the same group order as groupSizes, so each group's dataset
            // positions follow on from the previous group's.
            this.searchFilters.addAll(entry.getValue());
            index = index2;
        }


        groupInfo = new GroupInfo(groupSizes);
        // Built after the loop, so the helper receives the final filter count matching the sum of
        // groupSizes.
        groupOffsetHelper = new DefaultGroupOffsetHelper(groupInfo, searchFilters.size());
        // The new span lookup wraps the new helper, so grid spans follow the new header positions.
        spanSizeLookupDelegate.setDelegate(new GroupsSpanSizeLookup(gridColumnCount, groupOffsetHelper));
        // A full refresh is needed, because header insertion shifts every adapter position.
        notifyDataSetChanged();
    }

    public static final int $stable = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
