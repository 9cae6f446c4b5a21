package com.jallevo.library.navigation;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jallevo.library.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.ItemLongClickListener;
import com.jallevo.base.adapter.LongClickableItemHolder;
import com.jallevo.library.base.adapter.viewholders.BindableViewHolder;
import com.jallevo.base.adapter.viewholders.SelectableViewHolder;
import com.jallevo.library.widget.CheckableFrameLayout;

/**
 * Base class for ViewHolders that display items as images.
 *
 * @param <T> the item type the object can bind
 */
public abstract class ImageFileViewHolder<T> extends RecyclerView.ViewHolder implements SelectableViewHolder, BindableViewHolder<T>, ClickableItemHolder, LongClickableItemHolder {

    private ImageView imageView;
    private View selectionMarkView;
    private CheckableFrameLayout selectionStateView;

    private boolean itemSelectable;
    private boolean itemSelected;
    private ItemClickListener clickListener;
    private ItemLongClickListener longClickListener;

    /**
     * Create a new view holder for an image file.
     *
     * @param itemView the view that this view holder will represent.
     */
    public ImageFileViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.imgQueue);
        selectionMarkView = itemView.findViewById(R.id.imgCheck);
        selectionStateView = (CheckableFrameLayout) itemView.findViewById(R.id.llContent);

        // Clicks are reported by adapter position. A click is dropped when no listener is set or
        // when the holder has no position (NO_POSITION).
        selectionStateView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(position);
            }
        });
        selectionStateView.setOnLongClickListener(v -> {
            int position = getAdapterPosition();
            if (longClickListener != null && position != RecyclerView.NO_POSITION) {
                longClickListener.onItemLongClick(position);
            }
            // Returning true consumes the long press even when it was not reported, so no regular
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
        // This flag is only stored; clicks and the checked state here do not depend on it.
        itemSelectable = selectable;
    }

    @Override
    public void setSelected(boolean selected) {
        itemSelected = selected;
        selectionStateView.setChecked(selected);
        // INVISIBLE rather than GONE keeps the mark's space in the layout, so toggling selection
        // does not change the layout.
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
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(@Nullable ItemLongClickListener listener) {
        longClickListener = listener;
    }

    /**
     * Called when the view is in {@link #onBind(T)} phase and an image view is available to load image.
     *
     * @param imageView the image view to load into
     * @param item the item contents to load
     */
    protected abstract void loadImage(ImageView imageView, T item);


}
