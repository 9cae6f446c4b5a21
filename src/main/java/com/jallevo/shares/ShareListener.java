package com.jallevo.shares;

/**
 * Told which share action was picked on the list entry at the adapter position: invite people to
 * the folder, or share a download or an upload link.
 */
public interface ShareListener {

    void onInviteToFolderClick(int position);

    void onShareDownloadLinkClick(int position);

    void onShareUploadLinkClick(int position);
}
