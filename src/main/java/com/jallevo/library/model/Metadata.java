/*
 * Holds one cloud entry, file or folder, in private fields that each carry a ParameterValue key,
 * and exposes them through plain getters plus the RemoteFile, RemoteFolder and OlderCloudEntry
 * views. A single class plays both roles, and the isfolder flag decides which of asFile and
 * asFolder succeeds while the other throws IllegalStateException. Folder contents nest as further
 * Metadata objects under the contents key.
 */
package com.jallevo.library.model;

import androidx.annotation.NonNull;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;
import com.jallevo.networking.serialization.ParameterValue;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Metadata implements OlderCloudEntry, Serializable {

	private static final long serialVersionUID = -8498456121321321324L;
	@ParameterValue("id")
	private String id;
	@ParameterValue("icon")
	private int iconId;
	@ParameterValue("comments")
	private long comments;
	@ParameterValue("created")
	private Date created;
	@ParameterValue("hash")
	private long fileHash;
	@ParameterValue("size")
	private long size;
	/**
	 * Unlike every other field here, this annotation names no key.
	 */
	@ParameterValue
	private boolean thumb;
	@ParameterValue("isshared")
	private boolean isShared;
	@ParameterValue("isfolder")
	private boolean isFolder;
	@ParameterValue("parentfolderid")
	private long parentFolderId;
	@ParameterValue("isbusiness_shared")
	private boolean isBusinessShared;
	@ParameterValue("encrypted")
	private boolean isEncrypted;
	@ParameterValue("category")
	private long category;
	/**
	 * The permission flags start as true, so they stay permissive unless a false value is set.
	 */
	@ParameterValue("canread")
	private boolean canRead = true;
	@ParameterValue("cancreate")
	public boolean canCreate = true;
	@ParameterValue("canmodify")
	private boolean canModify = true;
	@ParameterValue("candelete")
	private boolean canDelete = true;
	@ParameterValue("canmanage")
	private boolean canManage = true;
	@ParameterValue("ismine")
	private boolean isOwnedByUser;
	@ParameterValue("name")
	private String name;
	/**
	 * folderId, fileId, ownerUserId and deletedFileId start at -1, which stands for no id.
	 */
	@ParameterValue("folderid")
	private long folderId = -1;
	@ParameterValue("fileid")
	private long fileId = -1;
	@ParameterValue("userid")
	private long ownerUserId = -1;
	@ParameterValue("deletedfileid")
	private long deletedFileId = -1;
	@ParameterValue("modified")
	private Date modified;
	@ParameterValue("contenttype")
	private String contentType;
	@ParameterValue("artist")
	public String audioArtist;
	@ParameterValue("title")
	public String audioTitle;
	@ParameterValue("album")
	public String audioAlbum;
	@ParameterValue("contents")
	private List<Metadata> children;

	public String name() {
		return name;
	}

	public Date lastModified() {
		return modified;
	}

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

	public long fileId() {
		return fileId;
	}

	public long ownerUserId() {
		return ownerUserId;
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

	public String id() {
		return id;
	}

	public boolean shared() {
		return isShared;
	}

	public long size() {
		return size;
	}

	public long hash() {
		return fileHash;
	}

	public long parentFolderId(){
		return parentFolderId;
	}

	@Override
	public boolean isFile() {
		return !isFolder;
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
		// Returns the same object rather than a converted one, so the caller gets this Metadata
		// typed as RemoteFolder.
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

	@NonNull
	public String contentType() {
		return contentType;
	}

	public int iconId(){
		return iconId;
	}

	public long folderId() {
		return folderId;
	}

	@NonNull
	public List<? extends CloudEntry> children() {
		return children;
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

	// The members that differ between the older models; the others come from OlderCloudEntry.
	@Override
	public int getIconId() {
		// getIconId, getCategory and getHasThumb delegate to the plain getters, so a change to a
		// field stays consistent across both views.
		return iconId();
	}

	@Override
	public int getCategory() {
		// Narrows the long category to int, so a value outside the int range wraps instead of
		// failing.
		return (int) category();
	}

	@Override
	public boolean getHasThumb() {
		return thumb();
	}
}
