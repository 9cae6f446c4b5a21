/*
 * Creates FileCollaborationLinkViewModel instances for dependency injection. Each get call pulls
 * the FileOperationsManager from its provider and passes it to newInstance.
 */
package com.jallevo.ui.collaboration;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileCollaborationLinkViewModel_Factory implements Factory<FileCollaborationLinkViewModel> {
    private final Provider<FileOperationsManager> fileOperationsManagerProvider;

    private FileCollaborationLinkViewModel_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider) {
        this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    }

    @Override
    public FileCollaborationLinkViewModel get() {
        return newInstance(this.fileOperationsManagerProvider.get());
    }

    public static FileCollaborationLinkViewModel_Factory create(Provider<FileOperationsManager> fileOperationsManagerProvider) {
        return new FileCollaborationLinkViewModel_Factory(fileOperationsManagerProvider);
    }

    /**
     * Lets callers that already hold a FileOperationsManager build the view model without going
     * through a provider.
     */
    public static FileCollaborationLinkViewModel newInstance(FileOperationsManager fileOperationsManager) {
        return new FileCollaborationLinkViewModel(fileOperationsManager);
    }
}
