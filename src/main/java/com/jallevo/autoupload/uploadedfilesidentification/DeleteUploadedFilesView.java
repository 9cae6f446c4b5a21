/*
 * Callbacks the presenter invokes for each identification state. setLoadingState comes first on
 * every emission, followed by at most one other callback.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import com.jallevo.autoupload.FileTarget;

import java.util.List;

public interface DeleteUploadedFilesView {
    void showNothingToDeleteState();
    void showAuNotSetupState();
    void showFilesForDeletionState(List<FileTarget> filesForDeletion);
    void showErrorState(Throwable error);
    void showFilesDeletedState(int filesForDeletion);

    void setLoadingState(boolean isActive);

    void onCancelled();
}
