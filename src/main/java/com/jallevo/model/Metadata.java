/*
 * Single deserialized record for a cloud file or folder, filled from the response keys named by
 * its annotations, that serves as a CloudEntry, a RemoteFile and a RemoteFolder at once. The
 * isfolder flag decides which view applies: isFile is its negation, and asFile or asFolder return
 * this same object or throw when the flag disagrees. Folder contents nest as further Metadata
 * instances in children.
 */
package com.jallevo.model;

import android.support.annotation.NonNull;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;
import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Metadata implements CloudEntry, RemoteFile, RemoteFolder, Serializable {
    private final static long serialVersionUID = -8498456121321321324L;

    @ParameterValue("name")
    private String name;

    @ParameterValue("modified")
    private Date modified;

    @ParameterValue("created")
    private Date created;

    @ParameterValue
    private boolean thumb;

    @ParameterValue("isfolder")
    private boolean isFolder;

    @ParameterValue("encrypted")
    private boolean isEncrypted;

    /**
     * The five permission flags canread, canmanage, candelete, cancreate and canmodify start true,
     * so an object built through its constructor grants each one until a value is assigned.
     */
    @ParameterValue("canread")
    private boolean canRead = true;

    @ParameterValue("canmanage")
    private boolean canManage = true;

    @ParameterValue("ismine")
    private boolean isOwnedByUser;

    /**
     * The four ids fileId, ownerUserId, folderId and deletedFileId start at -1 rather than 0 on
     * any instance built through its constructor; parentFolderId has no initializer and starts at
     * 0.
     */
    @ParameterValue("fileid")
    private long fileId = -1;

    @ParameterValue("userid")
    private long ownerUserId = -1;

    @ParameterValue("isbusiness_shared")
    private boolean isBusinessShared;

    @ParameterValue("comments")
    private long comments;

    @ParameterValue("category")
    private long category;

    @ParameterValue("candelete")
    private boolean canDelete = true;

    /**
     * Public, unlike the other flags, so code can change it without going through canCreate().
     */
    @ParameterValue("cancreate")
    public boolean canCreate = true;

    @ParameterValue("canmodify")
    private boolean canModify = true;

    @ParameterValue("id")
    private String id;

    @ParameterValue("isshared")
    private boolean isShared;

    @ParameterValue("size")
    private long size;

    @ParameterValue("hash")
    private long fileHash;

    @ParameterValue("parentfolderid")
    private long parentFolderId;

    @ParameterValue("contenttype")
    private String contentType;

    @ParameterValue("icon")
    private int iconId;

    @ParameterValue("folderid")
    private long folderId = -1;

    /**
     * Holds the nested entries of a folder listing; children() returns this same list object, so
     * changes made through it reach this record.
     */
    @ParameterValue("contents")
    private List<Metadata> children;

    @ParameterValue("deletedfileid")
    private long deletedFileId = -1;

    /**
     * The three audio tag fields are public and can be read directly or through their matching
     * accessors.
     */
    @ParameterValue("title")
    public String audioTitle;

    @ParameterValue("artist")
    public String audioArtist;

    @ParameterValue("album")
    public String audioAlbum;

    @Override
    public String name() {
        return name;
    }

    @Override
    public Date lastModified() {
        return modified;
    }

    @Override
    public Date created() {
        return created;
    }

    public boolean thumb() {
        return thumb;
    }

    public boolean canRead() {
        return canRead;
    }

    public boolean canManage() {
        return canManage;
    }

    public boolean ownedByUser() {
        return isOwnedByUser;
    }

    @Override
    public long fileId() {
        return this.fileId;
    }

    public long ownerUserId() {
        return this.ownerUserId;
    }

    public boolean businessShared() {
        return isBusinessShared;
    }

    public long comments() {
        return comments;
    }

    public long category() {
        return category;
    }

    public boolean canDelete() {
        return canDelete;
    }

    public boolean canCreate() {
        return canCreate;
    }

    public boolean canModify() {
        return canModify;
    }

    @Override
    public String id() {
        return id;
    }

    public boolean shared() {
        return isShared;
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public long hash() {
        return fileHash;
    }

    @Override
    public long parentFolderId() {
        return parentFolderId;
    }

    /**
     * Derived from the same flag as isFolder, so exactly one of the two is true for any instance.
     */
    @Override
    public boolean isFile() {
        return !this.isFolder;
    }

    @Override
    public boolean isFolder() {
        return this.isFolder;
    }

    @Override
    public boolean isEncrypted() {
        return this.isEncrypted;
    }

    /**
     * Returns this same object typed as a folder; a file entry throws IllegalStateException
     * instead of being converted.
     */
    @Override
    public RemoteFolder asFolder() {
        if (!isFolder) {
            throw new IllegalStateException("Not a folder.");
        }
        return this;
    }

    /**
     * Mirror of asFolder: an entry whose isfolder flag is true throws IllegalStateException,
     * otherwise this object is returned as a file.
     */
    @Override
    public RemoteFile asFile() {
        if (isFolder) {
            throw new IllegalStateException("Not a file.");
        }
        return this;
    }

    @Override
    public @NonNull
    String contentType() {
        return this.contentType;
    }

    public int iconId() {
        return iconId;
    }

    @Override
    public long folderId() {
        return folderId;
    }

    @Override
    public @NonNull
    List<? extends CloudEntry> children() {
        return this.children;
    }

    public long deletedFileId() {
        return deletedFileId;
    }

    public String audioTitle() {
        return audioTitle;
    }

    public String audioArtist() {
        return audioArtist;
    }

    public String audioAlbum() {
        return audioAlbum;
    }

}
