/*
 * A RecyclerView adapter that shows at most one item, present only while the visible flag is true.
 * The flag is a delegated property held by VisibilityObserver, which tells the adapter to insert
 * or remove position 0 whenever the value really changes. It starts hidden, and onBindViewHolder
 * binds nothing, leaving view creation and binding to subclasses.
 */
package com.jallevo.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;

public abstract class SingleViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Property metadata handed to the delegate on each get and set; index 0 is the isVisible
     * property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(SingleViewAdapter.class, "isVisible", "isVisible()Z", 0))};
    public static final int $stable = 8;
    private final ReadWriteProperty isVisible$delegate;

    public SingleViewAdapter() {
        Boolean bool = Boolean.FALSE;
        // Starts false, so a new adapter reports zero items until setVisible(true).
        this.isVisible$delegate = new VisibilityObserver(bool, this);
    }

    public final boolean isVisible() {
        return ((Boolean) this.isVisible$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    /**
     * Setting the current value again triggers no notification, because the observer vetoes
     * unchanged values.
     */
    public final void setVisible(boolean visible) {
        this.isVisible$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(visible));
    }

    @Override
    public int getItemCount() {
        // Kept in step with the observer's notifications: true gives 1, false gives 0.
        return isVisible() ? 1 : 0;
    }
}
