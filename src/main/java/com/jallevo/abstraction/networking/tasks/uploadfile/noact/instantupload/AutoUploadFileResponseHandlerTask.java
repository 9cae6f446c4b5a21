/*
 * Decides whether one media entry seen on the device should be instant-uploaded to a fixed folder.
 * run checks that instant upload is enabled and the thread is not interrupted, then asks the
 * server by checksum whether the file already exists. The answer reaches onFileChecked, which
 * skips names already in the database unless the server lacks the file. scheduleForUpload rejects
 * entries older than the last recorded upload time for their media type and posts a background
 * upload task. Once a task is posted, the recorded time is moved forward.
 */
package com.jallevo.abstraction.networking.tasks.uploadfile.noact.instantupload;

import android.net.Uri;

import com.jallevo.abstraction.TaskTarget;
import com.jallevo.abstraction.background.PCBackgroundTaskInfo;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.tasks.diff.blocking.BlockingResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getfilebychecksum.GetFileByChecksumResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.database.DBHelper;
import com.jallevo.observers.MediaContentObserver;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.File;

/**
 * Checks a media entry against the server and schedules it for instant upload
 * when it is new or has changed.
 */
public class AutoUploadFileResponseHandlerTask extends BlockingResponseHandlerTask
{
    private static final String TAG = AutoUploadFileResponseHandlerTask.class.getSimpleName();
    private String token;
    private long folderId;
    private MediaContentObserver.Media media;
    private DBHelper DB_link;

    public AutoUploadFileResponseHandlerTask(ResultHandler resultHandler, MediaContentObserver.Media mediaToUpload, long folderId)
    {
        super(resultHandler);
        media = mediaToUpload;
        this.folderId = folderId;
        DB_link = DBHelper.getInstance();
        // The access token is read once, at construction, so a token changed later is not seen by
        // this task.
        token = DB_link.getAccessToken();
    }


    @Override
    public void run()
    {
        // This branch needs both an interrupted thread and instant upload switched off. An
        // interrupt alone falls through to the checks below.
        if (Thread.currentThread().isInterrupted() && BackgroundTasksService.BTManager != null
                && !BackgroundTasksService.BTManager.getInstantUploadEnabled())
        {
            SLog.w(TAG, "Upload interrupted");
            return;
        }

        if (BackgroundTasksService.BTManager == null
                || !BackgroundTasksService.BTManager.getInstantUploadEnabled()) return;

        // Thread.interrupted clears the interrupt flag while testing it, so a pending interrupt is
        // consumed here and the entry is dropped.
        if (!Thread.interrupted() && BackgroundTasksService.BTManager.getInstantUploadEnabled())
        {
            checkFileExists(media.getFile().getPath(), media);
        }
        else {
            SLog.w(TAG, "Upload interrupted");
            return;
        }
    }

    /**
     * Returns true if the file upload was scheduled for execution
     * @param media
     * @return true on success
     */
    private boolean scheduleForUpload(final MediaContentObserver.Media media)
    {
        // The cheap time check and the file check come before the task is built. Each failure
        // returns false, so onFileChecked logs it and leaves the recorded time unchanged.
        if (!isEntryNewerThanLast(media))
        {
            return false;
        }
        File f = media.getFile();
        if (!isFileFound(f))
        {
            return false;
        }
        final PCBackgroundTaskInfo upTask;
        Uri uri = Uri.fromFile(f);
        TaskTarget taskTarget = new TaskTarget(folderId, uri.getPath());
        PCBackgroundTaskInfo.Builder builder = new PCBackgroundTaskInfo.Builder(taskTarget);
        builder.setFileUri(uri).setFileName(f.getName());
        if (BackgroundTasksService.BTManager != null)
        {
            upTask = builder.build();
        }
        else
            return false;

        boolean isAutoUploadEnabled = BackgroundTasksService.BTManager.getInstantUploadEnabled();

        // The setting is checked again just before submission, and Thread.interrupted also clears
        // any pending interrupt.
        if (Thread.interrupted() || !isAutoUploadEnabled)
        {
            SLog.w(TAG, "Upload interrupted");
            return false;
        }
        else
        {
            // Submission is posted to the handler instead of running on this thread, and BTManager
            // is checked again inside the runnable. true means the job was posted, not that it was
            // accepted.
            handler.post(new Runnable() {
                @Override
                public void run()
                {
                    if(BackgroundTasksService.BTManager != null)
                        BackgroundTasksService.BTManager.submitInstantUploadJobNoAct(upTask);
                }
            });
        }

        return true;
    }

