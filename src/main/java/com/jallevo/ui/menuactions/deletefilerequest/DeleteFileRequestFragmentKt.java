/*
 * Holds three private string constants, one bundle argument key and two dialog tags; no code in
 * this class reads them.
 */
package com.jallevo.ui.menuactions.deletefilerequest;

public final class DeleteFileRequestFragmentKt {

    private static final String ARG_FILE_REQUEST = "DeleteFileRequestFragment.ARG_FILE_REQUEST";
    private static final String CONFIRMATION_DIALOG_TAG = "DeleteFileRequestFragment.CONFIRMATION_DIALOG_TAG";
    private static final String PROGRESS_DIALOG_TAG = "DeleteFileRequestFragment.PROGRESS_DIALOG_TAG";
}
