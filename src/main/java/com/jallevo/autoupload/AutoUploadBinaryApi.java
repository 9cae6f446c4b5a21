/*
 * Calls the server's binary API for auto upload: it creates or returns a device's auto-upload
 * folder and reads client data. Each call opens a new connection from PCloudApiFactory, sends one
 * named command with a parameter table, checks for success and then parses the response map. A
 * failed result becomes an ApiException built from the response. A NoSuchFieldException while
 * parsing becomes an ApiException with code 9001.
 */
package com.jallevo.autoupload;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.PCloudAPI;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.parser.BaseBinaryParser;
import com.jallevo.networking.parser.ClientDataParser;
import com.jallevo.networking.parser.PCAllDiffBinaryParser;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

import javax.inject.Inject;

public class AutoUploadBinaryApi implements AutoUploadApi {
    public static final String KEY_AU_ROOT = "au_root";
    public static final String KEY_AU_FOLDER_PREFIX = "au_device_folderid_";

    /**
     * Command names sent to the server as they stand.
     */
    static final String COMMAND_CREATE_AUTO_UPLOAD_FOLDER = "createautouploadfolder";
    static final String COMMAND_SET_AUTO_UPLOAD_FOLDER = "setautouploadfolder";
    static final String COMMAND_GET_CLIENT_DATA = "getclientdata";


    /**
     * Parameter keys for the create-folder command; KEY_ROOT_FOLDER_ID is declared alongside them.
     */
    static final String KEY_ROOT_FOLDER_ID = "rootfolderid";
    static final String KEY_DEVICE_ID = "device";
    static final String KEY_FOLDER_NAME = "name";
    static final String KEY_RETURN_IF_EXISTS = "returnifexists";

    private final PCloudApiFactory pCloudApiFactory;

    @Inject
    public AutoUploadBinaryApi(PCloudApiFactory pCloudApiFactory) {
        this.pCloudApiFactory = pCloudApiFactory;
    }

    @Override
    public PCFile createAutoUploadFolder(String deviceUuid, String autoFolderName) throws ApiException, IOException {
        // Defaults returnIfExists to false.
        return createAutoUploadFolder(deviceUuid, autoFolderName, false);
    }

    @Override
    public PCFile createAutoUploadFolder(String deviceUuid, String autoFolderName, boolean returnIfExists) throws ApiException, IOException {
        // Hashtable rejects null keys and values, so a null deviceUuid or folder name throws
        // NullPointerException here, before any request is sent.
        Hashtable<String, Object> params = new Hashtable<>();
        params.put(KEY_DEVICE_ID, deviceUuid);
        params.put(KEY_FOLDER_NAME, autoFolderName);
        params.put("timeformat", "timestamp");
        params.put("iconformat", "id");
        params.put(KEY_RETURN_IF_EXISTS, returnIfExists);

        PCloudAPI connection = pCloudApiFactory.createConnection();
        Map<String, Object> responseMap = connection.sendCommand(COMMAND_CREATE_AUTO_UPLOAD_FOLDER, params);
        // A response with no result field falls back to 9001, which is nonzero, so it is treated
        // as a failure and not parsed.
        if (PCloudAPI.resultOptLongOrDefault(responseMap, "result", 9001L).intValue() != 0)
            throw ApiException.fromBinapiResponse(responseMap);
        // A missing field during parsing becomes ApiException 9001 carrying the exception text.
        PCAllDiffBinaryParser parser = new PCAllDiffBinaryParser(responseMap, null);
        try {
            return parser.parseFolder();
        } catch (NoSuchFieldException e) {
            throw new ApiException(9001, e.toString());
        }
    }

    @Override
    public Map<String, String> getClientData() throws ApiException, IOException {
        // getclientdata is sent with no parameters, so the table stays empty.
        Hashtable<String, Object> params = new Hashtable<>();
        PCloudAPI connection = pCloudApiFactory.createConnection();

        Map<String, Object> responseMap = connection.sendCommand(COMMAND_GET_CLIENT_DATA, params);
        try {
            BaseBinaryParser baseBinaryParser = new BaseBinaryParser(responseMap, null);
            // Here success is checked through BaseBinaryParser, not by reading the result field
            // directly.
            if (!baseBinaryParser.isQuerySuccesfull()) {
                throw ApiException.fromBinapiResponse(responseMap);
            }

            return new ClientDataParser().parseClientData(responseMap);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Reached only when parsing threw NoSuchFieldException; the trace is printed and
        // ApiException 9001 is thrown, so the method never returns null.
        throw new ApiException(9001, "");
    }
}
