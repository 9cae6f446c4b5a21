package com.jallevo.library.model;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;
import com.jallevo.file.RemoteFolder;

import java.util.Date;
import java.util.List;

/**
 * The current CloudEntry, RemoteFile and RemoteFolder members of the older models (Metadata, PCFile), read through
 * their older accessors. These models carry no public-link or backup flags.
 */
public interface OlderCloudEntry extends CloudEntry, RemoteFile, RemoteFolder {

	String id();

	String name();

	Date lastModified();

	Date created();

	long parentFolderId();

	long fileId();

	long folderId();

	long hash();

	long size();

	String contentType();

	List<? extends CloudEntry> children();

	// Each model chooses between the file and the folder view that RemoteFile and RemoteFolder both give.
	@Override
	boolean isFile();

	@Override
	boolean isFolder();

	@Override
	RemoteFile asFile();

	@Override
	RemoteFolder asFolder();

	@Override
	default String getId() {
		return id();
	}

	@Override
	default String getName() {
		return name();
	}

	@Override
	default Date getLastModifiedDate() {
		return lastModified();
	}

	@Override
	default Date getCreatedDate() {
		return created();
	}

	@Override
	default long getParentFolderId() {
		return parentFolderId();
	}

	@Override
	default boolean isPublic() {
		return false;
	}

	@Override
	default boolean isPublicRoot() {
		return false;
	}

	@Override
	default boolean isBackup() {
		return false;
	}

	@Override
	default boolean isBackupRoot() {
		return false;
	}

	@Override
	default boolean isBackupDevice() {
		return false;
	}

	@Override
	default boolean isBackupDevicesRoot() {
		return false;
	}

	@Override
	default long getFileId() {
		return fileId();
	}

	@Override
	default long getFolderId() {
		return folderId();
	}

	@Override
	default long getHash() {
		return hash();
	}

	@Override
	default long getSize() {
		return size();
	}

	@Override
	default String getContentType() {
		return contentType();
	}

	@Override
	@SuppressWarnings("unchecked")
	default List<CloudEntry> getChildren() {
		return (List<CloudEntry>) children();
	}
}
