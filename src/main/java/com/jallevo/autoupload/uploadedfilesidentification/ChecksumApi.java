/*
 * Remote call declaration: the checksumfile method takes a file id and returns that file's SHA-1
 * inside a ChecksumResponse.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;

import java.io.IOException;

public interface ChecksumApi {
    @Method("checksumfile")
    ChecksumResponse checksumFile(@Parameter("fileid") long fileId) throws IOException;
}
