/*
 * Copies a list of files and folders into one target folder like the per-file task, but plain
 * files are grouped into batches sent over one connection. Top-level files that pass the local
 * conflict check are copied together after every top-level folder has been handled. Inside each
 * folder, that folder's direct files are batched the same way. Per-item outcomes go to the
 * inherited success and fail callbacks, and success(null) ends the run.
 */
package com.jallevo.abstraction.networking.tasks.copymultiple.bulk;

import android.os.Bundle;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copymultiple.PCBulkCopyFileSetup;
import com.jallevo.abstraction.networking.tasks.createfolder.CreateFolderSetup;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.util.ArrayList;

public class BulkCopyMultipleResponseHandlerTask extends ResponseHandlerTask {
    /**
     * KEY_CONFLICT is true only for a name clash found in the local database, and then
     * KEY_DESTINATION holds the folder where it was found. KEY_FILE is the item that failed.
     */
    public static final String KEY_CONFLICT = "conflict";
    public static final String KEY_FILE = "file";
    public static final String KEY_DESTINATION = "destination";
    private PCBulkCopyFileSetup copyFileSetup;
    private DBHelper DB_link;
    private long to_folder_id;
    private String token;
    private ArrayList<PCFile> files;

    public BulkCopyMultipleResponseHandlerTask(ResultHandler handler, String token, ArrayList<PCFile> files, long to_folder_id) {
        super(handler);
        this.token = token;
        this.files = files;
        this.to_folder_id = to_folder_id;
        this.copyFileSetup = new PCBulkCopyFileSetup();
        DB_link = DBHelper.getInstance();
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // Holds the top-level files without a name conflict, in list order; that order fixes their
        // index pairing with the batch replies.
        ArrayList<PCFile> fileids = new ArrayList<>();
        // Example: with [F (folder), a.txt, b.txt] and a.txt already in the target, F is copied
        // first and a.txt fails with KEY_CONFLICT true. The batch then holds only b.txt, so
        // response[0] decides its outcome.
        for (PCFile forCopy : files) {
            if (forCopy.isFolder) {
                if (copyFolder(forCopy, to_folder_id)) {
                    success(forCopy);
                } else {
                    Bundle b = new Bundle();
                    b.putBoolean(KEY_CONFLICT, false);
                    b.putSerializable(KEY_FILE, forCopy);
                    fail(b);
                }
            } else {
                if (contains(forCopy.name, to_folder_id)) {
                    Bundle b = new Bundle();
                    b.putBoolean(KEY_CONFLICT, true);
                    b.putLong(KEY_DESTINATION, to_folder_id);
                    b.putSerializable(KEY_FILE, forCopy);
                    fail(b);
                } else {
                    fileids.add(forCopy);
                }
            }
        }
        // Each top-level file in the batch gets success or fail from its own result (result i
        // belongs to file i).
        PCFile[] batch = fileids.toArray(new PCFile[fileids.size()]);
        // The batch is sent even when it is empty, in which case no result is read. A null reply
        // means the whole batch failed, so every file in it is reported as a non-conflict failure.
        Object[] response = copyFileSetup.doCopyFileQuery(token, batch, to_folder_id);
        for (int i = 0; i < batch.length; i++) {
            if (response != null && copyFileSetup.parseResponse(response[i]) != null) {
                success(batch[i]);
            } else {
                Bundle b = new Bundle();
                b.putBoolean(KEY_CONFLICT, false);
                b.putSerializable(KEY_FILE, batch[i]);
                fail(b);
            }
        }
        SLog.d("timetest copy", System.currentTimeMillis() - start);
        success(null);
    }

    /**
     * Returns false when no destination folder exists or can be created. It also returns false
     * when the batch copy of this folder's direct files fails, either as a whole or in any entry.
     * Failures of subfolders and of conflicting files are reported through fail and do not change
     * the result. A folder whose files all conflict gets an empty batch, which returns true unless
     * the connection itself fails.
     */
    private boolean copyFolder(PCFile folder, long to_folder) {
        SLog.d("coping action", "coping " + folder.name + " to " + to_folder);
        SLog.d("getting childId", to_folder);
        long destinationFolderId = DB_link.getChildFolderIdInParent(to_folder, folder.name);
        SLog.d("child folderId got", destinationFolderId);
        if (destinationFolderId == -1) {
            SLog.d("destination", "destination not found so creating");
            PCFile created = createFolder(folder, to_folder);
            if (created != null) {
                destinationFolderId = created.folderId;
            }
        }
        if (destinationFolderId == -1) {
            SLog.e("error", "No destination folder");
            return false;
        }
        SLog.d("getting folder children", folder.name);
        ArrayList<PCFile> children = DB_link.getChildren(folder.folderId, 4, true);
        SLog.d("starting copy for", folder.name);
        // Non-conflicting direct files, gathered so they can be copied in one batch after all
        // subfolders have been handled.
        ArrayList<PCFile> localfiles = new ArrayList<>();
        for (PCFile child : children) {
            if (child.isFolder) {
                SLog.d("coping", child.name);
                if (!copyFolder(child, destinationFolderId)) {
                    Bundle b = new Bundle();
                    b.putBoolean(KEY_CONFLICT, false);
                    b.putSerializable(KEY_FILE, child);
                    fail(b);
                }
                SLog.d("copied", child.name);
            } else {
                SLog.d("coping", child.name);
                if (contains(child.name, destinationFolderId)) {
                    Bundle b = new Bundle();
                    b.putBoolean(KEY_CONFLICT, true);
                    b.putLong(KEY_DESTINATION, destinationFolderId);
                    b.putSerializable(KEY_FILE, child);
                    fail(b);
                } else {
                    localfiles.add(child);
                }
                SLog.d("copied", child.name);
            }
        }
        return bulkCopyFile(localfiles.toArray(new PCFile[localfiles.size()]), destinationFolderId);
    }

    private boolean contains(String name, long to_folder) {
        return DB_link.getChildFileIdInParent(to_folder, name) != -1;
    }

    private PCFile createFolder(PCFile folder, long to_folder) {
        PCFile createdFolder = null;

        CreateFolderSetup createFolderSetup = new CreateFolderSetup(folder.name, to_folder);
        try {
            createdFolder = createFolderSetup.doQuery();
        } catch (IllegalArgumentException e) {
            SLog.e("Create Folder Error", e.getMessage());
        }
        return createdFolder;
    }

    /**
     * Logs each reply through PCloudAPIDebug and checks every entry without stopping at the first
     * failure, so handleError runs for each failed reply. The result is true only if every entry
     * parses.
     */
    private boolean bulkCopyFile(PCFile[] files, long to_folder) {
        Object[] response = null;
        try {
            response = copyFileSetup.doCopyFileQuery(token, files, to_folder);
        } catch (IllegalArgumentException e) {
            SLog.e("Create Folder Error", e.getMessage());
            return false;
        }
        if (response == null) {
            return false;
        }
        boolean result = true;
        for (Object res : response) {
            PCloudAPIDebug.print(res);
            PCFile file = copyFileSetup.parseResponse(res);
            if (file == null)
                result = false;
        }
        return result;
    }

    @Override
    public void pauseTask() {
    }

    @Override
    public void resumeTask() {
    }

    @Override
    public void cancelTask() {
    }

    @Override
    public void restartTask() {
    }
}
