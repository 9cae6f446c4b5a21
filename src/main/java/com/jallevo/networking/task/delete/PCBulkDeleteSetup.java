/*
 * Deletes a batch of cloud files and folders in one multi-command API round trip and turns each
 * reply into a FileResponse. doDeleteFolderQuery queues one command per entry, commits them
 * together, then reads the replies. Each reply goes to responseForFolder or responseForFile,
 * depending on whether the matching entry is a folder. Both helpers build their parser through
 * createDiffParser, which wraps the raw reply together with the ErrorHandler given to the
 * constructor.
 */
package com.jallevo.networking.task.delete;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.folders.FileResponse;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PCBulkDeleteSetup {

    private static final String TAG = PCBulkDeleteSetup.class.getSimpleName();
    private final ErrorHandler errorHandler;

    public PCBulkDeleteSetup(ErrorHandler errorHandler){
        this.errorHandler = errorHandler;
    }

    /**
     * Returns one response per input entry, in input order. An empty input yields an empty list.
     * Any exception anywhere in the batch is logged and also yields an empty list, so results
     * already parsed are dropped.
     */
    public List<FileResponse> doDeleteFolderQuery(List<PCFile> toDelete){
        try {
            final int size = toDelete.size();
            final List<FileResponse> responses = new ArrayList<>(size);
            final PCloudAPI pCloudAPI = PCloudApiFactory.makeApiConnection();
            final PCloudAPI.MultiSender multiSender = pCloudAPI.sendCommands();
            // Each command carries its list index so responses can be matched back to files
            int count = 0;
            for(PCFile file: toDelete){
                String request;
                String id;
                long fId;
                // Folders get a recursive delete keyed by folderid and files a plain delete keyed
                // by fileid. The same isFolder flag is checked again when the reply is parsed.
                if(file.isFolder){
                    request = "deletefolderrecursive";
                    id = "folderid";
                    fId = file.folderId;
                }else{
                    request = "deletefile";
                    id = "fileid";
                    fId = file.fileId;
                }
                TreeMap<String, Object> cmdParam = new TreeMap<>();
                cmdParam.put(id, fId);
                cmdParam.put("id",count);

                multiSender.add(request, cmdParam);
                count+=1;
            }
            // Replies are stored by their echoed index rather than appended, so replies that
            // arrive out of order still land in the slot of their entry. For example, a reply with
            // id 2 fills slot 2 and is parsed against toDelete.get(2). A slot whose reply never
            // arrives stays null.
            final FileResponse[] fileResponses = new FileResponse[toDelete.size()];
            final PCloudAPI.ResponseIterator responseIterator = multiSender.commit();
            try {
                while (responseIterator.hasNext()) {
                    Map<String, Object> resp = responseIterator.next();
                    int id = PCloudAPI.getValue(resp, "id", Long.class).intValue();
                    PCFile fil = toDelete.get(id);
                    FileResponse file ;
                    if(fil.isFolder) {
                        file = responseForFolder(fil, resp);
                    }else{
                        file = responseForFile(resp);
                    }
                    fileResponses[id] = file;
                }
            } finally {
                // The iterator is closed even when parsing a reply throws.
                responseIterator.close();
            }
            return Arrays.asList(fileResponses);
        } catch (Exception e) {
            SLog.e(TAG, e.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * A successful folder delete returns the caller's own PCFile rather than anything parsed from
     * the reply. On failure, handleError runs before the parser's error message is read into the
     * response.
     */
    private FileResponse responseForFolder(PCFile file,Object resp){
        final PCAllDiffBinaryParser pcAllDiffBinaryParser = createDiffParser(resp);
        int resultCode = pcAllDiffBinaryParser.getResultCode().intValue();
        final boolean querySuccessful = pcAllDiffBinaryParser.isQuerySuccesfull();
        if (querySuccessful) {
            return new FileResponse(resultCode, file);
        } else {
            pcAllDiffBinaryParser.handleError();
            return new FileResponse(resultCode, pcAllDiffBinaryParser.getErrorMessage(), "");
        }
    }
    private FileResponse responseForFile(Object resp){
        final PCAllDiffBinaryParser pcAllDiffBinaryParser = createDiffParser(resp);
        // The result code is read before parsing, but the catch branch replaces it with 9001 in
        // the error response.
        int resultCode = pcAllDiffBinaryParser.getResultCode().intValue();
        FileResponse result;
        try {
            final PCFile parsedFile = pcAllDiffBinaryParser.parseFile();
            result = new FileResponse(resultCode, parsedFile);
        } catch (NoSuchFieldException e) {
            SLog.e(TAG, e.getMessage());
            pcAllDiffBinaryParser.handleError();
            return new FileResponse(9001, e.getMessage(), "");
        }
        return result;
    }

    /**
     * Protected so a subclass can supply a different parser; both response helpers obtain their
     * parser only through this method.
     */
    protected PCAllDiffBinaryParser createDiffParser(Object resp){
        return new PCAllDiffBinaryParser(resp, errorHandler);
    }
}
