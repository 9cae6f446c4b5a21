/*
 * Declares loading of the device upload folder, with a flag for creating it when missing, and of
 * the uploaded entries. DefaultImpls supplies the no-argument form.
 */
package com.jallevo.autoupload;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFolder;

import rx.Observable;
import rx.Single;

public interface AutoUploadFolderProvider {

    Single<RemoteFolder> loadDeviceUploadFolder();

    Single<RemoteFolder> loadDeviceUploadFolder(boolean createIfMissing);

    Observable<CloudEntry> loadDeviceUploadedTargets();

    // Default implementation of loadDeviceUploadFolder().
    final class DefaultImpls {
        /**
         * The no-argument form always behaves as the variant with createIfMissing set to true.
         */
        public static Single<RemoteFolder> loadDeviceUploadFolder(AutoUploadFolderProvider provider) {
            return provider.loadDeviceUploadFolder(true);
        }
    }
}
