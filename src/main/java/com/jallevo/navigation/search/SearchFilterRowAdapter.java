/*
 * Shows search filters as chips in a RecyclerView, optionally preceded by an add chip at adapter
 * position 0. setFilters applies trivial changes at once through quickUpdate and otherwise
 * computes a DiffUtil diff on a background executor, then applies it on the main thread only if no
 * later setFilters call has been made. While the add chip is present, filter indexes and adapter
 * positions differ by one, and convertToAdapterPosition and getFilterPosition translate between
 * them. Two observable properties notify the RecyclerView when the add chip appears, disappears or
 * changes its enabled state.
 */
package com.jallevo.navigation.search;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.utils.BackgroundExecutor;
import com.jallevo.utils.MainThreadExecutor;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.recyclerview.widget.ListUpdateCallback;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

public final class SearchFilterRowAdapter extends RecyclerView.Adapter<SearchFilterChipViewHolder> implements ClickableItemHolder {

    /**
     * Property references for the two delegated booleans; index 0 is addButtonPresent and index 1
     * is addButtonEnabled, matching the getters and setters below.
     */
    public static final KProperty[] $$delegatedProperties;

    /**
     * Filters currently shown, in display order; changed only by quickUpdate and by the
     * main-thread step of setFilters, and read for counts and binding.
     */
    final ArrayList<SearchFilter> items = new ArrayList();

    /**
     * Counter bumped on every setFilters call; a pending diff is applied only if its captured
     * value still equals this, so when calls 1 and 2 overlap, the result of call 1 is dropped.
     */
    private int maxScheduledGeneration;

