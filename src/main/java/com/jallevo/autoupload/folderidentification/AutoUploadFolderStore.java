package com.jallevo.autoupload.folderidentification;

import com.jallevo.file.CloudEntryNotFoundException;
import com.jallevo.utils.ObservableContainer;

import java.util.Map;

/**
 * Auto upload related file structures that are needed by the auto upload
 * service to properly structure synced media files/folders are persisted locally.
 */
public interface AutoUploadFolderStore
        extends ObservableContainer<AutoUploadFolderStore> {

    /**
     * Provides access to the folder id for the provided {@code deviceIdentifier}.
     *
     * @param deviceIdentifier A (unique) device identifier.
     * @return The id of the device folder.
     * @throws CloudEntryNotFoundException if no folder id is stored for that identifier.
     */
    long getDeviceFolderId(String deviceIdentifier) throws CloudEntryNotFoundException;

    /**
     * Overwrites any id already stored for this identifier.
     */
    void setDeviceFolderId(String deviceIdentifier, long folderId);

    long getAutoUploadRootId() throws CloudEntryNotFoundException;

    void setAutoUploadRootId(long autoUploadRootId);

    /**
     * Provides a way to set the auto upload root folder id and the folder id of
     * all folders associated with a device. Used to operate with atomic values,
     * that is - either the whole data structure is set or the operation fails.
     *
     * @param autoUploadRootId the auto upload root folder id
     * @param deviceFolderIds  a map with key device identifier and value folder id.
     */
    void setData(long autoUploadRootId, Map<String, Long> deviceFolderIds);

    /**
     * Removes the root id and every device folder id at once, so the next read of either throws.
     */
    void clear();

    /**
     * Whether the folder is the auto upload root (false while no root is known).
     */
    default boolean isAutoUploadFolder(long folderId) {
        try {
            return getAutoUploadRootId() == folderId;
        } catch (CloudEntryNotFoundException e) {
            return false;
        }
    }

    /**
     * The device folder id as the auto upload migration reads it: a missing id is thrown as a
     * FolderNotFoundException.
     */
    default long getDeviceFolder(String deviceIdentifier) throws FolderNotFoundException {
        try {
            return getDeviceFolderId(deviceIdentifier);
        } catch (CloudEntryNotFoundException e) {
            throw new FolderNotFoundException(e.getMessage());
        }
    }

    default void setDeviceFolder(String deviceIdentifier, long folderId) {
        setDeviceFolderId(deviceIdentifier, folderId);
    }
}
