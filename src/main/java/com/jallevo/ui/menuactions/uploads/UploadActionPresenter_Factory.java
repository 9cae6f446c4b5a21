/*
 * Dagger factory that builds UploadActionPresenter from a FileOperationsManager provider. get
 * wraps the provider with DoubleCheck.lazy, so each presenter receives a Lazy that calls the
 * provider once, on its first get, and reuses that instance. create only stores the provider for
 * later use.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.file.FileOperationsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class UploadActionPresenter_Factory implements Factory<UploadActionPresenter> {
    private final Provider<FileOperationsManager> fileOperationsManagerProvider;

    @Override
    public UploadActionPresenter get() {
        return newInstance(DoubleCheck.lazy(this.fileOperationsManagerProvider));
    }

    private UploadActionPresenter_Factory(Provider<FileOperationsManager> fileOperationsManagerProvider) {
        this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    }

    public static UploadActionPresenter_Factory create(Provider<FileOperationsManager> fileOperationsManagerProvider) {
        return new UploadActionPresenter_Factory(fileOperationsManagerProvider);
    }

    /**
     * Static path for callers that already hold a Lazy; it skips the DoubleCheck wrapping done in
     * get.
     */
    public static UploadActionPresenter newInstance(Lazy<FileOperationsManager> fileOperationsManagerProvider) {
        return new UploadActionPresenter(fileOperationsManagerProvider);
    }
}
