/*
 * RecyclerView adapter for trash items that creates RestorableViewHolder rows and relays their
 * clicks. Each holder gets the adapter itself as both its restore listener and its item listener.
 * The adapter then forwards either click, by position, to the outside listener that is set, and
 * drops the click when none is set. List changes are diffed with a DiffUtil.ItemCallback that
 * matches items by id.
 */
package com.jallevo.navigation.trash.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.jallevo.R;
import com.jallevo.base.adapter.ArrayListMutableRecyclerAdapter;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.model.PCFile;

public class TrashPCFileAdapter
        extends ArrayListMutableRecyclerAdapter<PCFile, RestorableViewHolder>
        implements RestorableItemHolder, ClickableItemHolder, RestoreClickListener, ItemClickListener {


    private RestoreClickListener restoreClickListener;
    private ItemClickListener itemClickListener;
    private TrashRowRenderer renderer;

    public TrashPCFileAdapter(TrashRowRenderer renderer) {
        super(new DiffUtil.ItemCallback<PCFile>() {
            @Override
            public boolean areItemsTheSame(PCFile oldItem, PCFile newItem) {
                // Items with equal ids are treated as the same entry, which lets DiffUtil report
                // moves and changes instead of a removal plus an insertion.
                return oldItem.id().equals(newItem.id);
            }

            @Override
            public boolean areContentsTheSame(PCFile oldItem, PCFile newItem) {
                // Always false, so every matched item is rebound after each list update, even when
                // nothing in it changed.
                return false;
            }
        });
        this.renderer = renderer;
    }

    @Override
    public void setRestoreClickListener(@Nullable RestoreClickListener listener) {
        this.restoreClickListener = listener;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Holders call back here and the adapter only forwards the click, so swapping the outer
     * listener takes effect for rows already created without rebinding them.
     */
    @Override
    public void onItemClick(int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public void onRestoreClicked(int position) {
        if (restoreClickListener != null) {
            restoreClickListener.onRestoreClicked(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RestorableViewHolder holder, int position) {
        // Binding is handed to the holder's onBind with the item at this position.
        holder.onBind(getItem(position));
    }

    @NonNull
    @Override
    public RestorableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_file, parent, false);
        RestorableViewHolder viewHolder = new RestorableViewHolder(view, renderer);
        // The adapter, not the outside listener, is installed on the holder, so later
        // setRestoreClickListener and setOnItemClickListener calls also reach rows that already
        // exist.
        viewHolder.setRestoreClickListener(this);
        viewHolder.setOnItemClickListener(this);
        return viewHolder;
    }
}
