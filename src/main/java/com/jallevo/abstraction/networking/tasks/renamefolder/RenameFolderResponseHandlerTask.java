/*
 * Runs a folder rename as a task. run sends the token, folder id and new name stored at
 * construction through PCRenameFolderSetup, then reports success with the parsed PCFile or
 * fail(null).
 */
package com.jallevo.abstraction.networking.tasks.renamefolder;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class RenameFolderResponseHandlerTask extends ResponseHandlerTask {

    private String token;
    private long folderId;
    private String newFolderName;
    private PCRenameFolderSetup setup;

    public RenameFolderResponseHandlerTask(ResultHandler resultHandler, String token, long folderId, String newFolderName) {
        super(resultHandler);
        this.token = token;
        this.folderId = folderId;
        setup = new PCRenameFolderSetup();
        this.newFolderName = newFolderName;
    }

    @Override
    public void run() {
        SLog.d("doing", "renamefolder");

        Object result;

        try {
            result = setup.doRenameFolder(token, folderId, newFolderName);
        } catch (IllegalArgumentException ex) {
            SLog.e("Rename Folder Error", ex.getMessage());
            fail(null);
            return;
        }

        // Null comes from doRenameFolder when sending threw, so there is no reply to parse.
        if (result == null) {
            fail(null);
        } else {
            PCloudAPIDebug.print(result);
            // No try block is needed here, since the folder parser already swallows
            // NoSuchFieldException and returns null.
            PCFile pastedFile = setup.parseResponse(result);
            if (pastedFile != null) {
                success(pastedFile);
            } else {
                fail(null);
            }
        }
    }

    /**
     * The pause, resume, cancel and restart hooks all do nothing for this task.
     */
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
