package com.jallevo.autoupload.folders;

import com.jallevo.file.CloudEntryNotFoundException;
import com.jallevo.utils.ObservableContainer;

import java.util.Map;

/**
 * Keeps the auto-upload root folder id and the folder id of each device, as the client data
 * channel delivers them.
 */
public interface AutoUploadFolderStore extends ObservableContainer<AutoUploadFolderStore> {

    /**
     * @throws CloudEntryNotFoundException if no root id is stored.
     */
    long getAutouploadRootId() throws CloudEntryNotFoundException;

    /**
     * @throws CloudEntryNotFoundException if no folder id is stored for that device id.
     */
    long getDeviceFolderId(String deviceId) throws CloudEntryNotFoundException;

    /**
     * Stores the root id and the given device folder ids together.
     */
    void update(long autoUploadRootId, Map<String, Long> deviceFolderIds);

    /**
     * Removes the root id and every device folder id.
     */
    void clear();
}
