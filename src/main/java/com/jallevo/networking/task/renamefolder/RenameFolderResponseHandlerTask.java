/*
 * Runs a folder rename as a task: the setup sends the request, and the outcome reaches the
 * callback as success with the PCFile or as fail with null.
 */
package com.jallevo.networking.task.renamefolder;

import com.jallevo.model.PCFile;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

public class RenameFolderResponseHandlerTask extends ResponseHandlerTask {
    /**
     * Built once in the constructor, so each task instance carries one fixed folder id and new
     * name.
     */
    private PCRenameFolderSetup setup;

    public RenameFolderResponseHandlerTask(ResultCallback resultCallback, long folderId, String newName) {

        super(resultCallback);

        setup = new PCRenameFolderSetup(folderId, newName);

    }

    @Override
    public void run() {
        SLog.d("doing", "renamefolder");
        PCFile pcFile = null;
        try {
            pcFile = setup.doQuery();
        } catch (IllegalArgumentException e) {
            SLog.e("Rename Folder Error", e.getMessage());
            fail(null);
            return;
        }

        // This print also runs on null; a null result, whether from an unsuccessful response or a
        // parse error, reaches fail below.
        PCloudAPIDebug.print(pcFile);
        if (pcFile != null) {
            success(pcFile);
        } else {
            fail(null);
        }
    }

    @Override
    public void cancelTask() {

    }

    @Override
    public void pauseTask() {

    }

    @Override
    public void restartTask() {

    }

    @Override
    public void resumeTask() {

    }
}
