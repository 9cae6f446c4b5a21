package com.jallevo.networking.task.renamefile;

import com.jallevo.model.PCFile;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.utils.SLog;

public class RenameFileResponseHandlerTask extends ResponseHandlerTask {
    private PCRenameFileSetup setup;

    /**
     * Renames a file.
     *
     * @param callback Callback to execute on result.
     * @param fileid   File identifier
     * @param new_name The new name that the file has to take.
     */
    public RenameFileResponseHandlerTask(ResultCallback callback, long fileid, String new_name) {
        super(callback);
        setup = new PCRenameFileSetup(fileid, new_name);
    }

    @Override
    public void run() {
        SLog.d("doing", "renamefile");
        PCFile response = null;
        try {
            response = setup.doQuery();
        } catch (IllegalArgumentException e) {
            SLog.e("Rename File Error", e.getMessage());
            fail(null);
            return;
        }
        PCloudAPIDebug.print(response);
        if (response != null) {
            success(response);
        } else {
            fail(null);
        }
    }
}
