package com.jallevo.library.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;
import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Mutable, publicly writable model of one cloud file or folder that uses the same parameter keys
 * as Metadata. It adds client-side state that no ParameterValue key tags: the favourite flag and
 * path, the section-header flag and text, owner and arrangement. Instances come from the name
 * constructors, from a field-by-field copy, or from createFileFromMetadata, which stores dates as
 * whole seconds that created() and lastModified() turn back into Date. The file-only and
 * folder-only accessors throw IllegalStateException when isFolder does not match. equals and
 * hashCode cover every instance field, while isSameFile compares only the kind and id.
 */
public class PCFile implements Serializable, OlderCloudEntry {

	private static final int INITIAL_CAPACITY = 10;
	private static final long serialVersionUID = -4327398113185059022L;
	/**
	 * isFavourite, favPath, isSectionHeader, sectionHeaderText, owner and arrangement have no
	 * ParameterValue key, so they change only when code sets them, yet equals and hashCode still
	 * compare them.
	 */
	public boolean isFavourite = false;
	public String favPath = null;
	public boolean isSectionHeader = false;
	public String sectionHeaderText;
	@ParameterValue("name")
	public String name;
	@ParameterValue("isfolder")
	public boolean isFolder;
	@ParameterValue("contents")
	public List<PCFile> files;
	@ParameterValue("encrypted")
	public boolean isEncrypted = false;
	public String owner = null;
	@ParameterValue("folderid")
	public long folderId = -1;
	@ParameterValue("fileid")
	public long fileId = -1;
	@ParameterValue("icon")
	public long icon = -1;
	@ParameterValue("hash")
	public long hash = -1;
	@ParameterValue("ismine")
	public boolean isMine = false;
	/**
	 * created and modified are whole seconds, not milliseconds: createFileFromMetadata divides
	 * Date.getTime by 1000 and the Date getters multiply back.
	 */
	@ParameterValue("created")
	public long created;
	@ParameterValue("modified")
	public long modified;
	@ParameterValue("id")
	public String id;
	@ParameterValue("contenttype")
	public String contentType;
	@ParameterValue("thumb")
	public boolean thumb = false;
	@ParameterValue("isshared")
	public boolean isShared = false;
	@ParameterValue("isdeleted")
	public boolean isDeleted = false;
	@ParameterValue("parentfolderid")
	public long parentfolder_id = -1;
	@ParameterValue("deletedfileid")
	public long deletedfileid = -1;
	@ParameterValue("size")
	public long size;
	// permissions
	@ParameterValue("canread")
	public boolean canRead = true;
	@ParameterValue("cancreate")
	public boolean canCreate = true;
	@ParameterValue("canmodify")
	public boolean canModify = true;
	@ParameterValue("candelete")
	public boolean canDelete = true;
	/**
	 * Defaults to false, unlike the other permission flags here and in Metadata, so
	 * canInviteOrShareUploadLink needs isMine unless this is set.
	 */
	@ParameterValue("canmanage")
	public boolean canManage = false;
	public int arrangement = 4;
	@ParameterValue("category")
	public int category = -1;

	@ParameterValue("userid")
	public long user_id = -1;

	@ParameterValue("title")
	public String audioTitle = null;
	@ParameterValue("artist")
	public String audioArtist = null;
	@ParameterValue("album")
	public String audioAlbum = null;

	/**
	 * Leaves files null, which children() then returns for a folder, as its Nullable mark allows.
	 */
	private PCFile() {

	}

	/**
	 * Copies all instance fields, so the copy equals the source, but the files list is shared by
	 * reference: adding a child through either object changes both and breaks that equality for
	 * neither.
	 */
	public PCFile(PCFile file) {
		this.name = file.name;
		this.isFolder = file.isFolder;
		this.isEncrypted = file.isEncrypted;
		this.files = file.files;
		this.folderId = file.folderId;
		this.fileId = file.fileId;
		this.icon = file.icon;
		this.hash = file.hash;
		this.isMine = file.isMine;
		this.created = file.created;
		this.modified = file.modified;
		this.id = file.id;
		this.contentType = file.contentType;
		this.thumb = file.thumb;
		this.isShared = file.isShared;
		this.isDeleted = file.isDeleted;
		this.parentfolder_id = file.parentfolder_id;
		this.deletedfileid = file.deletedfileid;
		this.size = file.size;
		this.canRead = file.canRead;
		this.canCreate = file.canCreate;
		this.canModify = file.canModify;
		this.canDelete = file.canDelete;
		this.canManage = file.canManage;
		this.arrangement = file.arrangement;
		this.category = file.category;
		this.user_id = file.user_id;
		this.owner = file.owner;
		this.audioTitle = file.audioTitle;
		this.audioArtist = file.audioArtist;
		this.audioAlbum = file.audioAlbum;
		this.isFavourite = file.isFavourite;
		this.favPath = file.favPath;
		this.isSectionHeader = file.isSectionHeader;
		this.sectionHeaderText = file.sectionHeaderText;
	}

