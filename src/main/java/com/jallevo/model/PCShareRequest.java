/*
 * Serializable share record with public fields; the five ids start at -1, name starts empty and
 * only canRead starts true.
 */
package com.jallevo.model;

import java.io.Serializable;

public class PCShareRequest implements Serializable {

    private final static long serialVersionUID = 3253989194852925334L;

    public String mail;

    public boolean isPending = false;

    public boolean isIncoming = false;

    public long sharerequestid = -1;

    public long shareid = -1;

    public long folderId = -1;

    public long ownerId = -1;

    public long userid = -1;

    public String name = "";

    public boolean canRead = true;

    public boolean canModify;

    public boolean canCreate;

    public boolean canDelete;

    public long expires;

    public long created;

    /**
     * True when modify, create or delete is granted; canRead alone does not count, so a read-only
     * share gives false.
     */
    public boolean hasEditPermissions() {
        return canModify || canCreate || canDelete;
    }

}
