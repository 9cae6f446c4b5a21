/*
 * Active share record that adds no fields of its own, so its state is exactly the base fields. Its
 * equals first requires an ActiveShareEntry and then defers to the base comparison, and its hash
 * is the base hash.
 */
package com.jallevo.shares;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultActiveShareEntry extends BaseShareEntry implements ActiveShareEntry {
    public DefaultActiveShareEntry(long shareId, ShareEntry.Type type, long targetFolderId, String name, long senderId, long ownerId, long targetUserId, String targetUserEmail, Date created, Permissions permissions) {
        super(shareId, type, targetFolderId, name, senderId, ownerId, targetUserId, targetUserEmail, created, permissions);
        // These checks run after super has already rejected the same nulls.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveShareEntry)) {
            return false;
        }
        return super.equals(other);
    }

    @Override  // com.jallevo.shares.BaseShareEntry
    public int hashCode() {
        return super.hashCode();
    }

    public String toString() {
        // The text leaves out name, ownerId and targetUserId.
        return "ActiveShareEntry(id=" + getId() + ", type=" + getType() + ", targetFolderId=" + getTargetFolderId() + ", targetEmail=" + getTargetUserEmail() + ", senderId=" + getSenderId() + ", created=" + getCreated() + ", permissions=" + getPermissions() + ")";
    }
}
