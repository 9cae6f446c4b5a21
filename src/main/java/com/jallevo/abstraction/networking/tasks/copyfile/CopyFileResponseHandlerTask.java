/*
 * Copies one file into a target folder on a background task and reports the outcome through the
 * inherited success and fail callbacks. run sends the request through the PCCopyFileSetup built in
 * the constructor and then parses the reply. The caller receives the resulting PCFile on success,
 * or fail(null) when there was no response or the reply could not be parsed.
 */
package com.jallevo.abstraction.networking.tasks.copyfile;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class CopyFileResponseHandlerTask extends ResponseHandlerTask {
    private PCCopyFileSetup setup;
    private long folder_id;
    private long file_id;
    private String token;
    private String newFileName;

    public CopyFileResponseHandlerTask(ResultHandler handler, String token, long file_id, long folder_id, String newFileName) {
        super(handler);

        this.token = token;
        this.folder_id = folder_id;
        this.file_id = file_id;
        this.setup = new PCCopyFileSetup();
        this.newFileName = newFileName;
    }

    @Override
    public void run() {
        SLog.d("doing", "copyfile");
        Object response = null;
        try {
            response = setup.doCopyFileQuery(token, file_id, folder_id, newFileName);
        } catch (IllegalArgumentException e) {
            SLog.e("Create Folder Error", e.getMessage());
            fail(null);
            return;
        }
        // A null response means the request never completed, because the setup logs network errors
        // and returns null, so parsing is skipped.
        if (response == null) {
            fail(null);
            return;
        }
        PCFile pastedFolder = setup.parseResponse(response);
        if (pastedFolder != null) {
            success(pastedFolder);
        } else {
            fail(null);
        }
    }
}
