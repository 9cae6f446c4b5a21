/*
 * Callback asking for a shared link's contents by its id.
 */
package com.jallevo.links;

public interface OnSharedLinkContentRequestListener {
    void onLinkContentsRequest(long linkId);
}
