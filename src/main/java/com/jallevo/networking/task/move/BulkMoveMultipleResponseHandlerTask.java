package com.jallevo.networking.task.move;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.networking.folders.FileResponse;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.copy.BulkCopyOrMoveCallback;
import com.jallevo.networking.task.copy.BulkCopyOrMoveResponse;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a mixed list of files and folders into one folder. Folders go in one batched request and
 * files in another. Name conflicts and moved files are collected into a single response for the
 * callback.
 */
public class BulkMoveMultipleResponseHandlerTask implements Runnable {
    private BulkCopyOrMoveCallback callback;
    private List<PCFile> files;
    private long to_folder_id;
    private PCBulkMoveFolderSetup moveFolderSetup;
    private PCBulkMoveFileSetup moveFileSetup;
    private DBHelper DB_link;
    private boolean shouldCheckForConflicts;
    private BulkCopyOrMoveResponse response;

    /**
     * Task instantiation.
     *
     * @param callback             Callback to execute on result.
     * @param files                Files to move.
     * @param to_folder_id         Id of the folder files are moved to.
     * @param DB_link              Database used to look up existing files in the target folder.
     * @param errorHandler         Error handler passed to the response parser.
     * @param shouldCheckForErrors If true will check for name conflicts in the target folder.
     */
    public BulkMoveMultipleResponseHandlerTask(BulkCopyOrMoveCallback callback, List<PCFile> files, long to_folder_id, DBHelper DB_link, ErrorHandler errorHandler, boolean shouldCheckForErrors) {
        this.callback = callback;
        this.files = files;
        this.to_folder_id = to_folder_id;
        this.DB_link = DB_link;
        moveFileSetup = new PCBulkMoveFileSetup(errorHandler);
        moveFolderSetup = new PCBulkMoveFolderSetup();
        this.shouldCheckForConflicts = shouldCheckForErrors;
        response = new BulkCopyOrMoveResponse();
    }

    @Override
    public void run() {
        List<Long> file_ids = new ArrayList<Long>();
        List<String> file_names = new ArrayList<String>();
        List<String> folder_names = new ArrayList<String>();
        List<Long> folder_ids = new ArrayList<Long>();

        // Only non-folder entries are checked for conflicts. A file whose name already exists in
        // the target is recorded with resolve action 0 and is not sent.
        for (PCFile file : files) {
            if (file.isFolder) {
                folder_ids.add(file.folderId);
                folder_names.add(file.name);
            } else if (shouldCheckForConflicts && contains(file.name, to_folder_id)) {
                response.addConflict(new ConflictData(to_folder_id,file, 0));
            } else {
                file_ids.add(file.fileId);
                file_names.add(file.name);
            }
        }

        // Folders are sent before files, and an empty group sends no request. The success flags
        // are not used, so the callback gets the response even when a move fails.
        if (folder_ids.size() > 0) bulkMoveFolders(folder_ids, to_folder_id, folder_names);
        if (file_ids.size() > 0) bulkMoveFiles(file_ids, to_folder_id, file_names);

        callback.onResponse(response);
    }

    /**
     * @param name      Name of the file search for.
     * @param folder_id Folder where the file is searched.
     * @return Returns true if a file with chosen name already exists in specified folder.
     */
    private boolean contains(String name, long folder_id) {
        // A lookup result of -1 means the folder has no child with that name.
        return DB_link.getChildFileIdInParent(folder_id, name) != -1;
    }

    /**
     * Moves folders into the target folder.
     *
     * @param folder_id        Ids of the folders to move.
     * @param parent_folder_id Id of the folder the folders are moved to.
     * @param folder_name      Names the moved folders will take.
     * @return True if every folder was moved.
     */
    private boolean bulkMoveFolders(List<Long> folder_id, long parent_folder_id, List<String> folder_name) {
        Object[] response;

        try {
            response = moveFolderSetup.doMoveFolder(folder_id, parent_folder_id, folder_name);
        } catch (IllegalArgumentException e) {
            SLog.e("Create Folder Error", e.getMessage());
            return false;
        }
        // Null means the batch failed. Moved folders only affect the returned flag; they are not
        // added to the response.
        if (response == null) return false;
        boolean allSuccess = true;
        for (Object partialResponse : response) {
            PCloudAPIDebug.print(partialResponse);
            PCFile modifiedFile = moveFolderSetup.parseResponse(partialResponse);
            if (modifiedFile == null) allSuccess = false;
        }
        return allSuccess;
    }

    /**
     * Moves files into the target folder and adds each moved file to the shared response. Returns
     * true only if every file came back with file data.
     */
    private boolean bulkMoveFiles(List<Long> file_ids, long folder_id, List<String> filenames) {
        Object[] responses;

        try {
            responses = moveFileSetup.doMoveFileQuery(file_ids, folder_id, filenames);
        } catch (IllegalArgumentException e) {
            SLog.e("Create Folder Error", e.getMessage());
            return false;
        }
        if (responses == null) return false;
        boolean allSuccess = true;
        for (Object partialResponse : responses) {
            PCloudAPIDebug.print(partialResponse);
            FileResponse fileResponse = moveFileSetup.parseResponse(partialResponse);
            PCFile modifiedFile = fileResponse != null ? fileResponse.getFile() : null;
            if (modifiedFile == null) allSuccess = false;
            else response.addModifiedFile(modifiedFile);
        }
        return allSuccess;
    }
}
