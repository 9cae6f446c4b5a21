/*
 * Adds selection state and long clicks to the row holder. A selectable flag also shows or hides
 * the selection indicator, and a selected flag is copied onto the row view's own selected state. A
 * long-click handler is added next to the inherited click handler.
 */
package com.jallevo.base.adapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.file.CloudEntry;
import com.jallevo.navigation.rendering.RowRenderer;

public class SelectableCloudEntryViewHolder<T extends CloudEntry> extends CloudEntryViewHolder<T>
        implements SelectableViewHolder, LongClickableItemHolder {

    private boolean isSelected;
    private boolean isSelectionEnabled;
    private ItemLongClickListener itemLongClickListener;

    public SelectableCloudEntryViewHolder(View itemView, RowRenderer<T> rowRenderer) {
        super(itemView, rowRenderer);
    }

    @Override
    public boolean isSelectable() {
        return isSelectionEnabled;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setClickListeners() {
        // Keeps the inherited debounced click handler and adds the long-click handler beside it.
        super.setClickListeners();

        itemView.setOnLongClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (itemLongClickListener != null && position != RecyclerView.NO_POSITION) {
                itemLongClickListener.onItemLongClick(position);
                // Returning true consumes the long press. False lets the view treat it as
                // unhandled when no listener is set or the row has no position.
                return true;
            }
            return false;
        });
    }

    @Override
    public void setOnItemLongClickListener(ItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    @Override
    public void setSelectable(boolean selectable) {
        this.isSelectionEnabled = selectable;
        // INVISIBLE rather than GONE keeps the indicator's space, so toggling it does not reflow
        // the row.
        selectionIconView.setVisibility(selectable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
        // Setting the view's selected state lets state-based drawables on the row show the
        // selection.
        itemView.setSelected(selected);
    }
}
