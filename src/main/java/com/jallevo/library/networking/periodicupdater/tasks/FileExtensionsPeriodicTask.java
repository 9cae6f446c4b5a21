/*
 * Periodic task that fetches the list of supported file extensions and, on a successful response,
 * saves it, then reports true. When the response is not successful, the callback is never called,
 * so no request time is recorded.
 */
package com.jallevo.library.networking.periodicupdater.tasks;

import com.jallevo.filepreview.FileExtensions;
import com.jallevo.networking.Callback;
import com.jallevo.library.networking.PeriodicTask;
import com.jallevo.library.networking.task.getpreviewext.GetFileExtensionsBinapiTask;

public class FileExtensionsPeriodicTask implements PeriodicTask
{
    /**
     * Key under which the updater stores the last time this task succeeded.
     */
    private static final String TASK_KEY = "file_extensions";
    private FileExtensions fileExtensions;
    private GetFileExtensionsBinapiTask getFileExtensionsTask;

    public FileExtensionsPeriodicTask(FileExtensions fileExtensions, GetFileExtensionsBinapiTask getFileExtensionsTask)
    {
        this.fileExtensions = fileExtensions;
        this.getFileExtensionsTask = getFileExtensionsTask;
    }

    @Override
    public void run(Callback<Boolean> updateFinishedCallback)
    {
        getFileExtensionsTask.run(response -> {
            if (response.isSuccessful())
            {
                fileExtensions.saveSupportedExtensions(response.getExtensions());
                updateFinishedCallback.onResponse(true);
            }
        });
    }

    @Override
    public String getTaskKey()
    {
        return TASK_KEY;
    }
}
