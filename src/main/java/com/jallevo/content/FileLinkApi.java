/*
 * Declares the remote calls that return download links for a file, each mapped to an API method
 * name and named parameters. getFileLink can add the file hash and getAudioLink can add a bitrate;
 * every call returns a FileLinkResponse.
 */
package com.jallevo.content;

import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;

import java.io.IOException;

public interface FileLinkApi {

    @Method("getfilelink")
    FileLinkResponse getFileLink(@Parameter("fileid") long fileId) throws IOException;

    @Method("getfilelink")
    FileLinkResponse getFileLink(@Parameter("fileid") long fileId, @Parameter("hash") long fileHash) throws IOException;

    @Method("getaudiolink")
    FileLinkResponse getAudioLink(@Parameter("fileid") long fileId) throws IOException;

    @Method("getaudiolink")
    FileLinkResponse getAudioLink(@Parameter("fileid") long fileId, @Parameter("abitrate") int bitrate) throws IOException;
}