    /**
     * Receives DiffUtil updates in filter indexes and re-emits them as adapter positions, e.g. an
     * insert at filter index 0 with the add chip present becomes notifyItemRangeInserted(1,
     * count).
     */
    final ListUpdateCallback updateCallback = new ListUpdateCallback() {
        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(convertToAdapterPosition(position), count, payload);
        }

        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(convertToAdapterPosition(position), count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(convertToAdapterPosition(fromPosition), convertToAdapterPosition(toPosition));
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(convertToAdapterPosition(position), count);
        }
    };

    private final SearchFilterPositionTransform positionTransformFunc = new SearchFilterPositionTransform();

    /**
     * Chip body and close-icon clicks share one transform, which reports the holder position minus
     * one.
     */
    private final ClickableItemHolderDelegate chipClickDelegate = new ClickableItemHolderDelegate(positionTransformFunc);

    private final ClickableItemHolderDelegate chipCloseClickDelegate = new ClickableItemHolderDelegate(positionTransformFunc);

    /**
     * Add chip clicks are reported with position -1, as that chip stands for no filter.
     */
    private final ClickableItemHolderDelegate addChipClickDelegate = new ClickableItemHolderDelegate(new SearchFilterAddChipPosition());

    private final ReadWriteProperty<Object, Boolean> addButtonPresent$delegate;

    private final ReadWriteProperty<Object, Boolean> addButtonEnabled$delegate;

    static {
        $$delegatedProperties = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(SearchFilterRowAdapter.class, "addButtonPresent", "getAddButtonPresent()Z", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(SearchFilterRowAdapter.class, "addButtonEnabled", "getAddButtonEnabled()Z", 0))
        };
    }

    /**
     * Starts with enabled true and present false, so a new adapter shows only filter chips until
     * the add chip is switched on.
     */
    public  SearchFilterRowAdapter() {

        Boolean initialValue = true;
        ObservableProperty<Object> enabledDelegate = new ObservableProperty<Object>(initialValue) {

            @Override
            public void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                if (!Intrinsics.areEqual(oldValue, newValue)) {
                    // Only the add chip reflects the enabled state.
                    if (getAddButtonPresent()) {
                        // Rebinds position 0 so onBindViewHolder applies the new enabled state to
                        // the add chip.
                        notifyItemChanged(0);
                    }
                }
            }
        };
        addButtonEnabled$delegate = (ReadWriteProperty) enabledDelegate;

        initialValue = false;
        ObservableProperty<Object> presentDelegate = new ObservableProperty<Object>(initialValue) {

            @Override
            public void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                if (!Intrinsics.areEqual(oldValue, newValue)) {
                    // Inserting or removing position 0 shifts every filter chip by one without
                    // rebinding them, keeping the notifications in step with getItemCount and
                    // getItemViewType.
                    if ((Boolean) newValue) {
                        notifyItemInserted(0);
                    } else {
                        notifyItemRemoved(0);
                    }
                }
            }
        };
        addButtonPresent$delegate = (ReadWriteProperty) presentDelegate;
    }

    /**
     * E.g. filter index 2 becomes adapter position 3 while the add chip is shown, and stays 2
     * otherwise.
     */
    private final int convertToAdapterPosition(int position) {
        if (getAddButtonPresent() == true) {
            return position + 1;
        } else {
            return position;
        }
    }

    /**
     * Handles the cases that need no diff: equal lists change nothing, empty to non-empty inserts
     * the whole range, and non-empty to empty removes the whole range. Returns false only when
     * both lists are non-empty and differ.
     */
    private boolean quickUpdate(List<? extends SearchFilter> newFilters) {
        if (Intrinsics.areEqual(items, newFilters)) {
            return true;
        } else {
            if (items.isEmpty()) {
                items.addAll(newFilters);
                notifyItemRangeInserted(convertToAdapterPosition(0), newFilters.size());
                return true;
            } else {
                if (!newFilters.isEmpty()) {
                    return false;
                } else {
                    // The old count is taken before clearing because the removal notice needs it.
                    int previousFilterCount = items.size();
                    items.clear();
                    notifyItemRangeRemoved(convertToAdapterPosition(0), previousFilterCount);
                    return true;
                }
            }
        }
    }

    /**
     * Takes a filter index, not an adapter position; an index outside the list throws.
     */
    public final SearchFilter getFilter(int position) {
        SearchFilter filter = items.get(position);
        Intrinsics.checkNotNullExpressionValue(filter, "items[position]");
        return filter;
    }

    /**
     * With the add chip shown, adapter position 0 maps to -1 and position 3 maps to 2; without it
     * the position is returned unchanged.
     */
    public final int getFilterPosition(int position) {
        if (getAddButtonPresent()) {
            position = position == 0 ? -1 : position - 1;
        }
        return position;
    }

    public int getItemCount() {
        if (getAddButtonPresent()) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    public int getItemViewType(int position) {
        // View type 0 is the add chip and 1 is a filter chip; position 0 is a filter chip whenever
        // the add chip is absent.
        return position == 0 && getAddButtonPresent() == true ? 0 : 1;
    }

    public final void setFilters(final List<? extends SearchFilter> newFilters) {
        Intrinsics.checkNotNullParameter(newFilters, "newFilters");
        // The generation is taken before quickUpdate, so even an update applied at once makes any
        // diff still in flight stale.
        final int runGeneration = ++maxScheduledGeneration;
        if (!quickUpdate(newFilters)) {
            // Snapshot of the current items, so the background diff compares against a list the
            // main thread may change meanwhile.
            final ArrayList<SearchFilter> oldList = new ArrayList<SearchFilter>(items);
            BackgroundExecutor.INSTANCE.execute(new Runnable() {
                @Override
                public final void run() {
                    final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new SearchFilterDiffCallback(oldList, newFilters));
                    Intrinsics.checkNotNullExpressionValue(result, "DiffUtil.calculateDiff(S\u2026ack(oldList, newFilters))");
                    MainThreadExecutor.INSTANCE.execute(new Runnable() {
                        @Override
                        public final void run() {
                            // Drops the result when a later setFilters call has been made; that
                            // call, or its own diff, decides the final list.
                            if (runGeneration != maxScheduledGeneration) {
                                return;
                            }
                            // Items are replaced just before dispatching, so the adapter's counts
                            // already match the notifications the diff sends.
                            items.clear();
                            items.addAll(newFilters);
                            result.dispatchUpdatesTo(updateCallback);
                        }
                    });
                }
            });
        }
    }

    public final void setOnItemAddClickListener(ItemClickListener onItemClickListener) {
        addChipClickDelegate.setOnItemClickListener(onItemClickListener);
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        chipClickDelegate.setOnItemClickListener(onItemClickListener);
    }

    public final void setOnItemCloseClickListener(ItemClickListener onItemClickListener) {
        chipCloseClickDelegate.setOnItemClickListener(onItemClickListener);
    }

    public void onBindViewHolder(SearchFilterChipViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        switch(holder.getItemViewType()) {
            case 0:
                // The add chip only reflects the enabled state; it has no filter to show.
                holder.getChip().setEnabled(getAddButtonEnabled());
                break;
            case 1:
                // When shown, position 0 holds the add chip, so the position is mapped to a filter index.
                SearchFilter searchFilter = items.get(getFilterPosition(position));
                Intrinsics.checkNotNullExpressionValue(searchFilter, "items[position - 1]");
                Chip chip = holder.getChip();
                Context context = chip.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                chip.setChipIcon(SearchFiltersKt.getSearchFilterIcon(context, searchFilter));
                chip.setChipIconTint(SearchFiltersKt.getSearchFilterIconTint(context, searchFilter));
                chip.setText(SearchFiltersKt.getSearchFilterLabel(context, searchFilter));
                break;
            default:
                // Only the two view types from getItemViewType are expected here.
                throw new IllegalStateException();
        }
    }

    public SearchFilterChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchFilterChipViewHolder holder;
        switch(viewType) {
            case 0:
                // The add chip gets its own layout and only a click listener.
                holder = new SearchFilterChipViewHolder(parent, R.layout.item_search_filter_add_chip);
                holder.getChip().setOnClickListener(addChipClickDelegate.getClickListener(holder));
                break;
            case 1:
                holder = new SearchFilterChipViewHolder(parent, 0, 2, null);
                holder.getChip().setOnClickListener(chipClickDelegate.getClickListener(holder));
                // Filter chips report body clicks and close-icon clicks through separate
                // listeners, both with the same position transform.
                holder.getChip().setOnCloseIconClickListener(chipCloseClickDelegate.getClickListener(holder));
                break;
            default:
                throw new IllegalStateException();
        }
        return holder;
    }

    public final boolean getAddButtonEnabled() {
        // Index 1 of $$delegatedProperties is addButtonEnabled.
        return (Boolean) addButtonEnabled$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final boolean getAddButtonPresent() {
        return (Boolean) addButtonPresent$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setAddButtonEnabled(boolean enabled) {
        // Setting an unchanged value sends no notification, as afterChange compares the old and
        // new values.
        addButtonEnabled$delegate.setValue(this, $$delegatedProperties[1], enabled);
    }

    public final void setAddButtonPresent(boolean present) {
        // Switching this on inserts position 0 and switching it off removes it, so changing it
        // between a diff's start and its dispatch also changes the offset that
        // convertToAdapterPosition applies.
        addButtonPresent$delegate.setValue(this, $$delegatedProperties[0], present);
    }
}
