package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

/**
 * Requests the public link of one file and reports it through success(link). Every failure path
 * calls fail(null), so the callback never gets error details.
 */
public class GetFilePubLinkResponseHandlerTask extends ResponseHandlerTask {
    protected PCGetFilePubLinkSetup  setup = new PCGetFilePubLinkSetup() ;
    protected long file_id ;

    //constructor
    public GetFilePubLinkResponseHandlerTask (ResultCallback resultCallback, long file_id){
        super(resultCallback) ;
        this.file_id = file_id ;
    }

    /**
     * The older call form (FoldersClient) also hands the access token: the session's connections
     * (PCloudApiFactory.makeApiConnection) carry it already, so it is not sent again.
     */
    public GetFilePubLinkResponseHandlerTask(ResultCallback resultCallback, String accessToken, long file_id) {
        this(resultCallback, file_id);
    }


    @Override
    public void run(){
        Object result ;
        try {
            result = setup.doGetLinkQuery(file_id) ;
        } catch (IllegalArgumentException ex) {
            SLog.e("GetPubLink Error", ex.getMessage());
            this.fail(null) ;
            return ;
        }
        // doGetLinkQuery logs I/O errors and returns null, so this check is what turns a lost
        // connection into a failure.
        if (result == null){
            this.fail(null) ;
            return ;
        }
        String link = setup.parseResponse(result) ;
        if (link == null){
            this.fail(null);
            return ;
        }
        this.success(link); //success() is a ResponseHandlerTask method, which gets called with the parsed results as param
    }


}
