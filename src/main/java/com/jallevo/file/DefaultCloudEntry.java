/*
 * Base value type for a cloud entry. It takes an id, a name, two dates, a parent folder id and
 * three flags at construction, exposes them through the CloudEntry getters and never changes them
 * afterwards. A copy constructor builds one from any CloudEntry, and clone makes a field-for-field
 * copy. The hash code comes from the id alone.
 */
package com.jallevo.file;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultCloudEntry implements CloudEntry, Serializable, Cloneable {

    public static final Companion Companion = new Companion(null);
    /**
     * Kept fixed so that serialized instances stay readable after the class changes. Change it
     * only when old serialized data must be rejected.
     */
    private static final long serialVersionUID = -1911591975324748172L;
    /**
     * Unique identifier of the entry
     */
    private final String id;

    /**
     * The name of the entry
     */
    private final String name;

    /**
     * Last modified date of the entry
     */
    private final Date lastModifiedDate;

    /**
     * Creation date of the entry
     */
    private final Date createdDate;

    /**
     * Unique identifier of the parent folder
     */
    private final long parentFolderId;

    /**
     * Whether the entry is encrypted
     */
    private final boolean isEncrypted;

    /**
     * Whether the entry is public
     */
    private final boolean isPublic;

    /**
     * Whether the entry is a backup
     */
    private final boolean isBackup;

    /**
     * Fails fast if id, name or either date is null. The Date objects are stored as given, not
     * copied, so a caller that later mutates one also changes this entry.
     */
    public DefaultCloudEntry(String id, String name, Date lastModifiedDate, Date createdDate, long parentFolderId, boolean isEncrypted, boolean isPublic, boolean isBackup) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastModifiedDate, "lastModifiedDate");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        this.id = id;
        this.name = name;
        this.lastModifiedDate = lastModifiedDate;
        this.createdDate = createdDate;
        this.parentFolderId = parentFolderId;
        this.isEncrypted = isEncrypted;
        this.isPublic = isPublic;
        this.isBackup = isBackup;
    }

    /**
     * The bit mask picks defaults. Bit 64 forces isPublic to false and bit 128 forces isBackup to
     * false, whatever was passed. For example, i = 192 makes both false, while i = 64 keeps
     * isBackup as passed.
     */
    public DefaultCloudEntry(String id, String name, Date lastModifiedDate, Date createdDate, long parentFolderId, boolean isEncrypted, boolean isPublic, boolean isBackup, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, name, lastModifiedDate, createdDate, parentFolderId, isEncrypted, (i & 64) != 0 ? false : isPublic, (i & 128) != 0 ? false : isBackup);
    }

    /**
     * Reads every field through the source's getters. If any of those getters returns null for the
     * id, the name or either date, the null checks above throw.
     */
    public DefaultCloudEntry(CloudEntry entry) {
        this(entry.getId(), entry.getName(), entry.getLastModifiedDate(), entry.getCreatedDate(), entry.getParentFolderId(),
                entry.isEncrypted(), entry.isPublic(), entry.isBackup());
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the same Date and String instances.
     * The class implements Cloneable, so the declared exception is not raised here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public Date getCreatedDate() {
        return this.createdDate;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Date getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getParentFolderId() {
        return this.parentFolderId;
    }

    /**
     * Uses only the id, so two entries with the same id hash alike whatever their name, dates or
     * flags.
     */
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public boolean isBackup() {
        return this.isBackup;
    }

    @Override
    public boolean isEncrypted() {
        return this.isEncrypted;
    }

    @Override
    public boolean isPublic() {
        return this.isPublic;
    }

    /**
     * Reads through the getters, so a subclass that overrides them shows its own values. The
     * output has the form DefaultCloudEntry{id='a', name='b', lastModifiedDate=..., ...,
     * isBackup=false}.
     */
    public String toString() {
        String id = getId();
        String name = getName();
        Date lastModifiedDate = getLastModifiedDate();
        Date createdDate = getCreatedDate();
        long parentFolderId = getParentFolderId();
        boolean isEncrypted = isEncrypted();
        boolean isPublic = isPublic();
        boolean isBackup = isBackup();
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultCloudEntry{id='");
        sb.append(id);
        sb.append("', name='");
        sb.append(name);
        sb.append("', lastModifiedDate=");
        sb.append(lastModifiedDate);
        sb.append(", createdDate=");
        sb.append(createdDate);
        sb.append(", parentFolderId=");
        sb.append(parentFolderId);
        sb.append(", isEncrypted=");
        sb.append(isEncrypted);
        sb.append(", isPublic=");
        sb.append(isPublic);
        sb.append(", isBackup=");
        sb.append(isBackup);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Has no members of its own; it gives the static Companion field its type.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
