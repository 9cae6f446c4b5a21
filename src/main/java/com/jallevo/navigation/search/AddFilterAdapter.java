/*
 * Shows a list that holds at most one item: an "add filter" chip at position 0. Whether the chip
 * is shown and whether it is enabled are observable properties. Changing whether it is shown
 * notifies RecyclerView of an insert or a removal at position 0. Changing whether it is enabled
 * rebinds that position. Clicks on the chip go through a shared click delegate, whose listener is
 * set with setOnItemAddClickListener.
 */
package com.jallevo.navigation.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class AddFilterAdapter extends RecyclerView.Adapter<SearchFilterChipViewHolder> {

    /**
     * Property references passed to the delegates' getValue and setValue. Index 0 is
     * addButtonPresent and index 1 is addButtonEnabled, and every getter and setter below uses the
     * matching index.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AddFilterAdapter.class, "addButtonPresent", "getAddButtonPresent()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AddFilterAdapter.class, "addButtonEnabled", "getAddButtonEnabled()Z", 0))};
    /**
     * Starts as false, so the adapter starts with no items until setAddButtonPresent(true) is
     * called.
     */
    private final ReadWriteProperty addButtonPresent$delegate;
    /**
     * Starts as true, so a chip inserted before any call to setAddButtonEnabled is bound as
     * enabled.
     */
    private final ReadWriteProperty addButtonEnabled$delegate;
    private final ClickableItemHolderDelegate addChipClickDelegate;

    public AddFilterAdapter() {
        super();
        // Inserts or removes the single add chip when its presence changes
        this.addButtonPresent$delegate = new ObservableProperty(Boolean.valueOf(false)) {
            @Override
            public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // Returning false vetoes the change, so setting the same value again triggers no
                // notification. For example, calling setAddButtonPresent(true) twice reports only
                // one insert, which keeps the notifications in step with getItemCount going from 0
                // to 1.
                return !Intrinsics.areEqual(oldValue, newValue);
            }

            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // afterChange runs after the new value is stored, so getItemCount already returns
                // the new count of 1 or 0 when RecyclerView handles the insert or remove.
                if ((Boolean) newValue) {
                    AddFilterAdapter.this.notifyItemInserted(0);
                } else {
                    AddFilterAdapter.this.notifyItemRemoved(0);
                }

            }
        };
        // Rebinds the add chip when its enabled state changes
        this.addButtonEnabled$delegate = new ObservableProperty(Boolean.valueOf(true)) {
            @Override
            public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                return !Intrinsics.areEqual(oldValue, newValue);
            }

            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                ((Boolean) newValue).booleanValue();
                // When the chip is absent, getItemCount is 0 and there is no item at position 0 to
                // rebind. The new enabled value is still stored and is picked up by
                // onBindViewHolder once the chip is inserted.
                if (AddFilterAdapter.this.getAddButtonPresent()) {
                    AddFilterAdapter.this.notifyItemChanged(0);
                }

            }
        };
        this.addChipClickDelegate = new ClickableItemHolderDelegate(null, 1, null);
    }

    @Override
    public void onBindViewHolder(SearchFilterChipViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position is ignored because the only item is the add chip; its enabled state comes
        // from the property.
        holder.getChip().setEnabled(this.getAddButtonEnabled());
    }

    @Override
    public SearchFilterChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final SearchFilterChipViewHolder holder = new SearchFilterChipViewHolder(parent, R.layout.item_search_filter_add_chip);
        // The listener comes from the same delegate that setOnItemAddClickListener configures. The
        // chip can therefore be created before the listener is set.
        holder.getChip().setOnClickListener(this.addChipClickDelegate.getClickListener(holder));
        return holder;
    }

    public final boolean getAddButtonEnabled() {
        return ((Boolean) this.addButtonEnabled$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final boolean getAddButtonPresent() {
        return ((Boolean) this.addButtonPresent$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    @Override
    public int getItemCount() {
        // The count is 1 or 0, depending only on the presence property.
        return this.getAddButtonPresent() ? 1 : 0;
    }

    public final void setAddButtonEnabled(boolean enabled) {
        this.addButtonEnabled$delegate.setValue(this, $$delegatedProperties[1], enabled);
    }

    public final void setAddButtonPresent(boolean present) {
        this.addButtonPresent$delegate.setValue(this, $$delegatedProperties[0], present);
    }

    public final void setOnItemAddClickListener(ItemClickListener listener) {
        // The listener is stored on the delegate, not on the chips, so it reaches holders created
        // before and after this call.
        this.addChipClickDelegate.setOnItemClickListener(listener);
    }
}
