/*
 * RecyclerView adapter that lists PCFile rows for the copy/move picker. Items are diffed by id,
 * and each row is drawn by a SelectablePCFileViewHolder using the injected RowRenderer. Selection
 * is kept off whatever callers ask for, so taps only reach the ItemClickListener through the
 * shared SelectableHolderClickHandler. Pending icon loads are cancelled both before a holder is
 * rebound and when it is recycled.
 */
package com.jallevo.folderpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.selection.SelectableViewHolderAdapter;
import com.jallevo.base.adapter.viewholders.SelectablePCFileViewHolder;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.adapter.SelectableHolderClickHandler;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.utils.imageloading.ImageLoader;

import javax.inject.Inject;

class CopyMoveAdapter extends SelectableViewHolderAdapter<PCFile, String, SelectablePCFileViewHolder> implements ClickableItemHolder {
    private RowRenderer<PCFile> renderer;
    private ImageLoader imageLoader;
    private SelectableHolderClickHandler selectableHolderClickHandler = new SelectableHolderClickHandler(this);

    @Inject
    CopyMoveAdapter(RowRenderer<PCFile> renderer, ImageLoader imageLoader) {
        // Rows match by id(), but areContentsTheSame always returns false, so every row whose id
        // survives an update is still reported as changed and is bound again.
        super(new DiffUtil.ItemCallback<PCFile>() {
            @Override
            public boolean areItemsTheSame(@NonNull PCFile oldItem, @NonNull PCFile newItem) {
                return oldItem.id().equals(newItem.id());
            }

            @Override
            public boolean areContentsTheSame(@NonNull PCFile oldItem, @NonNull PCFile newItem) {
                return false;
            }
        });
        this.renderer = renderer;
        this.imageLoader = imageLoader;
    }


    @Override
    @NonNull
    public String getTypedItemId(PCFile item) {
        return item.id;
    }

    /**
     * The argument is ignored and false is always passed up, so this adapter can never be switched
     * into selection mode.
     */
    @Override
    public void setSelectionEnabled(boolean enabled) {
        super.setSelectionEnabled(false);
    }

    @Override
    public void setSelected(int position, boolean isSelected) {

    }

    @NonNull
    @Override
    public SelectablePCFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        SelectablePCFileViewHolder holder = new SelectablePCFileViewHolder(v, renderer);
        // Each new holder is wired to the single click handler, so a listener set later through
        // setOnItemClickListener reaches every row, old and new.
        selectableHolderClickHandler.attach(holder);
        return holder;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener itemClickListener) {
        selectableHolderClickHandler.setItemClickListener(itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectablePCFileViewHolder holder, int position) {
        // A holder can still have an icon request pending from the item it showed before;
        // cancelling it first keeps that late result off the new row.
        imageLoader.cancelRequest(holder.getFileIconView());
        holder.onBind(getItem(position));
    }

    @Override
    public void onViewRecycled(@NonNull SelectablePCFileViewHolder holder) {
        super.onViewRecycled(holder);
        // This is the same cancellation for holders leaving the screen, so no load finishes into a
        // view sitting in the recycle pool.
        imageLoader.cancelRequest(holder.getFileIconView());
    }
}
