/*
 * Callbacks a trash folder screen implements to show loading state, errors, folder contents,
 * restore results and user changes.
 */
package com.jallevo.navigation.trash;

import androidx.annotation.NonNull;

import com.jallevo.account.User;
import com.jallevo.model.PCFile;

interface TrashFolderContainerView {

    /**
     * Codes passed to displayError; all four are negative and distinct, so each maps to exactly
     * one kind of error.
     */
    int ERROR_RESTRICTED_MULTIPLE = -1;
    int ERROR_RESTRICTED_SINGLE = -2;
    int ERROR_USER_OVER_QUOTA = -3;
    int ERROR_GENERAL = -4;

    void setLoadingState(boolean current);

    void displayError(int errorCode);

    void displayTrash(PCFile trashFolder);

    void trashRestored(PCFile restoredFile);

	void userDataChanged(@NonNull User user);
}
