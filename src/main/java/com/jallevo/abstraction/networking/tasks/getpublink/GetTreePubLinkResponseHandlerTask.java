/*
 * Creates one public link that covers a mixed selection of files and folders under a given name.
 * run splits the selection into file ids and folder ids, PCGetTreePubLinkSetup sends both lists in
 * a single gettreepublink request, and the reply is parsed for its link field. A null at either
 * step ends in fail(null); otherwise success receives the link.
 */
package com.jallevo.abstraction.networking.tasks.getpublink;

import com.jallevo.model.PCFile;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.List;

public class GetTreePubLinkResponseHandlerTask extends ResponseHandlerTask {
    protected PCGetTreePubLinkSetup setup = new PCGetTreePubLinkSetup();
    protected List<PCFile> files ;
    protected String name ;

    public GetTreePubLinkResponseHandlerTask(ResultCallback callback, List<PCFile> files, String name) {
        super(callback);
        this.files = files ;
        this.name = name ;
    }

    /**
     * The older call form (FoldersClient) also hands the access token: the session's connections
     * (PCloudApiFactory.makeApiConnection) carry it already, so it is not sent again.
     * The first-generation entries are taken over as current ones.
     */
    public GetTreePubLinkResponseHandlerTask(ResultCallback callback, String accessToken, List<com.jallevo.holders.PCFile> files, String name) {
        this(callback, toModels(files), name);
    }

    /**
     * Converts each first-generation entry with toModel and keeps their order, so an empty input
     * gives an empty list.
     */
    private static List<PCFile> toModels(List<com.jallevo.holders.PCFile> files) {
        List<PCFile> models = new ArrayList<>();
        for (com.jallevo.holders.PCFile file : files) {
            models.add(file.toModel());
        }
        return models;
    }

    @Override
    public void run() {

        ArrayList<Long> file_ids = new ArrayList<>() ;
        ArrayList<Long> folder_ids = new ArrayList<>() ;


        // Only the id that matches isFolder is read, so a folder with folderId 5 and files 9 and
        // 12 give folder_ids [5] and file_ids [9, 12].
        for (PCFile file : files){
            if (file.isFolder){
                folder_ids.add (file.folderId) ;
            } else {
                file_ids.add(file.fileId) ;
            }
        }

        Object response ;
        try {
            response = setup.doGetLinkQuery(file_ids, folder_ids, name);
        }  catch (IllegalArgumentException ex){
            SLog.e("GetPubLink Error", ex.getMessage());
            this.fail(null) ;
            return ;
        }

        // The setup returns null after it has logged a failed send.
        if (response == null){
            this.fail(null) ;
            return ;
        }

        // Null here means the reply reported an error and handleError has already run.
        String link = setup.parseResponse(response) ;

        if (link == null){
            this.fail(null) ;
            return ;
        }

        this.success(link);

    }


}
