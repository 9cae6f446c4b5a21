/*
 * Runs a file rename as a ResponseHandlerTask. run sends the token, file id and new name given at
 * construction through PCRenameFileSetup, then reports success with the parsed PCFile, or
 * fail(null) in every other case.
 */
package com.jallevo.abstraction.networking.tasks.renamefile;

import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class RenameFileResponseHandlerTask extends ResponseHandlerTask {

    private String token;
    private long file_id;
    private String newFileName;

    private PCRenameFileSetup setup;

    public RenameFileResponseHandlerTask(ResultHandler resultHandler, String token, long file_id, String newFileName) {
        super(resultHandler);

        this.token = token;
        this.file_id = file_id;

        setup = new PCRenameFileSetup();
        this.newFileName = newFileName;
    }

    @Override
    public void run() {
        SLog.d("doing", "renamefile");
        Object result;
        try {
            result = setup.doRenameFile(token, file_id, newFileName);
        } catch (IllegalArgumentException ex) {
            SLog.e("Rename File Error", ex.getMessage());
            fail(null);
            return;
        }

        // A null reply means sending failed, because doRenameFile returns null after catching
        // network errors.
        if (result == null) {
            fail(null);
        } else {
            PCloudAPIDebug.print(result);

            try {
                PCFile pastedFile = setup.parseResponse(result);
                // A null file covers both an error reply and a reply without metadata.
                if (pastedFile != null) {
                    success(pastedFile);
                } else {
                    fail(null);
                }
            } catch (NoSuchFieldException ex) {
                ex.printStackTrace();
                fail(null);
            }
        }
    }
}
