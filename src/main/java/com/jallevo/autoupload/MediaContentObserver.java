/*
 * Watches the media store and turns new photos and videos in the monitored folders into
 * auto-upload background tasks. Construction and each change notification submit a writer to one
 * single-thread executor and a reader to another. The writer queries images, then videos, modified
 * after the last handled time and puts upload tasks on a bounded queue. The reader takes them,
 * hands them to the background task manager and only then persists the last upload time per media
 * type and user. The writer's in-memory queued times stop a rescan from enqueuing items the reader
 * has not yet persisted.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.media.Media;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.annotation.Nullable;

import com.jallevo.PCloudApplication;
import com.jallevo.library.BaseApplication;
import com.jallevo.library.UserSettings;
import com.jallevo.database.PCDatabase;
import com.jallevo.networking.task.AutoUploadTask;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.networking.task.PCBackgroundTask;
import com.jallevo.library.networking.task.PCBackgroundTaskInfo;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.utils.SLog;
import com.jallevo.utils.MimeTypeDeterminer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class MediaContentObserver extends ContentObserver {

    private static final String TAG = MediaContentObserver.class.getSimpleName();
    /**
     * A file qualifies only if FileUtils.isFileInDirectory matches it against one of these names;
     * the list is tried in order and stops at the first match.
     */
    private static final String[] MONITORED_DIRECTORIES = {"DCIM", "Pictures", "Screenshots"};

    @AutoUploadTask
    private BackgroundTaskFactory uploadTaskFactory;
    private PCDatabase DB_link;

    /**
     * Holds at most 50 tasks, so the writer's put blocks once the reader falls that far behind.
     */
    private LinkedBlockingQueue<MediaContentTask> runnableBlockingQueue;
    private final ExecutorService readService;
    private final ExecutorService writeService;

    /**
     * A value of -1 makes readCursor stop before enqueuing anything.
     */
    private long target_folder_id;

    // Newest timestamps already put on the queue, touched only by the writer thread.
    private long queuedUserId = -1;
    private long queuedImageTime = -1;
    private long queuedVideoTime = -1;

    public MediaContentObserver(Handler handler, PCDatabase DB_link, @AutoUploadTask BackgroundTaskFactory uploadTaskFactory, long folder_id) {
        super(handler);
        runnableBlockingQueue = new LinkedBlockingQueue<MediaContentTask>(50);
        readService = Executors.newSingleThreadExecutor();
        writeService = Executors.newSingleThreadExecutor();

        this.uploadTaskFactory = uploadTaskFactory;
        this.DB_link = DB_link;
        this.target_folder_id = folder_id;

        SLog.d(TAG, "create MediaContentObserver");
        // Runs an initial scan straight away rather than waiting for the first change
        // notification.
        doMediaWork();
    }

    @Override
    public void onChange(boolean selfChange) {
        this.onChange(selfChange, null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange);
        SLog.d(TAG, "onChange called");
        doMediaWork();
    }

    /**
     * Both executors have a single thread, so scans run one after another. The first reader loops
     * until shutdown or interrupt, so each later reader waits behind it and only starts if that
     * one exits.
     */
    private synchronized void doMediaWork() {
        SLog.d(TAG, "doMediaWork");
        writeService.submit(new WriteToQueueRunnable(runnableBlockingQueue));
        readService.submit(new ReadFromQueueRunnable(runnableBlockingQueue));
    }

    private class ReadFromQueueRunnable implements Runnable {

        private final BackgroundTasksManager2 backgroundTasksManager;
        private final LinkedBlockingQueue<MediaContentTask> sharedQueue;

        public ReadFromQueueRunnable(LinkedBlockingQueue<MediaContentTask> sharedQueue) {
            this.backgroundTasksManager = BaseApplication.getInstance().getBackgroundTasksManager();
            this.sharedQueue = sharedQueue;
        }

        @Override
        public void run() {
            // take blocks until a task arrives. Interruption from shutdownNow lands here and ends
            // the loop, and the isShutdown check ends it between tasks.
            while (!readService.isShutdown()) {
                try {
                    MediaContentTask mediaTask = sharedQueue.take();
                    backgroundTasksManager.addTask(mediaTask.automaticTask);
                    // The time is persisted only after the task is handed over, so a task that was
                    // queued but never taken leaves the stored time where it was.
                    updateLastUploadTime(mediaTask.mediaType, mediaTask.lastModifiedDate);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    private class WriteToQueueRunnable implements Runnable {

        private final LinkedBlockingQueue<MediaContentTask> sharedQueue;

        public WriteToQueueRunnable(LinkedBlockingQueue<MediaContentTask> sharedQueue) {
            this.sharedQueue = sharedQueue;
        }

        @Override
        public void run() {
            readFromMediaStore(sharedQueue);
        }
    }

    /**
     * Throws FileNotFoundException when the file is gone and IOException when the factory returns
     * no task; readCursor logs both and skips the row.
     */
    public PCBackgroundTask createAutoUploadTask(Media media) throws IOException {
            PCBackgroundTaskInfo taskInfo = generateTaskInfo(media, target_folder_id);
            PCBackgroundTask uploadTask = uploadTaskFactory.createTask(taskInfo);

            if (uploadTask == null) {
                throw new IOException("Cannot create auto Upload task for media.");
            }
            return uploadTask;
    }

    private PCBackgroundTaskInfo generateTaskInfo(Media entry, long folderId) throws FileNotFoundException, IllegalArgumentException {
        File file = entry.getFile();

        if (!isFileFound(file)) {
            throw new FileNotFoundException("File with path " + entry.getFile().getPath() + " doesn't exists");
        }

        Uri uri = Uri.fromFile(file);
        PCBackgroundTaskInfo upTaskInfo = PCBackgroundTaskInfo.Builder.createAutoUploadTaskInfo(uri, folderId, file.getName())
        				.setFileName(file.getName())
        				.setFileDir(file.getAbsolutePath())
        				.build();

        // The target id is appended to the builder's task name, so a task name N with target id 42
        // becomes N_42.
        String taskName = upTaskInfo.getTaskName() + "_" + upTaskInfo.getTargetId();
        upTaskInfo.setTaskName(taskName);
        return upTaskInfo;
    }

    private void readFromMediaStore(LinkedBlockingQueue<MediaContentTask> sharedQueue) {
        long userId = DB_link.getCachedUser().userid;
        // A different cached user resets the queued times, so one user's progress never raises
        // another user's query threshold.
        if (userId != queuedUserId) {
            queuedUserId = userId;
            queuedImageTime = -1;
            queuedVideoTime = -1;
        }
        
        // The threshold is the later of the persisted time and the newest queued time. For
        // example, if the database holds 100 and tasks up to 150 are still on the queue, only rows
        // modified after 150 are queried, so those queued items are not enqueued twice.
        long lastImageUploadTime = Math.max(DB_link.getLastImageUploadTime(userId), queuedImageTime);
        Cursor cursorImages = getCursorForMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, lastImageUploadTime);
        readCursor(sharedQueue, cursorImages);
        
        long lastVideoUploadTime = Math.max(DB_link.getLastVideoUploadTime(userId), queuedVideoTime);
        Cursor cursorVideos = getCursorForMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, lastVideoUploadTime);
        readCursor(sharedQueue, cursorVideos);
    }

    private Cursor getCursorForMedia(Uri contentUri, long lastUploadTime) {
        // Ascending order makes the queued times grow row by row, so the threshold only moves
        // forward within a scan.
        String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED +" ASC";
        String clause = MediaStore.MediaColumns.DATE_MODIFIED + " > " + lastUploadTime;

        SLog.i(TAG, "getCursorForMedia " + contentUri + " last upload time: " + lastUploadTime);
        // The query may return null; readCursor then does nothing.
        return BaseApplication.getInstance().getContentResolver().query(contentUri, null, clause, null, sortOrder);
    }

    private void readCursor(LinkedBlockingQueue<MediaContentTask> sharedQueue, @Nullable Cursor cursor) {
        if (cursor != null) {
            try {
                SLog.d(TAG, "readFromMediaStore cursor with count " + cursor.getCount() + " and position " + cursor.getPosition());
                long time = System.currentTimeMillis();
                int enqueuedTasksCount = 0;
                while (cursor.moveToNext()) {
                    try {
                        // Stop if auto upload is disabled or there is no target folder
                        UserSettings userSettings = PCloudApplication.getInstance().getApplicationComponent().getUserSettings();
                        // The setting and the target folder are checked on every row, so turning
                        // auto upload off mid-scan stops enqueuing at the next row.
                        if (!userSettings.isAutoUploadEnabled(DB_link.getCachedUser()) || target_folder_id == -1) {
                            SLog.d(TAG, "Auto upload is stopped or the target folder id is -1");
                            break;
                        }

                        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                        long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED));

                        File file = new File(filePath);
                        String mimeType = MimeTypeDeterminer.getMimeType(BaseApplication.getInstance(), file, null);

                        boolean shouldUpload = shouldUploadFile(file, mimeType);
                        SLog.d(TAG, "Will" + (shouldUpload ? " " : " NOT ") + "upload file " + file + " with timestamp " + timestamp);
                        if (shouldUpload) {
                            Media.Type mediaType = Media.Type.forMimeType(mimeType);
                            Media media = new Media(file, mimeType, timestamp, mediaType);
                            MediaContentTask taskData = new MediaContentTask(createAutoUploadTask(media), mediaType, timestamp);
                            // put blocks while the queue is full. An interrupt here from
                            // stopInstantUpload is caught below and ends the scan.
                            sharedQueue.put(taskData);
                            // Only Image and Video rows move a queued time; a row of any other
                            // type is enqueued without raising the threshold.
                            if (mediaType == Media.Type.Image) {
                                queuedImageTime = Math.max(queuedImageTime, timestamp);
                            } else if (mediaType == Media.Type.Video) {
                                queuedVideoTime = Math.max(queuedVideoTime, timestamp);
                            }
                            enqueuedTasksCount++;
                        }
                    } catch (IllegalArgumentException | IOException e) {
                        SLog.e(TAG, e.toString(), e);

                    } catch (InterruptedException e) {
                        SLog.e(TAG, "Breaking from loop: " + e.toString(), e);
                        break;
                    }
                }

                SLog.d(TAG, "readFromMediaStore enqueued " + enqueuedTasksCount+ " out of " + cursor.getCount());
                SLog.w(TAG, "time taken: " + (System.currentTimeMillis() - time));
            } finally {
                    // Closed in finally so the cursor is released even when the loop breaks or
                    // throws.
                    cursor.close();
            }
        }
    }

    /**
     * Looks up the current cached user again and only ever raises the stored time. For example, a
     * stored 200 is kept when a task with 180 finishes, so out-of-order completion cannot move it
     * back.
     */
    private void updateLastUploadTime(Media.Type mediaType, long dateModified) {
        SLog.w(TAG, "for mimetype " + mediaType.name() + "  update last record with" + dateModified);
        long userId = DB_link.getCachedUser().userid;
        
        if (mediaType == Media.Type.Image){
            long lastUploadTime = DB_link.getLastImageUploadTime(userId);
            if(lastUploadTime < dateModified){
                DB_link.IOReplaceLastImageUploadTime(dateModified, userId);
            }
        }else if (mediaType == Media.Type.Video){
            long lastUploadTime = DB_link.getLastVideoUploadTime(userId);
            if(lastUploadTime < dateModified){
                DB_link.IOReplaceLastVideoUploadTime(dateModified, userId);
            }
        }
    }

    private boolean isFileFound(File file) {
        boolean isFileFound;
        if (file == null || !file.exists()) {
            isFileFound = false;
            SLog.w(TAG, "File not found!");
        } else {
            isFileFound = true;
        }
        return isFileFound;
    }

    /**
     * shutdownNow interrupts a blocked take or put and drops work still waiting in either
     * executor. The executors cannot be restarted, so any later doMediaWork submission is
     * rejected.
     */
    public void stopInstantUpload() {
        writeService.shutdownNow();
        readService.shutdownNow();
    }

    private static boolean shouldUploadFile(File file, String mimeType){
        boolean shouldUpload = false;
        // The check is a plain prefix test on the MIME type, so both conditions must hold for a
        // file to be uploaded.
        final boolean isImageOrVideo = mimeType.startsWith("image") || mimeType.startsWith("video");

        if (isImageOrVideo && isInMonitoredFolder(file)){
            shouldUpload = true;
        }

        return shouldUpload;
    }

    private static boolean isInMonitoredFolder(File file){
        boolean isInMonitoredFolder = false;
        for (String parent : MONITORED_DIRECTORIES) {
            if (FileUtils.isFileInDirectory(parent, file)){
                isInMonitoredFolder = true;
                break;
            }
        }
        return isInMonitoredFolder;
    }

    /**
     * Carries the type and timestamp alongside the task so the reader can persist the last upload
     * time once the task has been added.
     */
    private class MediaContentTask {

        public final PCBackgroundTask automaticTask;
        public final Media.Type mediaType;
        public final long lastModifiedDate;

        public MediaContentTask(PCBackgroundTask automaticTask, Media.Type mediaType, long lastModifiedDate) {
            this.automaticTask = automaticTask;
            this.mediaType = mediaType;
            this.lastModifiedDate = lastModifiedDate;
        }

    }
}
