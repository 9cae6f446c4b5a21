/*
 * Wraps an upstream menu state and exposes only the items a filter accepts, computed once at
 * construction. Visibility, enabled-state, click and item lookups are forwarded to the upstream
 * state after checking that the id is among the kept ones. contains() reports other ids as absent,
 * and the remaining lookups reject them with IllegalArgumentException.
 */
package com.jallevo.ui.menuactions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;

final class FilteredActionMenuState<T extends ActionMenuState>
        extends ForwardingActionMenuState<T> {

    private final ScatterSet<Object> filteredIds;
    private final Function2<T, ActionMenuItem, Boolean> filter;
    private final List<ActionMenuItem> items;

    public FilteredActionMenuState(T upstream,
                                   Function2<? super T, ? super ActionMenuItem, Boolean> filter) {
        super(upstream);
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The double cast only widens the generic types. The filter is called with the upstream
        // state and one item at a time.
        this.filter = (Function2<T, ActionMenuItem, Boolean>) (Function2) filter;
        List<ActionMenuItem> filteredItems = new ArrayList<>();
        for (ActionMenuItem actionMenuItem : upstream.getItems()) {
            // Filtering runs once, here, so later upstream changes are not reflected in the kept
            // items or ids.
            if (this.filter.invoke(upstream, actionMenuItem).booleanValue()) {
                filteredItems.add(actionMenuItem);
            }
        }
        this.items = filteredItems;
        // Sized to the number of kept items. Duplicate ids collapse into one set entry.
        MutableScatterSet<Object> idSet = new MutableScatterSet<>(getItems().size());
        for (ActionMenuItem item : getItems()) {
            idSet.add(item.getId());
        }
        this.filteredIds = idSet;
    }

    private boolean isFilteredItem(Object id) {
        return filteredIds.contains(id);
    }

    private Object requireInFilteredItems(Object id) {
        if (!isFilteredItem(id)) {
            throw new IllegalArgumentException("Invalid item id\"" + id + "\"");
        }

        return id;
    }

    @Override
    public List<ActionMenuItem> getItems() {
        return items;
    }

    @Override
    public boolean contains(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return isFilteredItem(id);
    }

    @Override
    public boolean isVisible(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // An id that upstream knows but the filter dropped throws here instead of reaching the
        // delegate.
        return getDelegate().isVisible(requireInFilteredItems(id));
    }

    @Override
    public boolean isEnabled(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return getDelegate().isEnabled(requireInFilteredItems(id));
    }

    @Override
    public boolean handleItemClick(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return getDelegate().handleItemClick(requireInFilteredItems(id));
    }

    @Override
    public ActionMenuItem get(Object id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return getDelegate().get(requireInFilteredItems(id));
    }
}
