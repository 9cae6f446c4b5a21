/*
 * Copies a list of files and folders into one target folder, sending one server request per file.
 * Each item is reported through success or fail as it finishes, and success(null) follows once
 * every item has been tried. Folders are copied recursively: a same-named folder in the target,
 * found in the local database, is reused so the contents merge, and otherwise a new one is created
 * before its children are copied into it. Name conflicts for files are also found in the local
 * database before any request is sent.
 */
package com.jallevo.abstraction.networking.tasks.copymultiple;

import android.os.Bundle;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copyfile.PCCopyFileSetup;
import com.jallevo.abstraction.networking.tasks.createfolder.CreateFolderSetup;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.util.ArrayList;

public class CopyMultipleResponseHandlerTask extends ResponseHandlerTask {
    /**
     * Keys of the Bundle passed to fail. KEY_CONFLICT is true only when a same-named file already
     * exists in the destination, KEY_FILE holds the item that failed, and KEY_DESTINATION is set
     * only for conflicts.
     */
    public static final String KEY_CONFLICT = "conflict";
    public static final String KEY_FILE = "file";
    public static final String KEY_DESTINATION = "destination";
    private PCCopyFileSetup copyFileSetup;
    private DBHelper DB_link;
    private long to_folder_id;
    private String token;
    private ArrayList<PCFile> files;

    public CopyMultipleResponseHandlerTask(ResultHandler handler, String token, ArrayList<PCFile> files, long to_folder_id) {
        super(handler);
        this.token = token;
        this.files = files;
        this.to_folder_id = to_folder_id;
        this.copyFileSetup = new PCCopyFileSetup();
        DB_link = DBHelper.getInstance();
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        // Items run in list order on the calling thread, and one failure does not stop the loop.
        // The handler may therefore get several fail calls before the final success(null).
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
                } else if (copyFile(forCopy.fileId, to_folder_id, forCopy.name)) {
                    success(forCopy);
                } else {
                    Bundle b = new Bundle();
                    b.putBoolean(KEY_CONFLICT, false);
                    b.putSerializable(KEY_FILE, forCopy);
                    fail(b);
                }
            }
        }
        SLog.d("timetest copy", System.currentTimeMillis() - start);
        // A null success marks the end of the whole run, so handlers must tell it apart from the
        // per-item success calls that carry a PCFile.
        success(null);
    }

    /**
     * Returns false only when no destination folder could be found or created. Failures of single
     * children are reported through their own fail calls and still leave the result true. Example:
     * copying folder A (x.txt, y.txt) into 10, where 10 already holds x.txt, reuses or creates A
     * under 10, fails x.txt with KEY_CONFLICT true, copies y.txt, and returns true.
     */
    private boolean copyFolder(PCFile folder, long to_folder) {
        SLog.d("coping action", "coping " + folder.name + " to " + to_folder);
        SLog.d("getting childId", to_folder);
        long destinationFolderId = DB_link.getChildFolderIdInParent(to_folder, folder.name);
        SLog.d("child folderId got", destinationFolderId);
        // -1 is the not-found value of the database lookup. If creation also fails, the id stays
        // -1 and the next check stops the copy.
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
        // Children come from the local database, so only items already recorded there are copied.
        ArrayList<PCFile> children = DB_link.getChildren(folder.folderId, 4, true);
        SLog.d("starting copy for", folder.name);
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
                } else if (!copyFile(child.fileId, destinationFolderId, child.name)) {
                    Bundle b = new Bundle();
                    b.putBoolean(KEY_CONFLICT, false);
                    b.putSerializable(KEY_FILE, child);
                    fail(b);
                }
                SLog.d("copied", child.name);
            }
        }
        return true;
    }

    /**
     * True when the local database records a file with this name in the given folder.
     */
    private boolean contains(String name, long to_folder) {
        return DB_link.getChildFileIdInParent(to_folder, name) != -1;
    }

    /**
     * Returns null when the create request throws IllegalArgumentException or yields no folder;
     * copyFolder treats that as having no destination.
     */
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
     * Success means the reply was non-null and parsed into a PCFile; the returned file itself is
     * thrown away.
     */
    private boolean copyFile(long file_id, long to_folder, String newName) {
        SLog.d("coping action", "coping " + file_id + " to " + to_folder);
        Object response = null;
        try {
            response = copyFileSetup.doCopyFileQuery(token, file_id, to_folder, newName);
        } catch (IllegalArgumentException e) {
            SLog.e("Create Folder Error", e.getMessage());
            return false;
        }
        if (response == null) {
            return false;
        }
        PCFile file = copyFileSetup.parseResponse(response);
        if (file != null)
            return true;
        else
            return false;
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
