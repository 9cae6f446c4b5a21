package com.jallevo.ui.collaboration;

import com.jallevo.file.FileOperationsManager;

import unnamed.Factory;
import unnamed.llc;

public final class FileCollaborationLinkViewModel_Factory implements Factory<FileCollaborationLinkViewModel> {
    private final llc<FileOperationsManager> fileOperationsManagerProvider;

    private FileCollaborationLinkViewModel_Factory(llc<FileOperationsManager> fileOperationsManagerProvider) {
        this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    }

    @Override
    public FileCollaborationLinkViewModel get() {
        return newInstance(this.fileOperationsManagerProvider.get());
    }

    public static FileCollaborationLinkViewModel_Factory create(llc<FileOperationsManager> fileOperationsManagerProvider) {
        return new FileCollaborationLinkViewModel_Factory(fileOperationsManagerProvider);
    }

    public static FileCollaborationLinkViewModel newInstance(FileOperationsManager fileOperationsManager) {
        return new FileCollaborationLinkViewModel(fileOperationsManager);
    }
}
