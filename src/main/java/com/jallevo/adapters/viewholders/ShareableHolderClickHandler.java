/*
 * Fans share callbacks out from many row holders to one outer ShareListener that can be replaced
 * at any time. attach makes the handler itself each holder's listener, so holders never see the
 * outer listener directly.
 */
package com.jallevo.adapters.viewholders;

import androidx.annotation.Nullable;

import com.jallevo.shares.ShareListener;

public class ShareableHolderClickHandler implements ShareListener, ShareableItemHolder {

    private ShareListener shareListener;

    public <VH extends ShareableItemHolder> void attach(VH viewHolder) {
        viewHolder.setShareListener(this);
    }

    @Override
    public void setShareListener(@Nullable ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onInviteToFolderClick(int position) {
        // While no listener is set, clicks are dropped silently.
        if(shareListener != null){
            shareListener.onInviteToFolderClick(position);
        }
    }

    @Override
    public void onShareDownloadLinkClick(int position) {
        if(shareListener != null){
            shareListener.onShareDownloadLinkClick(position);
        }
    }

    @Override
    public void onShareUploadLinkClick(int position) {
        if(shareListener != null){
            shareListener.onShareUploadLinkClick(position);
        }
    }
}
