package com.jallevo.autoupload;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFolder;

import unnamed.sj4;
import unnamed.wj4;

/**
 * The no-argument loadDeviceUploadFolder creates the folder when it is missing.
 */
public interface AutoUploadFolderProvider {

    wj4<RemoteFolder> loadDeviceUploadFolder();

    wj4<RemoteFolder> loadDeviceUploadFolder(boolean createIfMissing);

    sj4<CloudEntry> loadDeviceUploadedTargets();

    // Default implementation of loadDeviceUploadFolder().
    final class DefaultImpls {
        public static wj4<RemoteFolder> loadDeviceUploadFolder(AutoUploadFolderProvider provider) {
            // Delegates with createIfMissing set to true.
            return provider.loadDeviceUploadFolder(true);
        }
    }
}
