/*
 * Dagger factory for CreateDocumentViewModel: create wraps a FileOperationsManager provider, and
 * each get() pulls one manager from it and passes it to newInstance.
 */
package com.jallevo.ui.files.documents;

import com.jallevo.file.FileOperationsManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CreateDocumentViewModel_Factory implements Factory<CreateDocumentViewModel> {
    private final Provider<FileOperationsManager> fileOperationsManagerProvider;

    @Override
    public CreateDocumentViewModel get() {
        // The provider is asked again on every call, so whether instances share a manager depends
        // on how it is bound.
        return newInstance(this.fileOperationsManagerProvider.get());
    }

    private CreateDocumentViewModel_Factory(Provider<FileOperationsManager> provider) {
        this.fileOperationsManagerProvider = provider;
    }

    public static CreateDocumentViewModel_Factory create(Provider<FileOperationsManager> provider) {
        return new CreateDocumentViewModel_Factory(provider);
    }

    public static CreateDocumentViewModel newInstance(FileOperationsManager fileOperationsManager) {
        return new CreateDocumentViewModel(fileOperationsManager);
    }
}
