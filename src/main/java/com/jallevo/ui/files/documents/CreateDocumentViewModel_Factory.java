package com.jallevo.ui.files.documents;

import com.jallevo.file.FileOperationsManager;

import unnamed.llc;
import unnamed.pi5;

public final class CreateDocumentViewModel_Factory implements pi5<CreateDocumentViewModel> {
    private final llc<FileOperationsManager> fileOperationsManagerProvider;

    @Override
    public CreateDocumentViewModel get() {
        // Each call asks the provider for a FileOperationsManager and builds a new view model, so
        // no instance is kept here.
        return newInstance(this.fileOperationsManagerProvider.get());
    }

    private CreateDocumentViewModel_Factory(llc<FileOperationsManager> provider) {
        this.fileOperationsManagerProvider = provider;
    }

    public static CreateDocumentViewModel_Factory create(llc<FileOperationsManager> provider) {
        return new CreateDocumentViewModel_Factory(provider);
    }

    /**
     * Builds a view model straight from a given manager, without going through a provider.
     */
    public static CreateDocumentViewModel newInstance(FileOperationsManager fileOperationsManager) {
        return new CreateDocumentViewModel(fileOperationsManager);
    }
}
