package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

/**
 * Requests the public link of one folder and reports it through success(link), or calls fail(null)
 * with no error details.
 */
public class GetFolderPubLinkResponseHandlerTask  extends ResponseHandlerTask{
    protected PCGetFolderPubLinkSetup setup = new PCGetFolderPubLinkSetup() ;
    protected long folder_id ;

    //constructor
    public GetFolderPubLinkResponseHandlerTask(ResultCallback resultCallback, long folder_id){
        super(resultCallback) ;
        this.folder_id = folder_id ;
    }

    /**
     * The older call form (FoldersClient) also hands the access token: the session's connections
     * (PCloudApiFactory.makeApiConnection) carry it already, so it is not sent again.
     */
    public GetFolderPubLinkResponseHandlerTask(ResultCallback resultCallback, String accessToken, long folder_id) {
        this(resultCallback, folder_id);
    }

    //run
    @Override
    public void run(){
        Object result ;
        try {
            result = setup.doGetLinkQuery(folder_id) ;
        } catch (IllegalArgumentException ex) {
            SLog.e("GetPubLink Error", ex.getMessage());
            this.fail(null) ;
            return ;
        }
        // Null means the query hit an I/O error, which doGetLinkQuery logs and swallows.
        if (result == null){
            this.fail(null) ;
            return ;
        }
        // Null means the API reported a failed query. A reply without a link field throws
        // InputMismatchException out of run() instead.
        String link = setup.parseResponse(result) ;
        if (link == null){
            this.fail(null);
            return ;
        }
        this.success(link); //success() is a ResponseHandlerTask method, which gets called with the parsed results as param
    }


}