    public PCFile(String name) {
        this.name = name;
        // A plain file also gets an empty list, though children() refuses to return it while
        // isFolder is false.
        files = new ArrayList<>(INITIAL_CAPACITY);
    }

    public PCFile(String name, boolean isFolder) {
        this(name);
        this.isFolder = isFolder;
    }

    public boolean hasEditPermissions() {
        // Any one of create, modify or delete is enough; canRead and canManage play no part.
        return canCreate || canModify || canDelete;
    }

    public boolean canInviteOrShareUploadLink() {
        // For example, isMine true with isEncrypted true gives false, and canManage true with
        // isMine false and isEncrypted false gives true.
        return (isMine || canManage) && canShare();
    }

    public boolean canShare() {
        return !isEncrypted;
    }

    private static final PCFile buildUnknownFile() {
        return new PCFile("unknownFile");
    }

    private static final PCFile buildUnknownFolder() {
        return new PCFile("unknownFolder", true);
    }

    public boolean isHidden() {
        // name must be non-null or startsWith throws NullPointerException; ".nomedia", "~tmp",
        // "movie.part", "thumbs.db" and exactly "__MACOSX" count as hidden, while "a.DB" does not,
        // because the checks are case-sensitive.
        return name.startsWith(".") || name.startsWith("~") || name.endsWith(".part") || name.endsWith(".db") || name.equals("__MACOSX");
    }

