/*
 * Routes long clicks on RecyclerView item views to an ItemLongClickListener as item positions. A
 * click reads the holder's binding adapter position and drops it when the holder is unbound.
 * Otherwise it passes the position to onItemLongClick, which optionally maps it through a
 * transform before forwarding it to the listener set with setOnItemLongClickListener. Click
 * listeners come either from getClickListener, for the caller to set on a view, or from
 * setAsHolderViewLongClickListener, which attaches one to the item view through
 * addOnLongClickListener.
 */
package com.jallevo.navigation.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.ui.CompositeOnLongClickListenerKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickableItemHolderDelegate implements LongClickableItemHolder, ItemLongClickListener {
    /**
     * Optional mapping applied to each position before it is forwarded; null forwards positions
     * unchanged.
     */
    private final Function1<Integer, Integer> transformFunction;
    /**
     * Current receiver; while null, long clicks are dropped.
     */
    private ItemLongClickListener itemClickListener;

    public LongClickableItemHolderDelegate() {
        this(null, 1, null);
    }

    @SuppressWarnings("unchecked")
    public LongClickableItemHolderDelegate(Function1<? super Integer, Integer> function1) {
        this.transformFunction = (Function1<Integer, Integer>) function1;
    }

    /**
     * Bit 1 of mask replaces the function with null; the no-argument constructor passes 1.
     */
    public LongClickableItemHolderDelegate(Function1 function1, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : function1);
    }

    /**
     * Each call builds a new listener bound to the holder and this delegate; it is not registered
     * anywhere here.
     */
    public final View.OnLongClickListener getClickListener(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return new ViewHolderOnLongClickListener(holder, this);
    }

    @Override // com.jallevo.view.ItemLongClickListener
    public void onItemLongClick(int position) {
        ItemLongClickListener itemLongClickListener;
        // Negative positions are dropped before the transform, and the transformed value is not
        // checked again, so a function mapping 0 to -1 forwards -1.
        if (position >= 0 && (itemLongClickListener = this.itemClickListener) != null) {
            Function1<Integer, Integer> function1 = this.transformFunction;
            if (function1 != null) {
                position = function1.invoke(Integer.valueOf(position)).intValue();
            }
            itemLongClickListener.onItemLongClick(position);
        }
    }

    public final void setAsHolderViewLongClickListener(final RecyclerView.ViewHolder holder, View itemView) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        final LongClickableItemHolderDelegate longClickableItemHolderDelegate = this;
        CompositeOnLongClickListenerKt.addOnLongClickListener(itemView, new View.OnLongClickListener() {
            @Override // android.view.View.OnLongClickListener
            public final boolean onLongClick(View view) {
                boolean handled;
                // Returns the handled flag, so a click on an unbound holder is left unconsumed.
                handled = LongClickableItemHolderDelegate.handleHolderLongClick(holder, longClickableItemHolderDelegate, view);
                return handled;
            }
        });
    }

    private static boolean handleHolderLongClick(RecyclerView.ViewHolder holder, LongClickableItemHolderDelegate delegate, View view) {
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, reported when the holder is not bound to an item or its
        // position is pending; false reports the long click as not consumed.
        if (bindingAdapterPosition == -1) {
            return false;
        }
        delegate.onItemLongClick(bindingAdapterPosition);
        return true;
    }

    @Override // com.jallevo.view.LongClickableItemHolder
    public void setOnItemLongClickListener(ItemLongClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Standalone form of the same position check, forwarding to any ItemLongClickListener rather
     * than only this class.
     */
    public static final class ViewHolderOnLongClickListener implements View.OnLongClickListener {
        private final ItemLongClickListener delegate;
        private final RecyclerView.ViewHolder holder;

        public ViewHolderOnLongClickListener(RecyclerView.ViewHolder holder, ItemLongClickListener delegate) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.holder = holder;
            this.delegate = delegate;
        }

        @Override // android.view.View.OnLongClickListener
        public boolean onLongClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
            if (bindingAdapterPosition == -1) {
                return false;
            }
            this.delegate.onItemLongClick(bindingAdapterPosition);
            return true;
        }
    }
}
