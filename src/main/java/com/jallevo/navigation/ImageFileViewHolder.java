/*
 * Base RecyclerView holder for a checkable image tile. It routes taps and long presses on the
 * content layout to listeners set by the adapter, and it mirrors the selection state in both the
 * checkable layout and a check-mark view. Subclasses supply only loadImage, which onBind calls
 * with the bound item. The selectable and selected flags are stored here for the selection adapter
 * to query.
 */
package com.jallevo.navigation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.base.adapter.viewholders.BindableViewHolder;
import com.jallevo.base.adapter.viewholders.SelectableViewHolder;
import com.jallevo.widget.CheckableFrameLayout;

public abstract class ImageFileViewHolder<T> extends RecyclerView.ViewHolder
        implements SelectableViewHolder,
        BindableViewHolder<T>,
        ClickableItemHolder, LongClickableItemHolder {

    private ImageView imageView;
    private View selectionMarkView;
    private CheckableFrameLayout selectionStateView;

    /**
     * Both listeners may be null, and clicks are then ignored.
     */
    private ItemClickListener clickListener;
    private ItemLongClickListener longClickListener;

    private boolean itemSelected;
    private boolean itemSelectable;

    public ImageFileViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imgQueue);
        selectionMarkView = itemView.findViewById(R.id.imgCheck);
        selectionStateView = itemView.findViewById(R.id.llContent);
        selectionStateView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            // NO_POSITION is skipped because it is not a valid adapter index, for example while
            // the item is being removed.
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(position);
            }
        });
        selectionStateView.setOnLongClickListener(v -> {
            int position = getAdapterPosition();
            if (longClickListener != null && position != RecyclerView.NO_POSITION) {
                longClickListener.onItemLongClick(position);
            }
            // Returning true consumes the long press even when no listener is set, so no ordinary
            // click follows it.
            return true;
        });
    }

    @Override
    public void onBind(T item) {
        loadImage(imageView, item);
    }

    @Override
    public void setSelectable(boolean selectable) {
        // Only records the flag and leaves the views unchanged. Visual state is changed through
        // setSelected.
        this.itemSelectable = selectable;
    }

    @Override
    public void setSelected(boolean selected) {
        this.itemSelected = selected;
        this.selectionStateView.setChecked(selected);
        // INVISIBLE rather than GONE keeps the check mark's space in the layout whether it is
        // shown or not.
        selectionMarkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isSelectable() {
        return itemSelectable;
    }

    @Override
    public boolean isSelected() {
        return itemSelected;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setOnItemLongClickListener(@Nullable ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Called from onBind for every bind, so an implementation must fully replace any image left
     * from the item this holder showed before.
     */
    protected abstract void loadImage(ImageView imageView, T item);
}
