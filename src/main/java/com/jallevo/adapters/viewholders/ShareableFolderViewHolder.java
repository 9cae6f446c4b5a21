/*
 * Row holder for folders that reuses the file row but inflates a folder menu and dispatches the
 * extra share actions. On every bind it recomputes which menu items are visible for that folder.
 * On a click it maps the item id to the matching ShareListener callback, passing the adapter
 * position.
 */
package com.jallevo.adapters.viewholders;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.MainApplication;
import com.jallevo.R;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.rendering.SearchableRowRenderer;

public class ShareableFolderViewHolder extends ShareableFileViewHolder implements ShareableItemHolder, ActionMenuView.OnMenuItemClickListener {

    public ShareableFolderViewHolder(View itemView, SearchableRowRenderer renderer) {
        super(itemView, renderer);
    }

    @Override
    protected void onInflateMenu(MenuInflater menuInflater, Menu menu) {
        menuInflater.inflate(R.menu.share_folder_menu, menu);
    }

    @Override
    protected void onRebindMenu(Menu menu, PCFile folder) {
        // Inviting requires both the app-wide folder sharing flag and the folder's own permission.
        // For example, a false flag hides the item even when canInviteToFolder returns true.
        boolean shareable = MainApplication
                .getInstance()
                .getResources()
                .getBoolean(R.bool.is_folder_sharing_enabled) && folder.canInviteToFolder();

        MenuItem shareFolder = menu.findItem(R.id.mi_share_folder);

        // findItem returns null when the inflated menu has no item with this id, so a missing item
        // is skipped.
        if (shareFolder != null) {
            shareFolder.setVisible(shareable);
        }

        MenuItem shareUploadLink = menu.findItem(R.id.mi_share_upload_link);

        if (shareUploadLink != null) {
            shareUploadLink.setVisible(folder.canShareUploadLink());
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int position = getAdapterPosition();

        if (shareListener != null && position != RecyclerView.NO_POSITION) {
            switch (menuItem.getItemId()) {
                case R.id.action_share:
                // Both ids lead to the download link callback.
                case R.id.mi_share_download_link:
                    shareListener.onShareDownloadLinkClick(position);
                    break;

                case R.id.mi_share_folder:
                    shareListener.onInviteToFolderClick(position);
                    break;

                case R.id.mi_share_upload_link:
                    shareListener.onShareUploadLinkClick(position);
                    break;

                default:
                    return false;
            }
        }

        // Reached after a dispatch and also when the listener or position is missing; only unknown
        // ids return false.
        return true;
    }
}
