/*
 * Pending share request record holding the base fields plus a non-null expiry date that takes part
 * in equality and the hash. The request id is stored as the base id, so getId returns it.
 */
package com.jallevo.shares;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPendingShareEntry extends BaseShareEntry implements PendingShareEntry {
    private final Date expires;

    public DefaultPendingShareEntry(long requestId, ShareEntry.Type type, long targetFolderId, String name, long senderId, long ownerId, long targetUserId, String targetUserEmail, Date created, Date expires, Permissions permissions) {
        super(requestId, type, targetFolderId, name, senderId, ownerId, targetUserId, targetUserEmail, created, permissions);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(expires, "expires");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.expires = expires;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingShareEntry)) {
            return false;
        }
        // The other object must be a PendingShareEntry; expiry dates then compare by Date
        // equality, which uses the millisecond time.
        return super.equals(other) && Intrinsics.areEqual(getExpires(), ((PendingShareEntry) other).getExpires());
    }

    @Override  // com.jallevo.shares.PendingShareEntry
    public Date getExpires() {
        return this.expires;
    }

    @Override  // com.jallevo.shares.BaseShareEntry
    public int hashCode() {
        // The constructor rejects a null expiry, so hashCode can call it directly.
        return (super.hashCode() * 31) + getExpires().hashCode();
    }

    public String toString() {
        // The id is printed as requestId, and the name, ownerId and target user fields are left
        // out.
        return "PendingShareEntry(requestId=" + getId() + ", type=" + getType() + ", targetFolderId=" + getTargetFolderId() + ", senderId=" + getSenderId() + ", created=" + getCreated() + ", expires=" + getExpires() + ", permissions=" + getPermissions() + ")";
    }
}
