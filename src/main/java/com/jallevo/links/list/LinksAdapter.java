/*
 * Base RecyclerView adapter for Link items. Diffing matches items by id() and compares their
 * contents with equals. Each row inflates item_link_entry and is wrapped in a LinksViewHolder
 * chosen by the subclass. Each new holder is attached to two handlers shared by the whole adapter:
 * SelectableHolderClickHandler receives the item click listener, and LinksHolderClickHandler
 * receives the Listener. Binding gives the holder the item's metadata() and cancels any image load
 * still pending on its thumbnail view. Each row's menu turns share, details and delete taps into
 * Listener calls with the row's adapter position.
 */
package com.jallevo.links.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ClickableItemHolder;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.selection.SelectableViewHolderAdapter;
import com.jallevo.base.adapter.viewholders.SelectableCloudEntryViewHolder;
import com.jallevo.file.CloudEntry;
import com.jallevo.links.model.Link;
import com.jallevo.navigation.adapter.SelectableHolderClickHandler;
import com.jallevo.navigation.rendering.RowRenderer;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.Objects;

public abstract class LinksAdapter<T extends Link> extends SelectableViewHolderAdapter<T, Long, LinksAdapter.LinksViewHolder> implements ClickableItemHolder, LinksItemHolder {

    private ImageLoader imageLoader;
    private RowRenderer<CloudEntry> renderer;
    /**
     * One instance of each handler serves every holder, so setListener and setOnItemClickListener
     * reach all rows through them.
     */
    private LinksHolderClickHandler linksHolderClickHandler;
    private SelectableHolderClickHandler selectableHolderClickHandler;

    LinksAdapter(ImageLoader imageLoader, RowRenderer<CloudEntry> renderer) {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.id() == newItem.id();
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Content equality rests entirely on Link's equals; the annotation silences lint's
                // DiffUtilEquals check for this call.
                return Objects.equals(oldItem, newItem);
            }
        });
        this.imageLoader = imageLoader;
        this.renderer = renderer;
        linksHolderClickHandler = new LinksHolderClickHandler();
        // The selection handler is given this adapter.
        selectableHolderClickHandler = new SelectableHolderClickHandler(this);
    }

    @Nullable
    @Override
    public Long getTypedItemId(@NonNull T item) {
        return item.id();
    }

    @NonNull
    @Override
    public LinksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        LinksViewHolder holder = getViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link_entry, parent, false), renderer);
        linksHolderClickHandler.attach(holder);
        selectableHolderClickHandler.attach(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LinksViewHolder holder, int position) {
        // Cancels a load started for the row's previous item, so it cannot land after the new item
        // is bound.
        imageLoader.cancelRequest(holder.getFileThumbView());
        // The holder binds metadata(), not the Link itself.
        holder.onBind(getItem(position).metadata());
    }

    @Override
    public void onViewRecycled(@NonNull LinksViewHolder holder) {
        super.onViewRecycled(holder);
        // Also cancels when a row is recycled, so no load finishes into an off-screen view.
        imageLoader.cancelRequest(holder.getFileThumbView());
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener listener) {
        selectableHolderClickHandler.setItemClickListener(listener);
    }

    @Override
    public void setListener(@Nullable Listener listener) {
        linksHolderClickHandler.setListener(listener);
    }

    /**
     * Lets subclasses choose the row's menu resource; it is called once per created holder.
     */
    abstract LinksViewHolder getViewHolder(View view, RowRenderer<CloudEntry> renderer);

    public static class LinksViewHolder extends SelectableCloudEntryViewHolder<CloudEntry> implements LinksItemHolder, ActionMenuView.OnMenuItemClickListener {

        private ActionMenuView menuView;
        private Listener listener;

        LinksViewHolder(@NonNull View itemView, RowRenderer<CloudEntry> renderer, int menuResId) {
            super(itemView, renderer);
            menuView = itemView.findViewById(R.id.menu);
            // The holder handles its own menu clicks and forwards them to listener.
            menuView.setOnMenuItemClickListener(LinksViewHolder.this);
            onInflateMenu(new SupportMenuInflater(itemView.getContext()), menuResId, menuView.getMenu(), itemView.getContext());
        }

        private void onInflateMenu(MenuInflater menuInflater, int menuResId, Menu menu, Context context) {
            menuInflater.inflate(menuResId, menu);
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int position = getBindingAdapterPosition();
            // With no listener, or with NO_POSITION (for example, a row being removed), nothing is
            // dispatched but true is still returned. Only an unknown item id returns false, and
            // only when dispatch was possible.
            if (listener != null & position != RecyclerView.NO_POSITION) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_link_share) {
                    listener.onLinkShare(position);
                } else if (itemId == R.id.action_link_details) {
                    listener.onLinkDetails(position);
                } else if (itemId == R.id.action_link_delete) {
                    listener.onLinkDelete(position);
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void setSelectable(boolean selectable) {
            super.setSelectable(selectable);
            // The menu is hidden while rows are selectable and shown otherwise.
            menuView.setVisibility(selectable ? View.GONE : View.VISIBLE);

        }

        @Override
        public void setListener(@Nullable Listener listener) {
            this.listener = listener;
        }
    }

    /**
     * Positions come from getBindingAdapterPosition.
     */
    public interface Listener {
        void onLinkShare(int position);

        void onLinkDetails(int position);

        void onLinkDelete(int position);
    }
}
