/*
 * Business share record holding the base fields plus a recipient type, an encryption flag and a
 * sender email. Equality needs a BusinessShareEntry on the other side and then matches the base
 * fields and these three extras. The hash folds the same extras onto the base hash.
 */
package com.jallevo.shares;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultBusinessShareEntry extends BaseShareEntry implements BusinessShareEntry {
    private final boolean isEncrypted;
    private final RecipientType recipientType;
    private final String senderUserEmail;

    /**
     * ownerUserEmail is kept as the sender email and targetType as the recipient type.
     * ownerUserEmail is not null-checked, so getSenderUserEmail may return null.
     */
    public DefaultBusinessShareEntry(long shareId, ShareEntry.Type type, long targetFolderId, String name, long senderId, long ownerId, String ownerUserEmail, long targetUserId, String targetUserEmail, RecipientType targetType, Date created, boolean isEncrypted, Permissions permissions) {
        super(shareId, type, targetFolderId, name, senderId, ownerId, targetUserId, targetUserEmail, created, permissions);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.senderUserEmail = ownerUserEmail;
        this.isEncrypted = isEncrypted;
        this.recipientType = targetType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessShareEntry)) {
            return false;
        }
        // Base fields are compared first. The recipient type is an enum, so an identity comparison
        // is enough, and the sender email uses null-safe areEqual.
        return super.equals(other) && getRecipientType() == ((BusinessShareEntry) other).getRecipientType() && isEncrypted() == ((BusinessShareEntry) other).isEncrypted() && Intrinsics.areEqual(getSenderUserEmail(), ((BusinessShareEntry) other).getSenderUserEmail());
    }

    @Override  // com.jallevo.shares.BusinessShareEntry
    public RecipientType getRecipientType() {
        return this.recipientType;
    }

    @Override  // com.jallevo.shares.BusinessShareEntry
    public String getSenderUserEmail() {
        return this.senderUserEmail;
    }

    @Override  // com.jallevo.shares.BaseShareEntry
    public int hashCode() {
        // Multiplies the base hash by 31 before adding each extra field, with a null sender email
        // adding 0, so equal entries keep equal hashes.
        int iHashCode = ((((super.hashCode() * 31) + getRecipientType().hashCode()) * 31) + Boolean.hashCode(isEncrypted())) * 31;
        String senderUserEmail = getSenderUserEmail();
        return iHashCode + (senderUserEmail != null ? senderUserEmail.hashCode() : 0);
    }

    @Override  // com.jallevo.shares.BusinessShareEntry
    public boolean isEncrypted() {
        return this.isEncrypted;
    }

    public String toString() {
        // The sender email is printed under the label ownerEmail, which matches the constructor
        // parameter it came from.
        return "DefaultBusinessShareEntry(id=" + getId() + ", recipientType=" + getRecipientType() + ", type=" + getType() + ", targetFolderId=" + getTargetFolderId() + ", senderId=" + getSenderId() + ", targetEmail=" + getTargetUserEmail() + ", ownerEmail=" + getSenderUserEmail() + ", created=" + getCreated() + ", isEncrypted=" + isEncrypted() + ", permissions=" + getPermissions() + ")";
    }
}
