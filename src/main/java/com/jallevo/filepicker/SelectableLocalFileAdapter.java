/*
 * Adapts a list of local files into selectable rows. Tapping a directory passes its position to
 * the registered ItemClickListener, and tapping a file toggles its selection. Selection changes
 * are ignored while selection is disabled. Items are compared by File equality for both identity
 * and contents, and each File is its own typed id.
 */
package com.jallevo.filepicker;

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
import com.jallevo.base.adapter.viewholders.FileViewHolder;

import java.io.File;

public class SelectableLocalFileAdapter extends SelectableViewHolderAdapter<File, File, FileViewHolder> implements ClickableItemHolder {

    private ItemClickListener itemClickListener;

    public SelectableLocalFileAdapter() {
        // File.equals compares path names, so a file whose bytes changed at the same path is
        // treated as unchanged and is not rebound.
        super(new DiffUtil.ItemCallback<File>() {
            @Override
            public boolean areItemsTheSame(File file, File other) {
                return file.equals(other);
            }

            @Override
            public boolean areContentsTheSame(File file, File other) {
                return file.equals(other);
            }
        });

    }

    @Override
    public void setSelected(int position, final boolean selected) {
        // This guard turns the file-tap toggle into a no-op when selection is disabled.
        if (isSelectionEnabled()) {
            super.setSelected(position, selected);
        }
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        FileViewHolder fileViewHolder = new FileViewHolder(view);

        // Directories are passed to the click listener, files toggle their selection
        fileViewHolder.setOnItemClickListener(position -> {
            if (getItem(position).isDirectory()) {
                itemClickListener.onItemClick(position);
            } else {
                // The new state is the inverse of the current one: a selected file becomes
                // unselected and vice versa.
                setSelected(position, !isSelected(position));
            }
        });
        return fileViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        holder.onBind(getItem(position));
    }

    @Override
    @NonNull
    public File getTypedItemId(File item) {
        // The File itself is the id, the same object the DiffUtil callback compares.
        return item;
    }

    @Override
    public void setOnItemClickListener(@Nullable ItemClickListener itemClickListener) {
        // Replaces any earlier listener; null is accepted.
        this.itemClickListener = itemClickListener;

    }
}