    private boolean isEntryNewerThanLast(MediaContentObserver.Media entry)
    {
        long lastRecordedTime;
        if (entry.getMedType() == MediaContentObserver.Media.Type.Image)
        {
            lastRecordedTime = DB_link.getLastImageUploadTime();
        }
        else {
            lastRecordedTime = DB_link.getLastVideoUploadTime();
        }
        // Equal times pass; for example, a last time of 1000 and an entry time of 1000 still
        // schedule. Only strictly older entries are rejected.
        if (lastRecordedTime > entry.getDateModified())
        {
            SLog.e(TAG, "Time not correct! Last recorded is " + lastRecordedTime + " vs. entry's "
                    + entry.getDateModified());
            return false;
        }
        return true;
    }

    private boolean isFileFound(File f)
    {
        if (f == null || !f.exists())
        {
            SLog.w(TAG, "File not found!");
            return false;
        }
        return true;
    }

    private void onFileChecked(boolean fileExistsOnServer, final MediaContentObserver.Media entry)
    {
        final String name = entry.getFile().getName();
        boolean fileIsInDB = DB_link.fileAlreadyExists(name);
        // updating is true only when the name is in the database but the server has no file with
        // this checksum. A name not in the database is always scheduled.
        boolean updating = (fileIsInDB && !fileExistsOnServer) ? true : false;
        if (fileIsInDB && !updating)
        {
            return;
        }
        boolean success = scheduleForUpload(entry);
        if (success)
        {
            SLog.d(TAG, "I scheduled " +
                    name + " added at " +
                    entry.getDateModified());
            updateLastUploadTime(entry);
        }
        else {
            SLog.e(TAG, "Could not schedule for AU " +
                    entry.getFile().getName() + " added at " +
                    entry.getDateModified());
        }
    }

    /**
     * The stored time only moves forward, and only for the Image or Video type.
     */
    private void updateLastUploadTime(MediaContentObserver.Media entry)
    {
        if( entry.getMedType() == MediaContentObserver.Media.Type.Image )
        {
            if ( DB_link.getLastImageUploadTime() < entry.getDateModified() )
                DB_link.IOReplaceLastImageUploadTime(entry.getDateModified());
        }
        else if( entry.getMedType() == MediaContentObserver.Media.Type.Video )
        {
            if ( DB_link.getLastVideoUploadTime() < entry.getDateModified() )
                DB_link.IOReplaceLastVideoUploadTime(entry.getDateModified());
        }
    }

    /**
     * Checks if a file with the given checksum is already available on the server
     */
    private void checkFileExists(String pathToFile,
                                                 final MediaContentObserver.Media entry)
    {
        final ResultHandler handler = new ResultHandler()
        {

            @Override
            public void onSuccess(Object object)
            {
                // A null success result means no server file matched the checksum. A failed lookup
                // is treated the same way, so it can lead to a re-upload.
                if(object == null)
                {
                    onFileChecked(false, entry);
                }
                else
                    onFileChecked(true, entry);
            }

            @Override
            public void onFailure(Object object)
            {
                onFileChecked(false, entry);
            }
        };
        GetFileByChecksumResponseHandlerTask diffTask = new GetFileByChecksumResponseHandlerTask(
                handler, token, pathToFile);
        // Scheduling happens only when this lookup reports back through the handler above.
        PCApiConnector.getInstance().executeGetFileByChecksum(diffTask);
    }

    /**
     * Pause, resume, cancel and restart do nothing here. The task is stopped only through the
     * interrupt and setting checks in run and scheduleForUpload.
     */
    @Override
    public void pauseTask()
    {

    }

    @Override
    public void resumeTask()
    {

    }

    @Override
    public void cancelTask()
    {

    }

    @Override
    public void restartTask()
    {

    }
}
