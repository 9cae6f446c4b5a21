/*
 * Implements the trash operations over the binary API. Each call builds a Hashtable of parameters,
 * opens a fresh connection from the injected factory, sends one command and closes the connection
 * in a finally block. A failed response becomes an ApiException, and restore raises
 * TrashApiException with the failed items for two specific result codes. A missing field during
 * parsing is reported as code 9001.
 */
package com.jallevo.networking.task.trash;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

import javax.inject.Inject;

public class TrashFolderBinaryApi implements TrashFolderApi {

    private static final String COMMAND_TRASH_LIST = "trash_list";
    private static final String COMMAND_TRASH_RESTORE = "trash_restore";
    private static final String COMMAND_TRASH_CLEAR = "trash_clear";
    private static final String KEY_ENCRYPTED = "encrypted";

    private PCloudApiFactory pcApiFactory;

    @Inject
    public TrashFolderBinaryApi(PCloudApiFactory pcApiFactory) {
        this.pcApiFactory = pcApiFactory;
    }

    @Override
    public PCFile trashList(String auth, long folderId) throws IOException, ApiException {
        Hashtable<String, Object> params = new Hashtable<>();
        params.put("auth", auth);
        params.put("folderid", folderId);
        params.put("iconformat", "id");
        params.put("timeformat", "timestamp");
        // Every request sends encrypted as 0, along with id-format icons and timestamp-format
        // times.
        params.put(KEY_ENCRYPTED, 0);
        // Created after the parameters are ready and closed in finally, so the connection is
        // released even when sending or parsing throws.
        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> response = api.sendCommand(COMMAND_TRASH_LIST, params);
            try {
                TrashFolderBinaryParser parser = new TrashFolderBinaryParser(response);
                if(parser.isQuerySuccesfull()) {
                    return parser.parseFolder();
                }else{
                    // Builds the exception from the response's own result and error fields.
                    throw ApiException.fromBinapiResponse(response);
                }
            } catch (NoSuchFieldException e) {
                // A missing field during parsing is reported as code 9001 with a fixed message,
                // and the underlying exception is not passed on.
                throw new ApiException(9001, "Error while parsing");
            }
        } finally {
            api.close();
        }
    }

    @Override
    public void trashRestore(String auth, PCFile file) throws IOException, ApiException {

        Hashtable<String, Object> params = new Hashtable<>();
        params.put("auth", auth);
        // Folders are addressed by folderId and files by fileId, and only one of the two keys is
        // sent.
        if (file.isFolder) {
            params.put("folderid", file.folderId);
        } else {
            params.put("fileid", file.fileId);
        }
        params.put("iconformat", "id");
        params.put("timeformat", "timestamp");
        params.put(KEY_ENCRYPTED, 0);

        PCloudAPI api = pcApiFactory.createConnection();
        try {
            Map<String, Object> response = api.sendCommand(COMMAND_TRASH_RESTORE, params);
            try {
                TrashFolderBinaryParser parser = new TrashFolderBinaryParser(response);
                // A successful restore returns nothing, and the response body is not parsed
                // further.
                if(!parser.isQuerySuccesfull()){
                    long errorCode = parser.getResultCode();
                    // Only these two result codes produce a TrashApiException carrying the parsed
                    // failed items; any other failure becomes a plain ApiException.
                    if(errorCode == 2246 || errorCode== 2008){
                        throw TrashApiException.fromBinapiResponse(response, parser);
                    }
                    throw ApiException.fromBinapiResponse(response);
                }
            } catch (NoSuchFieldException e) {
                throw new ApiException(9001, "Error while parsing");
            }
        } finally {
            api.close();
        }

    }

    @Override
    public void trashClear(String auth, PCFile file) throws IOException, ApiException {

        Hashtable<String, Object> params = new Hashtable<>();
        params.put("auth", auth);
        if (file.isFolder) {
            params.put("folderid", file.folderId);
        } else {
            params.put("fileid", file.fileId);
        }
        params.put("iconformat", "id");
        params.put("timeformat", "timestamp");
        params.put(KEY_ENCRYPTED, 0);

        PCloudAPI api = pcApiFactory.createConnection();

        try {
            Map<String, Object> response = api.sendCommand(COMMAND_TRASH_CLEAR, params);
            // A missing result defaults to 9001, so an absent field counts as a failure and throws
            // below.
            Long error = PCloudAPI.resultOptLongOrDefault(response, "result", 9001L);

            // Clear skips the parser entirely and judges the outcome only by the result field.
            if (error.intValue() != 0) {
                throw ApiException.fromBinapiResponse(response);
            }

        } finally {
            api.close();
        }

    }
}
