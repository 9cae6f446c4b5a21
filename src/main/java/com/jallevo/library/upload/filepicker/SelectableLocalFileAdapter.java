/*
 * Shows a list of local files that can be selected, built on ListSelectableAdapter and drawn by a
 * FileRowRenderer. A row click reads the item's original position from the row tag, updates the
 * selection, redraws the checked state and icon, then hands the file to the subclass's
 * onFileClicked. Sharing, highlighting and the same-item check all return false.
 */
package com.jallevo.library.upload.filepicker;

import android.support.annotation.NonNull;

import com.jallevo.library.R;
import com.jallevo.library.navigation.FileItemInflater;
import com.jallevo.library.navigation.selection.ListSelectableAdapter;
import com.jallevo.library.upload.utils.FileRowRenderer;

import java.io.File;
import java.util.List;

public abstract class SelectableLocalFileAdapter extends ListSelectableAdapter<File, File> {

    public SelectableLocalFileAdapter(@NonNull List<File> dataSet) {
        super(dataSet, new FileRowRenderer());
    }

    @Override
    protected void setRowClickListeners(final FileItemInflater.ViewHolder holder) {
        holder.row.setOnClickListener(v -> {
            // The row's tag must already hold an int under original_position, or this cast fails
            // on click.
            int originalItemPosition = (int)holder.row.getTag(R.id.original_position);

            setSelectedState(originalItemPosition, holder);
            // must set row + icon states after setting selected state
            setFileIconAndBackground(holder, originalItemPosition);

            onFileClicked(getItem(originalItemPosition));
        });
    }

    protected abstract void onFileClicked(File item);

    @Override
    protected void setFileIconAndBackground(FileItemInflater.ViewHolder holder, int originalItemPosition) {
        boolean rowCheckedState = multiSelector.isSelected(getItem(originalItemPosition));
        holder.row.setChecked( rowCheckedState );

        // Selected directories keep their normal icon; only selected plain files get the
        // selected-state icon.
        if(rowCheckedState && !getItem(originalItemPosition).isDirectory()){
            renderer.renderIconSelectedState(holder.imvFileIcon);
        }else{
            super.renderItemIcon(holder, originalItemPosition);
        }
    }

    @Override
    protected boolean canShareItem(File item) {
        return false;
    }

    @Override
    protected boolean shouldHighlightRow(File item) {
        return false;
    }

    @Override
    protected boolean isCurrentItemSameAsOriginal(int currentViewPosition, File originalItem) {
        return false;
    }

    @NonNull
    @Override
    public File getTypedItemId(int position) {
        // Each File is its own selection id, so multiSelector tracks selection by File.
        return getItem(position);
    }
}
