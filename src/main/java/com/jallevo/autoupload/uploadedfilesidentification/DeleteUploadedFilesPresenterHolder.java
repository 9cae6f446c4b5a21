/*
 * Keeps one DeleteUploadedFilesPresenter for the user scope. getPresenter builds it lazily from
 * the provider and reuses it until destroyPresenter drops the reference, after which the next call
 * builds a new one. Both methods synchronize on the holder.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import com.jallevo.graph.UserScope;

import javax.inject.Inject;
import javax.inject.Provider;

@UserScope
public class DeleteUploadedFilesPresenterHolder {
    private final Provider<DeleteUploadedFilesPresenter> presenterProvider;
    private DeleteUploadedFilesPresenter presenter;

    @Inject
    public DeleteUploadedFilesPresenterHolder(Provider<DeleteUploadedFilesPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public synchronized DeleteUploadedFilesPresenter getPresenter() {
        if (presenter == null) {
            presenter = presenterProvider.get();
        }
        return presenter;
    }

    public synchronized void destroyPresenter() {
        presenter = null;
    }
}
