/*
 * Runs one createuploadlink request for a folder and hands the resulting link string to the
 * callback. The setup sends the folder id and comment over a connection from PCloudApiFactory,
 * then reads the reply with PCGetPubLinkBinaryParser; run calls success only when both steps give
 * non-null values, and fail(null) otherwise.
 */
package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

public class GetFolderUploadPubLinkResponseHandlerTask extends ResponseHandlerTask {
    protected PCGetFolderUploadPubLinkSetup setup = new PCGetFolderUploadPubLinkSetup() ;
    protected long folder_id ;
    protected String comment ;

    public GetFolderUploadPubLinkResponseHandlerTask(ResultCallback callback, long folder_id, String comment) {
    super(callback) ;
        this.folder_id = folder_id ;
        this.comment = comment ;
    }

    /**
     * The older call form (FoldersClient) also hands the access token: the session's connections
     * (PCloudApiFactory.makeApiConnection) carry it already, so it is not sent again.
     */
    public GetFolderUploadPubLinkResponseHandlerTask(ResultCallback callback, String accessToken, long folder_id, String comment) {
        this(callback, folder_id, comment);
    }


    @Override
    public void run() {
        Object result ;
        try {
            result = setup.doGetLinkQuery(folder_id, comment);
        } catch (IllegalArgumentException ex) {
            SLog.e("GetPubLink Error", ex.getMessage());
            this.fail(null) ;
            return ;
        }
        // Null means the setup caught an IOException or IllegalArgumentException while sending and
        // has already logged it.
        if (result == null){
            this.fail(null) ;
            return ;
        }
        // Null comes back when the reply reports an error and handleError has run; a successful
        // reply with no link field throws InputMismatchException, which run does not catch.
        String link =   setup.parseResponse(result) ;
        if (link == null) {
            this.fail(null);
            return;
        }

        this.success(link);
    }




}
