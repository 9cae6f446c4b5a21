/*
 * Adds selection on top of PCFileViewHolder. A long press on the row, or a tap on the file icon,
 * goes to the long-click listener, and setSelected swaps the file icon for the selection icon. The
 * selected state and the selectable flag are stored here and returned through the
 * SelectableViewHolder getters.
 */
package com.jallevo.base.adapter.viewholders;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.rendering.RowRenderer;

/**
 * Helper ViewHolder that adds selection capabilities to {@link PCFileViewHolder}
 */
public class SelectablePCFileViewHolder extends PCFileViewHolder
        implements SelectableViewHolder, LongClickableItemHolder {

    private boolean isSelected;
    private boolean isSelectionEnabled;

    private ItemLongClickListener itemLongClickListener;

    public SelectablePCFileViewHolder(View itemView, RowRenderer<PCFile> renderer){
        super(itemView, renderer);
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        checkableStateView.setChecked(selected);
        // The two icons are always shown as opposites: selected shows the selection icon and hides
        // the file icon, and unselected does the reverse.
        selectionIconView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        fileIconView.setVisibility(!selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setSelectable(boolean isSelectionEnabled) {
        this.isSelectionEnabled = isSelectionEnabled;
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
    protected void setClickListeners(){
        // Runs during the superclass constructor, before this class's constructor body. The
        // listener field is read inside the lambdas at event time, so setting it later still takes
        // effect.
        super.setClickListeners();

        checkableStateView.setOnLongClickListener((v) -> {
            int adapterPosition = getAdapterPosition();
            if(itemLongClickListener != null
                    && adapterPosition != RecyclerView.NO_POSITION) {
                itemLongClickListener.onItemLongClick(adapterPosition);
                return true;
            }
            return false;
        });

        // A tap on the icon goes to the long-click listener rather than the click listener, so it
        // takes the same path as a long press on the row.
        fileIconView.setOnClickListener( (view) -> {
            int adapterPosition = getAdapterPosition();
            boolean click = itemLongClickListener != null
                    & adapterPosition != RecyclerView.NO_POSITION;
            if(click){
                itemLongClickListener.onItemLongClick(adapterPosition);
            }
        });
    }


    @Override
    public void setOnItemLongClickListener(@Nullable ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
