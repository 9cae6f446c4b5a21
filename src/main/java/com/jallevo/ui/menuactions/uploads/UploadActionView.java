/*
 * Defines the callbacks an upload action uses to report progress data, an overall percentage and
 * completion to its view, with error display inherited from ErrorDisplayView.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.file.ProgressData;

public interface UploadActionView extends ErrorDisplayView {
    /**
     * Holds the same two error codes as the interface constants below, reachable through the
     * single INSTANCE.
     */
    public static final class Companion {
        public static final int ERROR_MISSING_PERMISSIONS = 3;
        public static final int ERROR_CANNOT_OPEN_FILE = 4;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    UploadActionView.Companion Companion = UploadActionView.Companion.INSTANCE;

    static final int ERROR_MISSING_PERMISSIONS = 3;
    static final int ERROR_CANNOT_OPEN_FILE = 4;

    void displayCurrentProgress(ProgressData progressData);

    void displayTotalProgress(int percentage);

    void displayUploadCreationCompleted();
}
