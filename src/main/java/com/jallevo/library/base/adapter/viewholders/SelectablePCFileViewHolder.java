/*
 * Extends the PCFile row with selection state and long presses: selecting shows the selection icon
 * and hides the file icon, and both a long press on the row and a tap on the file icon go to the
 * ItemLongClickListener as adapter positions.
 */
package com.jallevo.library.base.adapter.viewholders;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.library.navigation.rendering.PCFileRowRenderer;

public class SelectablePCFileViewHolder extends PCFileViewHolder implements SelectableViewHolder,
        LongClickableItemHolder {

    private boolean isSelectionEnabled;
    private boolean isSelected;

    private ItemLongClickListener itemLongClickListener;

    public SelectablePCFileViewHolder(View itemView, PCFileRowRenderer renderer) {
        super(itemView, renderer);
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        checkableStateView.setChecked(selected);
        selectionIconView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // GONE removes the file icon from layout while selected, whereas the selection icon is
        // only made INVISIBLE when hidden and keeps its space.
        fileIconView.setVisibility(selected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSelectable(boolean selectable) {
        isSelectionEnabled = selectable;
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
    protected void setClickListeners() {
        // Keeps the base tap handler; this override only adds the long-press and icon handlers on
        // top of it.
        super.setClickListeners();

        checkableStateView.setOnLongClickListener(itemView1 -> {
            int position = getAdapterPosition();
            boolean result = false;
            if(itemLongClickListener != null && position != RecyclerView.NO_POSITION){
                itemLongClickListener.onItemLongClick(position);
                result = true;
            }
            // Consumes the long press only when a listener got it.
            return result;
        });

        // Clicking the file icon acts like a long click on the row
        fileIconView.setOnClickListener(v -> {
            // setSelected hides this icon with GONE, so this tap can only happen while the row is
            // unselected.
            int position = getAdapterPosition();
            if((position != RecyclerView.NO_POSITION) & (itemLongClickListener != null)){
                itemLongClickListener.onItemLongClick(position);
            }
        });
    }

    @Override
    public void setOnItemLongClickListener(@Nullable ItemLongClickListener longClickListener) {
        itemLongClickListener = longClickListener;
    }
}
