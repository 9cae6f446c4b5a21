/*
 * Shows a single optional header row whose text is fixed at construction. The isVisible delegate
 * drives the row count. Calling setVisible makes the delegate notify an insert or remove at
 * position 0, and getItemCount reads the same flag, so the count and the notifications stay in
 * step. Clicks on the row are routed through a ClickableItemHolderDelegate to whatever listener
 * was last set.
 */
package com.jallevo.ui.audio.search;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.navigation.adapter.ClickableItemHolderDelegate;
import com.jallevo.base.adapter.ItemClickListener;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

final class SectionAdapter extends RecyclerView.Adapter<SectionHolder> implements ClickableItemHolder {

    /**
     * The header label, which may be null when the no-argument constructor is used.
     */
    private final CharSequence text;
    // Inserts or removes the single header item only when the visibility actually changes.
    private final ReadWriteProperty isVisible = new SectionAdapter$special$$inlined$onDistinctChange$default$1(Boolean.FALSE, this);

    private final ClickableItemHolderDelegate clickableItemHolderDelegate = new ClickableItemHolderDelegate();

    public SectionAdapter(CharSequence text) {
        this.text = text;
    }

    public SectionAdapter() {
        this(null);
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Click wiring and text are applied once per created holder, which is why onBindViewHolder
        // has nothing to do.
        SectionHolder viewHolder = new SectionHolder(parent);
        clickableItemHolderDelegate.setAsHolderViewClickListener(viewHolder, viewHolder.itemView);
        viewHolder.getHeaderView().setText(text);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Must agree with the notifications at position 0: false gives 0 rows, and after
        // setVisible(true) it gives 1 row.
        return isVisible() ? 1 : 0;
    }

    public final CharSequence getText() {
        return text;
    }

    public final boolean isVisible() {
        return (boolean) isVisible.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void setOnItemClickListener(ItemClickListener listener) {
        clickableItemHolderDelegate.setOnItemClickListener(listener);
    }

    public final void setVisible(boolean visible) {
        isVisible.setValue(this, $$delegatedProperties[0], visible);
    }

    /**
     * Property metadata handed to the delegate's getValue and setValue. Index 0 is the isVisible
     * property.
     */
    static final KProperty<Object>[] $$delegatedProperties;

    static {
        $$delegatedProperties = new KProperty[] { Reflection.mutableProperty1(new MutablePropertyReference1Impl(SectionAdapter.class, "isVisible", "isVisible()Z", 0)) };
    }
}
