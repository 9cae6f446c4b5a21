/*
 * Model of one cloud entry, file or folder, whose fields are read under their @ParameterValue keys
 * and are returned again through the RemoteFile, RemoteFolder, offline, share and detail
 * interfaces. The isFolder flag picks which view is valid: getChildren and asFolder throw for
 * files, and getSize and asFile throw for folders. Entries come from the plain or name
 * constructors, the copy constructor, or createFileFromMetadata, and a folder's children are
 * further PCFile objects in files. equals and hashCode cover the same field set, so both change
 * when any of those fields changes.
 */
package com.jallevo.model;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.OfflineAccessState;
import com.jallevo.file.OfflineAccessibleCloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;
import com.jallevo.file.ShareableCloudEntry;
import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PCFile implements Serializable, RemoteFolder, RemoteFile, OfflineAccessibleCloudEntry, ShareableCloudEntry, DetailedCloudEntry {
    /**
     * A fixed value so deserialization does not fail on a computed-id mismatch after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -4327398113185059022L;
    @ParameterValue("encrypted")
    public boolean isEncrypted = false;
    /**
     * Child entries of a folder, null until filled. The copy constructor shares this list rather
     * than copying it, so changes made through either object show in both.
     */
    @ParameterValue("contents")
    public List<PCFile> files = null;
    /**
     * The ids default to -1 until set; isSameFile compares folderId for folders and fileId for
     * files.
     */
    @ParameterValue("folderid")
    public long folderId = -1;
    @ParameterValue("fileid")
    public long fileId = -1;
    @ParameterValue("icon")
    public int icon = -1;
    @ParameterValue("hash")
    public long hash = -1;
    @ParameterValue("ismine")
    public boolean isMine = false;
    @ParameterValue("thumb")
    public boolean thumb = false;
    @ParameterValue("isshared")
    public boolean isShared = false;
    @ParameterValue("isdeleted")
    public boolean isDeleted = false;
    /**
     * The containing folder's id, returned by both getParentFolderId() and parentFolderId().
     */
    @ParameterValue("parentfolderid")
    public long parentfolder_id = -1;
    @ParameterValue("deletedfileid")
    public long deletedfileid = -1;
    /**
     * Read, create, modify and delete start as granted and manage does not, so an entry built only
     * from a name reports edit rights yet cannot invite to a folder.
     */
    @ParameterValue("canread")
    public boolean canRead = true;
    @ParameterValue("cancreate")
    public boolean canCreate = true;
    @ParameterValue("canmodify")
    public boolean canModify = true;
    @ParameterValue("candelete")
    public boolean canDelete = true;
    @ParameterValue("canmanage")
    public boolean canManage = false;
    @ParameterValue("category")
    public int category = -1;
    @ParameterValue("userid")
    public long user_id = -1;
    /**
     * Audio tags stay null unless the response or Metadata supplies them.
     */
    @ParameterValue("title")
    public String audioTitle = null;
    @ParameterValue("artist")
    public String audioArtist = null;
    @ParameterValue("album")
    public String audioAlbum = null;
    public boolean isMount = false;
    public String owner = null;
    public boolean isFavourite = false;
    public boolean isSectionHeader = false;
    @ParameterValue("name")
    public String name;
    @ParameterValue("isfolder")
    public boolean isFolder;
    /**
     * created and modified hold seconds: getCreatedDate and getLastModifiedDate multiply by 1000,
     * so a value of 90 becomes a Date at 90,000 ms.
     */
    @ParameterValue("created")
    public long created;
    @ParameterValue("modified")
    public long modified;
    @ParameterValue("id")
    public String id;
    @ParameterValue("contenttype")
    public String contentType;
    @ParameterValue("size")
    public long size;
    public String sectionHeaderText;
    /**
     * dateTaken is left out of equals and hashCode, as are isMount and arrangement, so entries
     * that differ only in these compare equal.
     */
    @ParameterValue("exifdatetime")
    public long dateTaken;

    public PCFile() {
    }

    //copy constructor
    public PCFile(PCFile other) {
        // Copies every field one by one, including arrangement, which is declared near the end of
        // the class. A newly added field must be copied here too or copies lose it. The files list
        // is assigned, not cloned.
        this.name = other.name;
        this.isFolder = other.isFolder;

        this.isEncrypted = other.isEncrypted;
        this.files = other.files;
        this.folderId = other.folderId;
        this.fileId = other.fileId;
        this.icon = other.icon;
        this.hash = other.hash;
        this.isMine = other.isMine;
        this.created = other.created;
        this.modified = other.modified;
        this.id = other.id;
        this.contentType = other.contentType;
        this.thumb = other.thumb;
        this.isShared = other.isShared;
        this.isDeleted = other.isDeleted;
        this.parentfolder_id = other.parentfolder_id;
        this.deletedfileid = other.deletedfileid;
        this.size = other.size;
        this.canRead = other.canRead;
        this.canCreate = other.canCreate;
        this.canModify = other.canModify;
        this.canDelete = other.canDelete;
        this.canManage = other.canManage;
        this.category = other.category;
        this.user_id = other.user_id;
        this.owner = other.owner;
        this.audioTitle = other.audioTitle;
        this.audioArtist = other.audioArtist;
        this.audioAlbum = other.audioAlbum;
        this.isFavourite = other.isFavourite;
        this.isSectionHeader = other.isSectionHeader;
        this.sectionHeaderText = other.sectionHeaderText;
        this.dateTaken = other.dateTaken;
        this.isMount = other.isMount;
        this.arrangement = other.arrangement;
    }

    public PCFile(String name) {
        this.name = name;
    }

    public PCFile(String name, boolean isFolder) {
        // Chains to the name constructor, so every other field keeps its declared default.
        this(name);
        this.isFolder = isFolder;
    }

    /**
     * Tests only the name: a leading dot or tilde, a ".part" or ".db" ending, or the exact name
     * "__MACOSX". For example ".cache", "~tmp" and "upload.part" are hidden, while "photo.jpg" is
     * not. A null name throws NullPointerException.
     */
    public boolean isHidden() {
        //TODO: maybe use PCFile.canread and PCFile.canmodify?
        return (name.startsWith(".") || name.startsWith("~") || name.endsWith(".part") || name.endsWith(".db")
                || name.equals("__MACOSX"));
    }

    /**
     * Returns true if the passed file equals the current file, based on folder/file id.
     * Works for files and folders.
     */
    /**
     * Others may be invited to a folder that the user manages (as the current invite action checks).
     */
    public boolean canInviteToFolder() {
        return isFolder && canManage;
    }

    /**
     * True if any of create, modify or delete is granted (as holders.PCFile has it).
     */
    public boolean hasEditPermissions() {
        return this.canCreate || this.canModify || this.canDelete;
    }

    /**
     * An upload link (file request) may be shared for the user's own unencrypted folders (as the
     * current file request action checks).
     */
    public boolean canShareUploadLink() {
        return isFolder && !isEncrypted && isMine;
    }

    /**
     * Matches by kind and id only: two folders match on folderId and two files on fileId. A folder
     * never matches a file, even when its folderId equals the other's fileId, and null gives
     * false. Unlike equals, names, sizes and flags are ignored, so a renamed copy of the same
     * entry still matches.
     */
    public boolean isSameFile(PCFile file) {
        boolean result = false;
        if (file != null) {
            if (file.isFolder && this.isFolder) {
                if (file.folderId == this.folderId) {
                    result = true;
                }
            } else if (!file.isFolder && !this.isFolder) {
                if (file.fileId == this.fileId) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Builds an entry from Metadata field by field. isDeleted, owner, dateTaken, files,
     * arrangement and the section-header fields keep their defaults, so a folder built here
     * returns null from getChildren until files is set.
     */
    public static PCFile createFileFromMetadata(com.jallevo.file.Metadata metadata) {
        PCFile pcFile = new PCFile(metadata.getName(), metadata.isFolder());
        pcFile.folderId = metadata.getFolderId();
        pcFile.fileId = metadata.getFileId();
        pcFile.icon = metadata.getIconId();
        pcFile.isMine = metadata.isMine();
        pcFile.created = metadata.getCreatedTimestamp();
        pcFile.modified = metadata.getModifiedTimestamp();
        pcFile.id = metadata.getId();
        pcFile.thumb = metadata.getHasThumb();
        pcFile.isShared = metadata.isShared();
        pcFile.isEncrypted = metadata.isEncrypted();
        pcFile.contentType = metadata.getContentType();
        pcFile.size = metadata.getSize();
        pcFile.parentfolder_id = metadata.getParentFolderId();
        pcFile.deletedfileid = metadata.getDeletedFileId();
        pcFile.hash = metadata.getHash();
        pcFile.canRead = metadata.getCanRead();
        pcFile.canModify = metadata.getCanModify();
        pcFile.canCreate = metadata.getCanCreate();
        pcFile.canDelete = metadata.getCanDelete();
        pcFile.canManage = metadata.getCanManage();
        pcFile.category = metadata.getCategory();
        pcFile.user_id = metadata.getOwnerId();
        pcFile.audioTitle = metadata.getAudioTitle();
        pcFile.audioArtist = metadata.getAudioArtist();
        pcFile.audioAlbum = metadata.getAudioAlbum();
        pcFile.isMount = metadata.isMount();
        pcFile.isFavourite = metadata.isFavorite();
        return pcFile;
    }


    @Override
    public boolean equals(Object o) {
        // Compares nearly every field, files included. Two folders are therefore equal only if
        // their child lists are equal element by element, and that comparison recurses through
        // nested children.
        if (this == o) return true;
        if (!(o instanceof PCFile)) return false;

        PCFile pcFile = (PCFile) o;

        if (!Objects.equals(id, pcFile.id)) return false;
        if (folderId != pcFile.folderId) return false;
        if (fileId != pcFile.fileId) return false;
        if (isFolder != pcFile.isFolder) return false;
        if (isEncrypted != pcFile.isEncrypted) return false;
        if (!Objects.equals(name, pcFile.name)) return false;
        if (hash != pcFile.hash) return false;
        if (size != pcFile.size) return false;
        if (isFavourite != pcFile.isFavourite) return false;
        if (isMine != pcFile.isMine) return false;
        if (created != pcFile.created) return false;
        if (modified != pcFile.modified) return false;
        if (thumb != pcFile.thumb) return false;
        if (isShared != pcFile.isShared) return false;
        if (isDeleted != pcFile.isDeleted) return false;
        if (parentfolder_id != pcFile.parentfolder_id) return false;
        if (deletedfileid != pcFile.deletedfileid) return false;
        if (canRead != pcFile.canRead) return false;
        if (canCreate != pcFile.canCreate) return false;
        if (canModify != pcFile.canModify) return false;
        if (canDelete != pcFile.canDelete) return false;
        if (canManage != pcFile.canManage) return false;
        if (category != pcFile.category) return false;
        if (user_id != pcFile.user_id) return false;
        if (isSectionHeader != pcFile.isSectionHeader) return false;
        if (!Objects.equals(files, pcFile.files)) return false;
        if (icon != pcFile.icon) return false;
        if (!Objects.equals(contentType, pcFile.contentType))
            return false;
        if (!Objects.equals(owner, pcFile.owner))
            return false;
        if (!Objects.equals(audioTitle, pcFile.audioTitle))
            return false;
        if (!Objects.equals(audioArtist, pcFile.audioArtist))
            return false;
        if (!Objects.equals(audioAlbum, pcFile.audioAlbum))
            return false;
        return Objects.equals(sectionHeaderText, pcFile.sectionHeaderText);
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals with the usual multiplier of 31. Longs are folded by XOR
        // of their halves, as Long.hashCode does: -1 becomes 0xFFFFFFFF00000000, whose low 32 bits
        // are 0, so ids left at -1 add nothing before the next multiply. The hash follows mutable
        // fields, so an entry kept in a HashSet or used as a HashMap key must not be changed
        // there.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (isFolder ? 1 : 0);
        result = 31 * result + (isEncrypted ? 1 : 0);
        result = 31 * result + (files != null ? files.hashCode() : 0);
        result = 31 * result + (int) (folderId ^ (folderId >>> 32));
        result = 31 * result + (int) (fileId ^ (fileId >>> 32));
        result = 31 * result + icon;
        result = 31 * result + (int) (hash ^ (hash >>> 32));
        result = 31 * result + (isMine ? 1 : 0);
        result = 31 * result + (int) (created ^ (created >>> 32));
        result = 31 * result + (int) (modified ^ (modified >>> 32));
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (thumb ? 1 : 0);
        result = 31 * result + (isShared ? 1 : 0);
        result = 31 * result + (isDeleted ? 1 : 0);
        result = 31 * result + (int) (parentfolder_id ^ (parentfolder_id >>> 32));
        result = 31 * result + (int) (deletedfileid ^ (deletedfileid >>> 32));
        result = 31 * result + (int) (size ^ (size >>> 32));
        result = 31 * result + (canRead ? 1 : 0);
        result = 31 * result + (canCreate ? 1 : 0);
        result = 31 * result + (canModify ? 1 : 0);
        result = 31 * result + (canDelete ? 1 : 0);
        result = 31 * result + (canManage ? 1 : 0);
        result = 31 * result + category;
        result = 31 * result + (int) (user_id ^ (user_id >>> 32));
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + (audioTitle != null ? audioTitle.hashCode() : 0);
        result = 31 * result + (audioArtist != null ? audioArtist.hashCode() : 0);
        result = 31 * result + (audioAlbum != null ? audioAlbum.hashCode() : 0);
        result = 31 * result + (isFavourite ? 1 : 0);
        result = 31 * result + (isSectionHeader ? 1 : 0);
        result = 31 * result + (sectionHeaderText != null ? sectionHeaderText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints files through the list's own toString, so a folder's text includes every nested
        // child; isSectionHeader, sectionHeaderText and arrangement are not shown.
        return "PCFile{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isFolder=" + isFolder +
                ", isEncrypted=" + isEncrypted +
                ", files=" + files +
                ", folderId=" + folderId +
                ", fileId=" + fileId +
                ", icon=" + icon +
                ", hash=" + hash +
                ", isMine=" + isMine +
                ", created=" + created +
                ", modified=" + modified +
                ", contentType='" + contentType + '\'' +
                ", thumb=" + thumb +
                ", isShared=" + isShared +
                ", isDeleted=" + isDeleted +
                ", parentfolder_id=" + parentfolder_id +
                ", deletedfileid=" + deletedfileid +
                ", size=" + size +
                ", canRead=" + canRead +
                ", canCreate=" + canCreate +
                ", canModify=" + canModify +
                ", canDelete=" + canDelete +
                ", canManage=" + canManage +
                ", category=" + category +
                ", user_id=" + user_id +
                ", audioTitle='" + audioTitle + '\'' +
                ", audioArtist='" + audioArtist + '\'' +
                ", audioAlbum='" + audioAlbum + '\'' +
                ", dateTaken=" + dateTaken +
                ", isMount=" + isMount +
                ", owner='" + owner + '\'' +
                ", isFavourite=" + isFavourite +
                '}';
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public long getFileId() {
        return this.fileId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Date getLastModifiedDate() {
        // Reads modified as seconds and converts it to milliseconds for Date.
        return new Date(TimeUnit.SECONDS.toMillis(this.modified));
    }

    @Override
    public long getFolderId() {
        return this.folderId;
    }

    @Override
    public int getIconId() {
        return this.icon;
    }

    @Override
    public Date getCreatedDate() {
        return new Date(TimeUnit.SECONDS.toMillis(this.created));
    }

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    public long getParentFolderId() {
        return this.parentfolder_id;
    }

    @Override
    public List<CloudEntry> getChildren() {
        // Only folders may call this. The double cast returns the same files list typed as
        // CloudEntry without copying it, so it is null when files was never set, and edits to it
        // change this entry.
        if (!isFolder) {
            throw new IllegalStateException("Not a folder.");
        }
        return (List<CloudEntry>) (List<?>) this.files;
    }

    @Override
    public long getSize() {
        // Only files may call this. A folder throws instead of returning its size field.
        if (isFolder) {
            throw new IllegalStateException("Not a file.");
        }
        return this.size;
    }

    @Override
    public boolean isFile() {
        return !isFolder;
    }

    @Override
    public long getHash() {
        return this.hash;
    }

    @Override
    public int getCategory() {
        return this.category;
    }

    @Override
    public boolean getHasThumb() {
        return this.thumb;
    }

    @Override
    public boolean isFolder() {
        return this.isFolder;
    }

    @Override
    public boolean isEncrypted() {
        return this.isEncrypted;
    }

    @Override
    public RemoteFolder asFolder() {
        // asFolder and asFile return this same object when isFolder matches the requested view;
        // the wrong view throws IllegalStateException.
        if (!isFolder) {
            throw new IllegalStateException("Not a folder.");
        }
        return this;
    }

    @Override
    public RemoteFile asFile() {
        if (isFolder) {
            throw new IllegalStateException("Not a file.");
        }
        return this;
    }

    @Override
    public boolean getAvailableOffline() {
        // Offline availability is the favourite flag, and getOfflineState maps the same flag to
        // GRANTED or NOT_AVAILABLE.
        return this.isFavourite;
    }

    @Override
    public boolean isMine() {
        return isMine;
    }

    @Override
    public boolean isShared() {
        return this.isShared;
    }

    @Override
    public long getOwnerId() {
        // The owner id is the user_id field, read under the "userid" key.
        return this.user_id;
    }

    @Override
    public boolean getCanRead() {
        return this.canRead;
    }

    @Override
    public boolean getCanCreate() {
        return this.canCreate;
    }

    @Override
    public boolean getCanModify() {
        return this.canModify;
    }

    @Override
    public boolean getCanDelete() {
        return this.canDelete;
    }

    @Override
    public boolean getCanManage() {
        return this.canManage;
    }

    @Override
    public boolean isMount() {
        return isMount;
    }

    /**
     * Favourite files are the ones kept offline here, as in getAvailableOffline().
     */
    @Override
    public OfflineAccessState getOfflineState() {
        return isFavourite ? OfflineAccessState.GRANTED : OfflineAccessState.NOT_AVAILABLE;
    }

    /**
     * This model carries no public or backup flags, so these are false, as Metadata's defaults.
     */
    @Override
    public boolean isPublic() {
        return false;
    }

    @Override
    public boolean isBackup() {
        return false;
    }

    @Override
    public boolean isPublicRoot() {
        return false;
    }

    @Override
    public boolean isBackupDevicesRoot() {
        return false;
    }

    @Override
    public boolean isBackupDevice() {
        return false;
    }

    @Override
    public boolean isBackupRoot() {
        return false;
    }

    /**
     * The folder's sort order as the older folder screens read it (8 sorts by date, others by
     * name).
     */
    public int arrangement = 4;

    /**
     * The entry id ("d" + folderId or "f" + fileId), as the older favourites code reads it.
     */
    public String id() {
        return id;
    }

    /**
     * The folder id, file id and parent folder id, as the older callers read them.
     */
    public long folderId() {
        return folderId;
    }

    /**
     * fileId(), name() and parentFolderId() return the same fields as getFileId(), getName() and
     * getParentFolderId().
     */
    public long fileId() {
        return fileId;
    }

    public String name() {
        return name;
    }

    public long parentFolderId() {
        return parentfolder_id;
    }
}
