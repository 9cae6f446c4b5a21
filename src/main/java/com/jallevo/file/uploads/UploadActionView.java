/*
 * View callbacks for upload progress, namely per-file bytes, the count of finished files and
 * completion; error display comes from ErrorDisplayView.
 */
package com.jallevo.file.uploads;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.file.ProgressData;

public interface UploadActionView extends ErrorDisplayView {
    void displayCurrentProgress(ProgressData progressData);

    void displayTotalProgress(int filesUploaded);

    void displayUploadCreationCompleted();
}
