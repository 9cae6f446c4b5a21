/*
 * Stands in for a media file when only its numeric file id, offline state and, optionally, a
 * category are known. The string id is derived from the file id, duration is always null, and the
 * public, encrypted and backup flags are always false. The remaining metadata getters throw
 * UnsupportedOperationException. Equality and hashing depend only on the file id, so an instance
 * matches any MediaFile with the same id.
 */
package com.jallevo.media.model;

import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.OfflineAccessState;

import java.io.Serializable;
import java.time.Duration;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This is an partial implementation of a {@link MediaFile} that only holds the file id
 * and the offline state.
 */
public final class PartialMediaFile implements MediaFile, Serializable {
    private static final long serialVersionUID = 1960842178053494824l;
    public static final Companion Companion = new Companion();

    private final long fileId;
    private final OfflineAccessState offlineState;

    /**
     * Leaves category at its default of 0.
     */
    public PartialMediaFile(long fileId, OfflineAccessState offlineState) {
        Intrinsics.checkNotNullParameter(offlineState, "offlineState");
        this.fileId = fileId;
        this.offlineState = offlineState;
    }

    /**
     * The category of the files this placeholder stands among (1 images, 2 videos); 0 when not
     * given.
     */
    private int category;

    /**
     * A placeholder that also knows the category of the file it stands for.
     */
    public PartialMediaFile(long fileId, OfflineAccessState offlineState, int category) {
        // category cannot be final because it is assigned here, after the shared constructor has
        // run.
        this(fileId, offlineState);
        this.category = category;
    }

    @Override
    public PartialMediaFile asFile() {
        return this;
    }

    @Override
    public com.jallevo.file.RemoteFolder asFolder() {
        // A placeholder is never a folder, and isFolder returns false to match.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaFile)) return false;

        // Only file ids are compared, so offline state and category are ignored; two instances
        // with id 5 but different states are equal.
        return getFileId() == ((MediaFile) obj).getFileId();
    }

    @Override
    public int hashCode() {
        // Gives the same result as Long.hashCode: for file id 0x100000002 the high word 1 is XORed
        // with the low word 2, giving 3.
        return (int)(getFileId() ^ (getFileId() >>> 32));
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
    public Duration getDuration() {
        return null;
    }

    @Override
    public String getId() {
        // Built from the numeric id through CloudEntryUtils on each call.
        return CloudEntryUtils.getFileAsId(getFileId());
    }

    @Override
    public OfflineAccessState getOfflineState() {
        return offlineState;
    }

    @Override
    public long getFileId() {
        return fileId;
    }

    @Override
    public int getCategory() {
        // 0 unless a category was given, which is neither of the categories 1 and 2 that
        // MediaDataSetRule falls back to.
        return category;
    }

    @Override
    public long getHash() {
        // Hash, content type, icon, size, name, parent folder and dates are not held, so each of
        // these getters throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public String getContentType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getIconId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getParentFolderId() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Date getLastModifiedDate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Date getCreatedDate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isPublic() {
        // Flags that are not held are reported as false instead of throwing.
        return false;
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public boolean isBackup() {
        return false;
    }

    /**
     * Empty holder with a private constructor; the public overload taking a
     * DefaultConstructorMarker only delegates to it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
