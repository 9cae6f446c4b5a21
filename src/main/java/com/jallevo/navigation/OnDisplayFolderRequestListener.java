/*
 * Callback that receives a request to show the folder identified by folderId.
 */
package com.jallevo.navigation;

public interface OnDisplayFolderRequestListener {

    void onDisplayFolderRequest(long folderId);
}
