/*
 * Routes taps and long presses from selectable item holders into the selection state of a
 * SelectableAdapter. The attach method registers this handler for both gestures on a holder. While
 * selection mode is on, either gesture toggles the item at that position. With the mode off, a tap
 * goes to the optional item click listener, and a long press selects the item and then switches
 * selection mode on.
 */
package com.jallevo.navigation.adapter;

import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.base.adapter.selection.SelectableAdapter;
import com.jallevo.base.adapter.viewholders.SelectableViewHolder;

public class SelectableHolderClickHandler implements ItemClickListener, ItemLongClickListener {

    private SelectableAdapter selectableAdapter;
    private ItemClickListener itemClickListener;

    public SelectableHolderClickHandler(SelectableAdapter adapter) {
        selectableAdapter = adapter;
    }

    /**
     * The type bound requires a holder that is selectable and accepts both listener kinds, so one
     * call wires both gestures to this handler.
     */
    public <VH extends SelectableViewHolder & ClickableItemHolder & LongClickableItemHolder> void attach(VH holder) {
        holder.setOnItemClickListener(this);
        holder.setOnItemLongClickListener(this);
    }

    @Override
    public void onItemClick(int position) {
        if (selectableAdapter.isSelectionEnabled()) {
            selectableAdapter.setSelected(position, !selectableAdapter.isSelected(position));
        } else if (itemClickListener != null) {
            // With selection mode off and no listener set, the tap is dropped.
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        if (selectableAdapter.isSelectionEnabled()) {
            selectableAdapter.setSelected(position, !selectableAdapter.isSelected(position));
        } else {
            // With the mode off, a long press at position 3 selects item 3 and then enables the
            // mode, so later taps on any item toggle it instead of being forwarded.
            selectableAdapter.setSelected(position, true);
            selectableAdapter.setSelectionEnabled(true);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
