/*
 * A self-contained CloudEntry that also implements RemoteFolder and RemoteFile, built from just a
 * name and a file/folder switch. The constructor fills every identifier from new random UUID bits
 * and sets both dates to the time of construction, so two instances never share ids in practice.
 * asFile and asFolder return the object itself, after checking the isFile switch. Fields that the
 * constructor does not set keep Java defaults: children and contentType are null, size is 0 and
 * the backup, encryption, thumbnail and public-root flags are false.
 */
package com.jallevo.ui;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

final class PreviewCloudEntry implements CloudEntry, RemoteFolder, RemoteFile {
    private final int category;
    private List<CloudEntry> children;
    private String contentType;
    private final Date createdDate;
    private final long fileId;
    private final long folderId;
    private boolean hasThumb;
    private final long hash;
    private final int iconId;
    private final String id;
    private final Date lastModifiedDate;
    private final String name;
    private final long parentFolderId;
    private long size;
    private final boolean isFile;
    private final boolean isFolder;
    /**
     * Fixed to true for every instance, unlike the other flags, which stay false.
     */
    private final boolean isPublic = true;
    private boolean isBackup;
    private boolean isBackupRoot;
    private boolean isBackupDevicesRoot;
    private boolean isBackupDevice;
    private boolean isPublicRoot;
    private boolean isEncrypted;

    /**
     * name must be non-null. Each id is the upper 64 bits of its own random UUID, and folderId
     * copies fileId, so the entry has the same number whichever way it is viewed.
     */
    public PreviewCloudEntry(String name, boolean isFile) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isFile = isFile;
        // Derived from isFile, so exactly one of isFile and isFolder is true.
        this.isFolder = !isFile();
        Date date = new Date();
        this.createdDate = date;
        this.iconId = -1;
        Date date2 = new Date();
        this.lastModifiedDate = date2;
        this.category = 1;
        long mostSignificantBits = UUID.randomUUID().getMostSignificantBits();
        this.hash = mostSignificantBits;
        this.parentFolderId = UUID.randomUUID().getMostSignificantBits();
        this.fileId = UUID.randomUUID().getMostSignificantBits();
        this.folderId = getFileId();
        // The string id is built from fileId for a file and from folderId for a folder; since the
        // two hold the same number, only the CloudEntryUtils formatter used differs.
        String entryId = isFile() ? CloudEntryUtils.getFileAsId(getFileId()) : CloudEntryUtils.getFolderAsId(getFolderId());
        this.id = entryId;
    }

    /**
     * Returns this only for a file entry; calling it on a folder throws IllegalStateException with
     * no message.
     */
    @Override
    public RemoteFile asFile() {
        if (!isFile()) {
            throw new IllegalStateException();
        }
        return this;
    }

    /**
     * The folder counterpart of asFile: a file entry throws IllegalStateException.
     */
    @Override
    public RemoteFolder asFolder() {
        if (!isFolder()) {
            throw new IllegalStateException();
        }
        return this;
    }

    @Override
    public int getCategory() {
        return this.category;
    }

    @Override
    public List<CloudEntry> getChildren() {
        return this.children;
    }

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    public Date getCreatedDate() {
        return this.createdDate;
    }

    @Override
    public long getFileId() {
        return this.fileId;
    }

    @Override
    public long getFolderId() {
        return this.folderId;
    }

    @Override
    public boolean getHasThumb() {
        return this.hasThumb;
    }

    @Override
    public long getHash() {
        return this.hash;
    }

    @Override
    public int getIconId() {
        return this.iconId;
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

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public boolean isBackup() {
        return this.isBackup;
    }

    @Override
    public boolean isBackupDevice() {
        return this.isBackupDevice;
    }

    @Override
    public boolean isBackupDevicesRoot() {
        return this.isBackupDevicesRoot;
    }

    @Override
    public boolean isBackupRoot() {
        return this.isBackupRoot;
    }

    @Override
    public boolean isEncrypted() {
        return this.isEncrypted;
    }

    @Override
    public boolean isFile() {
        return this.isFile;
    }

    @Override
    public boolean isFolder() {
        return this.isFolder;
    }

    @Override
    public boolean isPublic() {
        return this.isPublic;
    }

    @Override
    public boolean isPublicRoot() {
        return this.isPublicRoot;
    }
}
