/*
 * Mutable public-field record of one share request, where every id starts at -1, canRead starts
 * true and the other permission flags start false.
 */
package com.jallevo.subscriptions.model;

import java.io.Serializable;

public class PCShareRequest implements Serializable {

    private static final long serialVersionUID = 3253989194852925334L;
    public long sharerequestid = -1, folderId = -1, ownerId = -1;
    public long userid = -1;
    public String mail;
    public String name = "";
    public boolean canRead = true, canCreate, canModify, canDelete;
    public boolean isPending = false;
    public boolean isIncoming = false;//false mean outgoing
    public long created;
    public long shareid = -1;
    public long expires;

    /**
     * Uses the same rule as PCBAShare, so read access alone doesn't count as edit access.
     */
    public boolean hasEditPermissions() {
        return canModify || canCreate || canDelete;
    }
}