    /**
     * Returns true if the passed file equals the current file, based on folder/file id.
     * Works for files and folders.
     */
    public boolean isSameFile(PCFile file) {
        // Name, flags and all other fields are ignored: two folders with folderId 5 match even
        // under different names, and a file never matches a folder, even with equal numbers.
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

    @Override
    public boolean equals(Object o) {
        // Every instance field takes part, so two objects for the same entry differ once a flag, a
        // date or a child differs; use isSameFile to compare identity.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PCFile pcFile = (PCFile) o;

        if (isFolder != pcFile.isFolder) return false;
        if (isEncrypted != pcFile.isEncrypted) return false;
        if (folderId != pcFile.folderId) return false;
        if (fileId != pcFile.fileId) return false;
        if (hash != pcFile.hash) return false;
        if (isMine != pcFile.isMine) return false;
        if (created != pcFile.created) return false;
        if (modified != pcFile.modified) return false;
        if (thumb != pcFile.thumb) return false;
        if (isShared != pcFile.isShared) return false;
        if (isDeleted != pcFile.isDeleted) return false;
        if (parentfolder_id != pcFile.parentfolder_id) return false;
        if (deletedfileid != pcFile.deletedfileid) return false;
        if (size != pcFile.size) return false;
        if (canRead != pcFile.canRead) return false;
        if (canCreate != pcFile.canCreate) return false;
        if (canModify != pcFile.canModify) return false;
        if (canDelete != pcFile.canDelete) return false;
        if (canManage != pcFile.canManage) return false;
        if (arrangement != pcFile.arrangement) return false;
        if (category != pcFile.category) return false;
        if (user_id != pcFile.user_id) return false;
        if (isFavourite != pcFile.isFavourite) return false;
        if (isSectionHeader != pcFile.isSectionHeader) return false;
        if (name != null ? !name.equals(pcFile.name) : pcFile.name != null) return false;
        // List.equals calls equals on each child in order, so this walks the whole subtree, and
        // children in a different order make the objects unequal.
        if (files != null ? !files.equals(pcFile.files) : pcFile.files != null) return false;
        if (icon != pcFile.icon) return false;
        if (id != null ? !id.equals(pcFile.id) : pcFile.id != null) return false;
        if (contentType != null ? !contentType.equals(pcFile.contentType) : pcFile.contentType != null)
            return false;
        if (owner != null ? !owner.equals(pcFile.owner) : pcFile.owner != null) return false;
        if (audioTitle != null ? !audioTitle.equals(pcFile.audioTitle) : pcFile.audioTitle != null)
            return false;
        if (audioArtist != null ? !audioArtist.equals(pcFile.audioArtist) : pcFile.audioArtist != null)
            return false;
        if (audioAlbum != null ? !audioAlbum.equals(pcFile.audioAlbum) : pcFile.audioAlbum != null)
            return false;
        if (favPath != null ? !favPath.equals(pcFile.favPath) : pcFile.favPath != null) return false;
        return sectionHeaderText != null ? sectionHeaderText.equals(pcFile.sectionHeaderText) : pcFile.sectionHeaderText == null;

    }

    @Override
    public int hashCode() {
        // Must combine the same fields that equals compares, so a field added to one method must
        // be added to the other for hash-based collections to keep working.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (isFolder ? 1 : 0);
        result = 31 * result + (isEncrypted ? 1 : 0);
        result = 31 * result + (files != null ? files.hashCode() : 0);
        result = 31 * result + (int) (folderId ^ (folderId >>> 32));
        result = 31 * result + (int) (fileId ^ (fileId >>> 32));
        // Casts icon directly instead of folding the high bits, so icons that differ only above
        // bit 31 hash alike; equality is unaffected.
        result = 31 * result + (int) (icon);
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
        result = 31 * result + arrangement;
        result = 31 * result + category;
        result = 31 * result + (int) (user_id ^ (user_id >>> 32));
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + (audioTitle != null ? audioTitle.hashCode() : 0);
        result = 31 * result + (audioArtist != null ? audioArtist.hashCode() : 0);
        result = 31 * result + (audioAlbum != null ? audioAlbum.hashCode() : 0);
        result = 31 * result + (isFavourite ? 1 : 0);
        result = 31 * result + (favPath != null ? favPath.hashCode() : 0);
        // INITIAL_CAPACITY is the same constant for every instance, so this step shifts every hash
        // equally and tells no two objects apart.
        result = 31 * result + INITIAL_CAPACITY;
        result = 31 * result + (isSectionHeader ? 1 : 0);
        result = 31 * result + (sectionHeaderText != null ? sectionHeaderText.hashCode() : 0);
        return result;
    }

	@Override
	public String toString() {
		// super is Object, whose toString appends the class name and the hex of hashCode; as
		// hashCode is overridden, equal objects print the same suffix.
		return name + " :" + super.toString();
	}

	/**
	 * Only one id is copied: folderId for folders, fileId for files, and the other stays -1.
	 * Deleted id, audio tags and children are not copied and keep their defaults, so
	 * files is a new empty list.
	 */
	public static PCFile createFileFromMetadata(Metadata metadata) {
		// Both metadata.created() and metadata.lastModified() must be non-null, or getTime throws
		// NullPointerException.
		PCFile pcFile = new PCFile(metadata.name(), metadata.isFolder());
		if (metadata.isFolder()) {
			pcFile.folderId = metadata.folderId();
		} else {
			pcFile.fileId = metadata.fileId();
		}
		pcFile.icon = metadata.iconId();
		pcFile.isMine = metadata.ownedByUser();
		// toSeconds truncates, so a creation time of 1,500 ms becomes 1 s and reads back through
		// created() as 1,000 ms.
		pcFile.created = TimeUnit.MILLISECONDS.toSeconds(metadata.created()
				.getTime());
		pcFile.modified = TimeUnit.MILLISECONDS.toSeconds(metadata
				.lastModified().getTime());
		pcFile.id = metadata.id();
		pcFile.thumb = metadata.thumb();
		pcFile.isShared = metadata.shared();
		pcFile.isEncrypted = metadata.isEncrypted();
		pcFile.contentType = metadata.contentType();
		pcFile.size = metadata.size();
		pcFile.parentfolder_id = metadata.parentFolderId();
		pcFile.hash = metadata.hash();
		pcFile.canRead = metadata.canRead();
		pcFile.canModify = metadata.canModify();
		pcFile.canCreate = metadata.canCreate();
		pcFile.canDelete = metadata.canDelete();
		pcFile.canManage = metadata.canManage();
		// Narrows the long category to int, wrapping values outside the int range.
		pcFile.category = (int) metadata.category();
		pcFile.user_id = metadata.ownerUserId();
		return pcFile;
	}

	public String id() {
		return id;
	}

	public long fileId() {
		return fileId;
	}

	public String name() {
		return name;
	}

	public Date lastModified() {
		// Rebuilds a new Date on each call from the stored seconds, so mutating the returned Date
		// leaves modified unchanged.
		return new Date(TimeUnit.SECONDS.toMillis(modified));
	}

	public long folderId() {
		return folderId;
	}

	public Date created() {
		return new Date(TimeUnit.SECONDS.toMillis(created));
	}

	@NonNull
	public String contentType() {
		return contentType;
	}

	public long parentFolderId() {
		return parentfolder_id;
	}

	@Nullable
	public List<? extends CloudEntry> children() {
		// Throws for files rather than returning their empty list, so callers must check isFolder
		// first.
		if (!isFolder) {
			throw new IllegalStateException("Not a folder.");
		}
		return files;
	}

	public long size() {
		// Stricter than Metadata.size, which returns a size for folders too.
		if (isFolder) {
			throw new IllegalStateException("Not a file.");
		}

		return size;
	}

	@Override
	public boolean isFile() {
		return !isFolder;
	}

	public long hash() {
		return hash;
	}

	@Override
	public boolean isFolder() {
		return isFolder;
	}

	@Override
	public boolean isEncrypted() {
		return isEncrypted;
	}

	@Override
	public RemoteFolder asFolder() {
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

	// The members that differ between the older models; the others come from OlderCloudEntry.
	@Override
	public int getIconId() {
		// Narrows the long icon to int; the default -1 stays -1.
		return (int) icon;
	}

	@Override
	public int getCategory() {
		return category;
	}

	@Override
	public boolean getHasThumb() {
		return thumb;
	}
}
