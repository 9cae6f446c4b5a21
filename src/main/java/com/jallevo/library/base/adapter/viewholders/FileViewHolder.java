/*
 * Holds the views of one file row in a RecyclerView, fills them from a java.io.File through the
 * FileRowRenderer, and turns taps and long presses on the row container into adapter positions for
 * the registered listeners. Selection state lives in this holder and is mirrored onto the
 * checkable container and the selection icon, so callers set it separately from onBind.
 */
package com.jallevo.library.base.adapter.viewholders;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevo.library.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.library.navigation.rendering.FileRowRenderer;
import com.jallevo.library.widget.CheckableLinearLayout;

import java.io.File;

public class FileViewHolder extends RecyclerView.ViewHolder implements SelectableViewHolder, BindableViewHolder<File>,
        ClickableItemHolder, LongClickableItemHolder {

    protected FileRowRenderer renderer;
    protected TextView filenameTextView;
    protected TextView fileDetailsView;
    protected ImageView fileIconView;
    protected CheckableLinearLayout checkableStateView;
    protected ImageView selectionIconView;
    /**
     * Stored only for the caller to read back through isSelectable; no view changes when it flips.
     */
    private boolean isSelectionEnabled;
    private boolean isSelected;

    @Nullable
    private ItemClickListener itemClickListener;

    @Nullable
    private ItemLongClickListener itemLongClickListener;

    /**
     * Looks up each subview once so binding does no view searches; the item layout must provide
     * all five ids with these view types.
     */
    public FileViewHolder(View itemView, FileRowRenderer renderer) {
        super(itemView);
        this.renderer = renderer;
        filenameTextView = (TextView) itemView.findViewById(R.id.tv_file_name);
        fileDetailsView = (TextView) itemView.findViewById(R.id.tv_file_info);
        fileIconView = (ImageView) itemView.findViewById(R.id.imv_file_icon);
        checkableStateView = (CheckableLinearLayout) itemView.findViewById(R.id.ll_file_container);
        selectionIconView = (ImageView) itemView.findViewById(R.id.imv_selection_icon);

        // The listener field is read at click time, so it may be set or replaced after
        // construction; a null listener makes the tap a no-op.
        checkableStateView.setOnClickListener(itemView1 -> {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the holder is being removed or the
            // adapter has pending changes, and such taps are dropped rather than reported with a
            // stale index.
            if(itemClickListener != null && position != RecyclerView.NO_POSITION){
                itemClickListener.onItemClick(position);
            }
        });

        checkableStateView.setOnLongClickListener(itemView1 -> {
            int position = getAdapterPosition();
            boolean result = false;
            if(itemLongClickListener != null && position != RecyclerView.NO_POSITION){
                itemLongClickListener.onItemLongClick(position);
                result = true;
            }
            // True only when a listener received the event; false leaves the long press unconsumed
            // so the view's default handling continues.
            return result;
        });
    }

    /**
     * Fills only title, details and icon; selection is not touched, so a recycled holder keeps its
     * previous selected state until setSelected is called.
     */
    @Override
    public void onBind(File item) {
        renderer.renderTitle(filenameTextView, item);
        renderer.renderDetails(fileDetailsView, item);
        renderer.renderIcon(item, fileIconView);
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
        checkableStateView.setChecked(selected);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // selection toggles.
        selectionIconView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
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
    public void setOnItemClickListener(@Nullable ItemClickListener clickListener) {
        itemClickListener = clickListener;
    }

    @Override
    public void setOnItemLongClickListener(@Nullable ItemLongClickListener longClickListener) {
        itemLongClickListener = longClickListener;
    }
}
