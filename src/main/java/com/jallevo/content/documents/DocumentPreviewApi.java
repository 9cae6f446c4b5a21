/*
 * Declares the remote "getpreviewlink" call, which takes a file id and a nullable boxed hash and
 * answers with a FileLinkResponse.
 */
package com.jallevo.content.documents;

import com.jallevo.content.files.FileLinkResponse;
import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;

public interface DocumentPreviewApi {

    @Method("getpreviewlink")
    Call<FileLinkResponse> getDocumentPreviewLink(@Parameter("fileid") long fileId, @Parameter("hash") Long fileHash);
}
