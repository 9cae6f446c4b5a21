package com.jallevo.autoupload;

import com.jallevo.account.api.ClientDataResponse;
import com.jallevo.autoupload.migration.ExistingAuFolderInfo;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.response.FileApiResponse;

import java.io.IOException;
import java.util.Map;

import rx.Single;

public interface AutoUploadApi {

    @Method("setautouploadfolder")
    void setAutoUploadFolder(
            @Parameter("rootfolderid") String folderRootId,
            @Parameter("device") String deviceName,
            @Parameter("folderid") String folderId);

    @Method("createautouploadfolder")
    FileApiResponse createAutoUploadFolder(
            @Parameter("device") String deviceName,
            @Parameter("name") String folderName) throws IOException;

    /**
     * Same remote method as above. The returnifexists flag is passed through to the server, and
     * the result is deferred rather than blocking.
     */
    @Method("createautouploadfolder")
    Single<FileApiResponse> createAutoUploadFolder(
            @Parameter("device") String deviceName,
            @Parameter("name") String folderName,
            @Parameter("returnifexists") boolean returnIfExists);


    /**
     * The client data (key/value pairs) stored with the account, among them the auto upload root
     * ("au_root") and device folder ids.
     */
    @Method("getclientdata")
    ClientDataResponse loadClientData() throws IOException;

    /**
     * The client data as a map; an unsuccessful response is thrown as an ApiException.
     */
    default Map<String, String> getClientData() throws IOException, ApiException {
        ClientDataResponse response = loadClientData();
        if (!response.isSuccessful()) {
            throw new ApiException(response.resultCode(), response.message());
        }
        return response.getClientData().asMap();
    }

    /**
     * Stores the existing device folder (and root folder, when given) of the migrated auto
     * upload scheme on the backend.
     */
    default void setAutoUploadFolder(ExistingAuFolderInfo info) {
        Long rootFolderId = info.getRootFolderId();
        setAutoUploadFolder(rootFolderId != null ? String.valueOf(rootFolderId) : null,
                info.getDeviceId(), String.valueOf(info.getDeviceFolderId()));
    }
}
