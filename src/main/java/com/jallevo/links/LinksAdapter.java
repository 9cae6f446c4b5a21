/*
 * Backs a RecyclerView of links with a list of items and a sorted set of selected positions, both
 * owned here. Binding reads the item at a position for its name, icon and size, and marks the row
 * selected when the set holds that position. A row click either toggles selection or goes to the
 * item click listener, depending on selectionEnabled. A long click switches selection on, and an
 * icon click goes to the share listener by link type. Each toggle reports the new selection count
 * to the selection listener.
 */
package com.jallevo.links;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.base.adapter.ItemClickListener;
import com.jallevo.base.adapter.selection.SelectableAdapter;
import com.jallevo.holders.PCLink;
import com.jallevo.holders.PCUploadLink;
import com.jallevo.shares.ShareListener;
import com.jallevo.utils.SizeConvertion;
import com.jallevo.utils.imageloading.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * The rows of the older links list (MyLinksFragment): one row per link, showing the linked file or
 * folder (name, icon, size of files). Rows are selected by position once selection is enabled (a
 * long press enables it); the icon shares the row's link through the ShareListener.
 */
public class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.LinkViewHolder> {

    private final ImageLoader imageLoader;
    private final List<PCLink> items = new ArrayList<>();
    /**
     * A TreeSet keeps positions ascending, so getSelectedItems walks them in list order; the
     * positions are indexes into items.
     */
    private final TreeSet<Integer> selectedPositions = new TreeSet<>();
    private boolean selectionEnabled;
    private ShareListener shareListener;
    private ItemClickListener itemClickListener;
    private SelectableAdapter.OnSelectionChangedListener selectionChangedListener;

    public LinksAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnSelectionChangedListener(SelectableAdapter.OnSelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }

    /** Replaces the rows; the selection is cleared, since positions change. */
    public void setItems(Collection<PCLink> links) {
        items.clear();
        if (links != null) {
            items.addAll(links);
        }
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public PCLink getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getSelectionCount() {
        return selectedPositions.size();
    }

    /** The selected links, in list order. */
    public List<PCLink> getSelectedItems() {
        List<PCLink> selected = new ArrayList<>(selectedPositions.size());
        for (int position : selectedPositions) {
            selected.add(items.get(position));
        }
        return selected;
    }

    /** Selects every row, or clears the selection when every row is already selected. */
    public void toggleSelectAll() {
        // Only the sizes are compared. With 3 rows and 2 selected, it adds 0, 1 and 2; called
        // again with 3 of 3 selected, it clears. An empty list counts as all selected and stays
        // empty.
        if (selectedPositions.size() == items.size()) {
            selectedPositions.clear();
        } else {
            for (int i = 0; i < items.size(); i++) {
                selectedPositions.add(i);
            }
        }
        // A full rebind is needed because any row's checked state may have flipped.
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    /**
     * Clears the set without notifying the adapter or the selection listener, leaving the row
     * refresh and the count callback to the caller.
     */
    public void clearSelections() {
        selectedPositions.clear();
    }

    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    /**
     * Only switches the mode flag; the selected positions stay as they are.
     */
    public void setSelectionEnabled(boolean enabled) {
        this.selectionEnabled = enabled;
    }

    private void toggleSelected(int position) {
        // remove returns false when the position was not selected, and the position is then added,
        // so one call flips its membership.
        if (!selectedPositions.remove(position)) {
            selectedPositions.add(position);
        }
        // Only this row rebinds, then the listener gets the new total.
        notifyItemChanged(position);
        notifySelectionChanged();
    }

    private void notifySelectionChanged() {
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged(selectedPositions.size());
        }
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_item, parent, false);
        return new LinkViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        PCLink link = items.get(position);
        holder.name.setText(link.file.name);
        if (link.file.isFolder) {
            holder.icon.setImageResource(R.drawable.folder_links);
            holder.info.setVisibility(View.GONE);
        } else {
            holder.icon.setImageResource(R.drawable.doc_old);
            holder.info.setText(SizeConvertion.processSpaceText(link.file.size));
            holder.info.setVisibility(View.VISIBLE);
        }
        // findViewById returns null when the layout lacks the check view, so the guard skips it
        // then.
        if (holder.check != null) {
            holder.check.setVisibility(selectedPositions.contains(position) ? View.VISIBLE : View.GONE);
        }
        // The activated flag is set from the selection on every bind, so a recycled row does not
        // keep a previous row's state.
        holder.itemView.setActivated(selectedPositions.contains(position));
    }

    class LinkViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView info;
        final ImageView icon;
        final ImageView check;

        LinkViewHolder(View row) {
            super(row);
            name = row.findViewById(R.id.tv_name);
            info = row.findViewById(R.id.tv_info);
            icon = row.findViewById(R.id.imv_type_icon);
            check = row.findViewById(R.id.imvCheck);

            row.setOnClickListener(v -> {
                // getAdapterPosition gives NO_POSITION when the holder has no current adapter
                // position, and the click is dropped then.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (selectionEnabled) {
                    toggleSelected(position);
                } else if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            });
            row.setOnLongClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                // A long press turns selection mode on and toggles the pressed row at once, so the
                // first long press selects that row.
                selectionEnabled = true;
                toggleSelected(position);
                return true;
            });
            icon.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Icon taps do nothing in selection mode or without a share listener.
                if (position == RecyclerView.NO_POSITION || shareListener == null || selectionEnabled) {
                    return;
                }
                // Upload links go to the upload share callback and every other link to the
                // download one, both keyed by position.
                if (items.get(position) instanceof PCUploadLink) {
                    shareListener.onShareUploadLinkClick(position);
                } else {
                    shareListener.onShareDownloadLinkClick(position);
                }
            });
        }
    }
}
