/*
 * Represents a photo as a remote file entry: a serializable record of id, name, parent folder,
 * timestamps, size, hash, content type and a favorite flag exposed as availableOffline. It can be
 * built field by field or copied from any other PhotoFile. It always reports itself as a file,
 * never a folder or encrypted, returns itself from asFile and refuses asFolder. Equality compares
 * every stored field and requires an exact class match, while the hash uses the id alone.
 */
package com.jallevo.photos.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;

import java.io.Serializable;
import java.util.Date;

public class DefaultPhotoFile implements PhotoFile, Serializable {
    private static final long serialVersionUID = -907863311274995062L;

    private String id;
    private String name;
    private Date lastModified;
    private long parentFolderId;
    private Date created;
    private Date taken;
    private long fileSize;
    private long fileHash;
    private String contentType;
    private boolean favorite;

    protected DefaultPhotoFile() {

    }

    public DefaultPhotoFile(String id, String name, long parentFolderId, Date lastModified, Date created,
                            Date taken, long fileSize, long fileHash, String contentType, boolean favorite) {
        this.id = id;
        this.name = name;
        this.parentFolderId = parentFolderId;
        this.lastModified = lastModified;
        this.created = created;
        this.taken = taken;
        this.fileSize = fileSize;
        this.fileHash = fileHash;
        this.contentType = contentType;
        this.favorite = favorite;
    }

    /**
     * Copies the source's accessor values one by one, and the source's availableOffline value
     * becomes this record's favorite flag.
     */
    public DefaultPhotoFile(PhotoFile photoFile) {
        this.id = photoFile.id();
        this.name = photoFile.name();
        this.lastModified = photoFile.lastModified();
        this.parentFolderId = photoFile.parentFolderId();
        this.created = photoFile.created();
        this.taken = photoFile.taken();
        this.fileSize = photoFile.size();
        this.fileHash = photoFile.hash();
        this.contentType = photoFile.contentType();
        this.favorite = photoFile.availableOffline();
    }

    @NonNull
    @Override
    public String id() {
        return id;
    }

    @NonNull
    @Override
    public String name() {
        return name;
    }

    @NonNull
    @Override
    public Date lastModified() {
        return lastModified;
    }

    @NonNull
    @Override
    public Date created() {
        return created;
    }

    @Override
    public long parentFolderId() {
        return parentFolderId;
    }

    @Override
    public RemoteFolder asFolder() {
        throw new UnsupportedOperationException("Not supported for Photo files.");
    }

    @Nullable
    @Override
    public Date taken() {
        return taken;
    }

    @Override
    public long size() {
        return fileSize;
    }

    @Override
    public boolean availableOffline() {
        return favorite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a base
        // instance, even when their file fields are identical.
        if (o == null || getClass() != o.getClass()) return false;

        DefaultPhotoFile that = (DefaultPhotoFile) o;

        if (parentFolderId != that.parentFolderId) return false;
        if (fileSize != that.fileSize) return false;
        if (favorite != that.favorite) return false;
        if (fileHash != that.fileHash) return false;
        // id, name, lastModified, created and contentType are dereferenced without null checks, so
        // equals throws NullPointerException if this record holds null in any of them; taken alone
        // may be null.
        if (!id.equals(that.id)) return false;
        if (!name.equals(that.name)) return false;
        if (!lastModified.equals(that.lastModified)) return false;
        if (!created.equals(that.created)) return false;
        if (taken != null ? !taken.equals(that.taken) : that.taken != null) return false;
        return contentType.equals(that.contentType);
    }

    @Override
    public int hashCode() {
        // Hashing only the id stays consistent with equals, since records that compare equal
        // always share an id.
        return id.hashCode();
    }

    @Override
    public long fileId() {
        // Drops the first character of the id and parses the rest as a decimal number, so an id of
        // "x42" yields 42; a remainder that is not a number throws NumberFormatException.
        return Long.parseLong(id.substring(1));
    }

    @Override
    public long hash() {
        return fileHash;
    }

    @Override
    public RemoteFile asFile() {
        return this;
    }

    @Override
    public boolean isFile() {
        return true;
    }

    @Override
    @NonNull
    public String contentType() {
        return "image/*";
    }

    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public boolean isFolder() {
        return false;
    }
}
