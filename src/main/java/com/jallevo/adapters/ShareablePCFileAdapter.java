/*
 * Supplies rows for a file list in which every file and folder row carries a share menu.
 * getItemViewType splits items by isFolder, and onCreateViewHolder inflates the same item_file
 * layout for both, builds a folder or file holder, and hooks each new holder to the inherited
 * selection click handler and to this adapter's single share click handler. Every holder forwards
 * share clicks to that one shared handler, so calling setShareListener changes the destination for
 * all rows already created without rebinding them.
 */
package com.jallevo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.adapters.viewholders.ShareableFileViewHolder;
import com.jallevo.adapters.viewholders.ShareableFolderViewHolder;
import com.jallevo.adapters.viewholders.ShareableHolderClickHandler;
import com.jallevo.adapters.viewholders.ShareableItemHolder;
import com.jallevo.base.adapter.viewholders.SelectablePCFileViewHolder;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.adapter.PCFileAdapter;
import com.jallevo.navigation.rendering.SearchableRowRenderer;
import com.jallevo.shares.ShareListener;
import com.jallevo.library.utils.imageloading.ImageLoader;

import javax.inject.Inject;

public class ShareablePCFileAdapter extends PCFileAdapter implements ShareableItemHolder {

    private static final int FOLDER_VIEW_TYPE = 0;
    private static final int FILE_VIEW_TYPE = 1;

    /**
     * One instance per adapter. Holders keep a reference to this handler, not to the outer
     * listener, so the listener can be set before or after any holders exist.
     */
    private ShareableHolderClickHandler shareableHolderClickHandler = new ShareableHolderClickHandler();
    private SearchableRowRenderer renderer;

    @Inject
    ShareablePCFileAdapter(ImageLoader imageLoader, SearchableRowRenderer renderer) {
        super(imageLoader, renderer);
        this.renderer = renderer;
    }

    @Override
    public void setShareListener(@Nullable ShareListener shareListener) {
        shareableHolderClickHandler.setShareListener(shareListener);
    }

    @Override
    public int getItemViewType(int position) {
        PCFile entity = getItem(position);
        // Folders map to 0 and files map to 1, and onCreateViewHolder accepts only these two
        // values.
        return !entity.isFolder() ? FILE_VIEW_TYPE : FOLDER_VIEW_TYPE;
    }

    @NonNull
    @Override
    public SelectablePCFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_file, parent, false);

        switch (viewType) {
            case FOLDER_VIEW_TYPE:
                ShareableFolderViewHolder folderVH = new ShareableFolderViewHolder(v, renderer);
                selectableHolderClickHandler.attach(folderVH);
                shareableHolderClickHandler.attach(folderVH);
                return folderVH;

            case FILE_VIEW_TYPE:
                ShareableFileViewHolder fileVH = new ShareableFileViewHolder(v, renderer);
                selectableHolderClickHandler.attach(fileVH);
                shareableHolderClickHandler.attach(fileVH);
                return fileVH;

            default:
                throw new IllegalStateException("Unknown viewtype " + viewType);
        }
    }
}
