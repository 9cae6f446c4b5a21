/*
 * Holds one photo's metadata as an immutable value that answers the PhotoFile and RemoteFile
 * queries. Every constructor ends in the full one, and the boolean form turns a local-path flag
 * into an OfflineAccessState. Type questions get fixed answers: always a file, never a folder,
 * image icon and category, a thumbnail, no duration, and never public, backup or encrypted.
 * Identity rests on the id: getFileId parses it, hashCode hashes it, and equals compares it along
 * with every other field.
 */
package com.jallevo.media.model;

import com.jallevo.file.OfflineAccessState;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;

import java.util.Date;

import static kotlin.jvm.internal.Intrinsics.areEqual;

public class DefaultPhotoFile implements PhotoFile {
    private final String id;

    private final String name;

    private final long parentFolderId;

    private final Date lastModifiedDate;

    private final Date createdDate;

    /**
     * Date the photo was taken; it may be null, and equals then matches it only against another
     * null.
     */
    private final Date taken;

    private final long size;

    private final long hash;

    private final String contentType;

    private final OfflineAccessState offlineState;

    public DefaultPhotoFile(String id, String name, long parentFolderId, Date lastModifiedDate, Date createdDate, Date taken, long size, long hash, String contentType, OfflineAccessState offlineState) {
        this.id = id;
        this.name = name;
        this.parentFolderId = parentFolderId;
        this.lastModifiedDate = lastModifiedDate;
        this.createdDate = createdDate;
        this.taken = taken;
        this.size = size;
        this.hash = hash;
        this.contentType = contentType;
        this.offlineState = offlineState;
    }

    /**
     * Every field at null or zero, for subclasses that fill nothing in (DefaultDetailedPhotoFile's
     * no-argument constructor).
     */
    DefaultPhotoFile() {
        this(null, null, 0L, null, null, null, 0L, 0L, null, (OfflineAccessState) null);
    }

    /**
     * The older form: a file with a local path counts as downloaded, any other as not available.
     */
    public DefaultPhotoFile(String id, String name, long parentFolderId, Date lastModifiedDate, Date createdDate, Date taken, long size, long hash, String contentType, boolean hasLocalPath) {
        this(id, name, parentFolderId, lastModifiedDate, createdDate, taken, size, hash, contentType,
                hasLocalPath ? OfflineAccessState.DOWNLOADED : OfflineAccessState.NOT_AVAILABLE);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isFile() {
        return true;
    }

    @Override
    public boolean isFolder() {
        return false;
    }

    @Override
    public long getFileId() {
        // Drops the first character of the id and parses the rest as a long, so an id of "x42"
        // gives 42. The id must be non-null, at least one character long and all digits after that
        // character, or this throws. Instances from the no-argument constructor therefore cannot
        // answer.
        return Long.parseLong(getId().substring(1));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getParentFolderId() {
        return parentFolderId;
    }

    @Override
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    @Override
    public Date getCreatedDate() {
        return createdDate;
    }

    @Override
    public boolean isPublic() {
        return false;
    }

    @Override
    public boolean isBackup() {
        return false;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public RemoteFile asFile() {
        return this;
    }

    @Override
    public RemoteFolder asFolder() {
        // A photo is never a folder, so this always throws; callers must branch on isFolder first.
        throw new UnsupportedOperationException("Not supported for Photo files.");
    }

    @Override
    public Date taken() {
        // Same value as getTaken, exposed under the interface's name.
        return getTaken();
    }

    public final Date getTaken() {
        return taken;
    }

    // Every file here is a photo: the generic image icon and category, with a thumbnail.
    @Override
    public int getIconId() {
        return RemoteFile.FILE_TYPE_IMAGE_GENERIC;
    }

    @Override
    public int getCategory() {
        return RemoteFile.CATEGORY_IMAGES;
    }

    @Override
    public boolean getHasThumb() {
        return true;
    }

    /**
     * A photo has no play time.
     */
    @Override
    public java.time.Duration getDuration() {
        return null;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getHash() {
        return hash;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public OfflineAccessState getOfflineState() {
        return offlineState;
    }

    @Override
    public int hashCode() {
        // Uses only the id, which equals also compares, so equal files share a hash. Files with
        // one id but different fields share a hash yet stay unequal. A null id makes this throw.
        return getId().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Demands the exact class, so a subclass instance never equals a DefaultPhotoFile even
        // when every field matches. areEqual is Kotlin's null-safe equality.
        if (o == null || !areEqual(DefaultPhotoFile.class, o.getClass())) return false;

        DefaultPhotoFile file = (DefaultPhotoFile)o;

        // Primitive fields and the enum state are compared first with !=, and the object fields
        // are compared null-safely after them.
        if (getParentFolderId() != file.getParentFolderId()) return false;
        if (getSize() != file.getSize()) return false;
        if (getOfflineState() != file.getOfflineState()) return false;
        if (getHash() != file.getHash()) return false;
        if (!areEqual(getId(), file.getId())) return false;
        if (!areEqual(getName(), file.getName())) return false;
        if (!areEqual(getLastModifiedDate(), file.getLastModifiedDate()))
            return false;
        if (!areEqual(getCreatedDate(), file.getCreatedDate()))
            return false;
        if (taken != null ? !areEqual(taken, file.taken) : file.taken != null) return false;
        return getContentType() != null ? areEqual(getContentType(), file.getContentType()) : file.getContentType() == null;
    }
}
