/*
 * Abstract base that stores the fields every share record has: share id, kind, target folder,
 * name, sender, owner, target user and email, creation date and permissions. It implements the
 * ShareEntry getters as final and gives value equality and a matching hash over all ten fields.
 * Subclasses add their own fields, and their equals first requires the other object to be of their
 * own interface before deferring to this one.
 */
package com.jallevo.shares;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseShareEntry implements ShareEntry {
    private final Date created;
    private final long id;
    private final String name;
    private final long ownerId;
    private final Permissions permissions;
    private final long senderId;
    private final long targetFolderId;
    private final String targetUserEmail;
    private final long targetUserId;
    private final Type type;

    /**
     * A null type, name, created or permissions throws at once, but targetUserEmail is not checked
     * and may be null. shareId is stored as id and ownerUserId as ownerId.
     */
    public BaseShareEntry(long shareId, ShareEntry.Type type, long targetFolderId, String name, long senderId, long ownerUserId, long targetUserId, String targetUserEmail, Date created, Permissions permissions) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.id = shareId;
        this.type = type;
        this.targetFolderId = targetFolderId;
        this.name = name;
        this.senderId = senderId;
        this.ownerId = ownerUserId;
        this.targetUserId = targetUserId;
        this.targetUserEmail = targetUserEmail;
        this.created = created;
        this.permissions = permissions;
    }

    /**
     * The other side may be any ShareEntry and is read through its getters, so a different
     * implementation with the same ten values compares equal here. Text, date and permissions use
     * null-safe areEqual, and Permissions compares by its five flags.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareEntry)) {
            return false;
        }
        ShareEntry shareEntry = (ShareEntry) other;
        if (id != shareEntry.getId() || getType() != shareEntry.getType() || getTargetFolderId() != shareEntry.getTargetFolderId() || !Intrinsics.areEqual(getName(), shareEntry.getName()) || getSenderId() != shareEntry.getSenderId() || ownerId != shareEntry.getOwnerId() || getTargetUserId() != shareEntry.getTargetUserId() || !Intrinsics.areEqual(getTargetUserEmail(), shareEntry.getTargetUserEmail()) || !Intrinsics.areEqual(getCreated(), shareEntry.getCreated()) || !Intrinsics.areEqual(getPermissions(), shareEntry.getPermissions())) {
            return false;
        }
        return true;
    }

    /**
     * The getters are final, so subclasses cannot change the values that equals and hashCode read.
     */
    @Override  // com.jallevo.shares.ShareEntry
    public final Date getCreated() {
        return this.created;
    }

    @Override  // com.jallevo.shares.ShareEntry
    public final long getId() {
        return this.id;
    }

    @Override  // com.jallevo.shares.ShareEntry
    public final String getName() {
        return this.name;
    }

    @Override  // com.jallevo.shares.ShareEntry
    public final long getOwnerId() {
        return this.ownerId;
    }

    @Override  // com.jallevo.shares.ShareEntry
    public final Permissions getPermissions() {
        return this.permissions;
    }

    @Override  // com.jallevo.shares.ShareEntry
    public final long getSenderId() {
        return this.senderId;
    }

    @Override  // com.jallevo.shares.ShareEntry
    public final long getTargetFolderId() {
        return this.targetFolderId;
    }

    @Override  // com.jallevo.shares.ShareEntry
    public final String getTargetUserEmail() {
        return this.targetUserEmail;
    }

    @Override  // com.jallevo.shares.ShareEntry
    public final long getTargetUserId() {
        return this.targetUserId;
    }

    @Override  // com.jallevo.shares.ShareEntry
    public final Type getType() {
        return this.type;
    }

    /**
     * Folds the same ten fields in the same order as equals, multiplying by 31 at each step, so
     * equal entries hash equally; a null email adds 0.
     */
    public int hashCode() {
        int iHashCode = ((((((((Long.hashCode(id) * 31) + type.hashCode()) * 31) + Long.hashCode(getTargetFolderId())) * 31) + getName().hashCode()) * 31) + Long.hashCode(getSenderId())) * 31;
        int iHashCode2 = (((iHashCode + Long.hashCode(this.ownerId)) * 31) + Long.hashCode(getTargetUserId())) * 31;
        String targetUserEmail = getTargetUserEmail();
        return ((((iHashCode2 + (targetUserEmail != null ? targetUserEmail.hashCode() : 0)) * 31) + getCreated().hashCode()) * 31) + getPermissions().hashCode();
    }
}
