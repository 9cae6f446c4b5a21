/*
 * Declares the remote "getfilelink" call, taking a file id, a nullable boxed hash and a
 * skipfilename flag, answered by FileLinkResponse.
 */
package com.jallevo.content.files;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;

public interface FileLinkApi {

    @Method("getfilelink")
    Call<FileLinkResponse> getFileLink(@Parameter("fileid") long fileId, @Parameter("hash") Long fileHash, @Parameter("skipfilename") boolean skipFileName);
}
