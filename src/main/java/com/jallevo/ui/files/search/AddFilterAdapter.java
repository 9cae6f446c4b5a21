/*
 * RecyclerView adapter that shows at most one "add filter" chip. Two observable boolean properties
 * drive it. The present property decides whether the list holds one item or none, and the enabled
 * property sets the chip's enabled state at bind time. Their delegates send the matching insert,
 * remove or change notifications, but only when a value actually changes. Chip clicks go through a
 * click delegate to the listener set with setOnItemAddClickListener.
 */
package com.jallevo.ui.files.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.ui.files.R;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

public final class AddFilterAdapter extends RecyclerView.Adapter<SearchFilterChipViewHolder> {
    public static final int $stable = 8;
    /**
     * Index 0 is the present property and index 1 is the enabled property; each getter and setter
     * passes its matching entry to its delegate.
     */
    static final /* synthetic */ KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AddFilterAdapter.class, "addButtonPresent", "getAddButtonPresent()Z", 0)), Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AddFilterAdapter.class, "addButtonEnabled", "getAddButtonEnabled()Z", 0))};
    private final ReadWriteProperty addButtonEnabledDelegate;
    private final ReadWriteProperty addButtonPresentDelegate;
    /**
     * onCreateViewHolder takes each chip's click listener from this delegate, and
     * setOnItemAddClickListener stores the item listener on it.
     */
    private final ClickableItemHolderDelegate addChipClickDelegate = new ClickableItemHolderDelegate(null, 1, null);


    /**
     * The adapter starts absent and enabled, so the item count is 0 until
     * setAddButtonPresent(true) triggers an insert at position 0.
     */
    public AddFilterAdapter() {
        Boolean present = false;
        this.addButtonPresentDelegate = new AddFilterAdapter_AddButtonPresent(present, this);
        final Boolean enabled = true;
        this.addButtonEnabledDelegate = new AddFilterAdapter_AddButtonEnabled(enabled, this);
    }

    public final boolean getAddButtonPresent() {
        return ((Boolean) this.addButtonPresentDelegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    /**
     * Setting the value it already has is vetoed by the delegate's beforeChange, so no
     * notification is sent.
     */
    public final void setAddButtonPresent(boolean present) {
        this.addButtonPresentDelegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(present));
    }

    public final boolean getAddButtonEnabled() {
        return ((Boolean) this.addButtonEnabledDelegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    public final void setAddButtonEnabled(boolean enabled) {
        this.addButtonEnabledDelegate.setValue(this, $$delegatedProperties[1], Boolean.valueOf(enabled));
    }

    @Override
    public SearchFilterChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchFilterChipViewHolder searchFilterChipViewHolder = new SearchFilterChipViewHolder(parent, R.layout.item_search_filter_add_chip);
        searchFilterChipViewHolder.getChip().setOnClickListener(this.addChipClickDelegate.getClickListener(searchFilterChipViewHolder));
        return searchFilterChipViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchFilterChipViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The enabled state is read at bind time; when it changes, its delegate calls
        // notifyItemChanged(0) so the bound chip is rebound with the new value.
        holder.getChip().setEnabled(getAddButtonEnabled());
    }

    @Override
    public int getItemCount() {
        // The count must follow the present flag: true gives 1 and false gives 0, matching the
        // insert and remove at position 0 sent by its delegate.
        return getAddButtonPresent() ? 1 : 0;
    }

    public final void setOnItemAddClickListener(ItemClickListener itemClickListener) {
        this.addChipClickDelegate.setOnItemClickListener(itemClickListener);
    }
}
