package com.jallevo.autoupload;

import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.response.FileApiResponse;

import java.io.IOException;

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

}
