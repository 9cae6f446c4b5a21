package com.jallevo.abstraction.networking.tasks;

/**
 * A first-generation request for the download link of one file (GetLinkAndDownloadFileTask picks
 * the plain file link or the video link by the file's category): the raw reply, or null when the
 * request could not be sent; then the link read from it, or null when the reply is an error.
 */
public interface GetLinkSetup {

    Object doGetLinkQuery(String token, long fileId);

    String parseResponse(Object response);
}
