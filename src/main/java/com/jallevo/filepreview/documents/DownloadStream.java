package com.jallevo.filepreview.documents;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * The data of a document preview being downloaded (FetchNonPDFDocumentUriTask reads it in chunks):
 * its stream and the length the server reports for it.
 */
public class DownloadStream {

    private final InputStream inputStream;
    private final long contentLength;

    public DownloadStream(InputStream inputStream, long contentLength) {
        this.inputStream = inputStream;
        this.contentLength = contentLength;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    /**
     * -1 when the server does not report a length.
     */
    public long getContentLength() {
        return contentLength;
    }

    /**
     * Opens the streams of preview links.
     */
    public static class Factory {

        /**
         * Connects to the preview link's URL. An HTTP error answer means the server has no preview
         * for the file (PreviewUnavailableException); a failed connection is an IOException.
         */
        public DownloadStream createDocumentDataStream(String documentUrl) throws IOException, PreviewUnavailableException {
            URLConnection connection = new URL(documentUrl).openConnection();
            connection.connect();
            if (connection instanceof HttpURLConnection) {
                int responseCode = ((HttpURLConnection) connection).getResponseCode();
                if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    ((HttpURLConnection) connection).disconnect();
                    throw new PreviewUnavailableException("No preview for " + documentUrl + " (HTTP " + responseCode + ")");
                }
            }
            return new DownloadStream(connection.getInputStream(), connection.getContentLengthLong());
        }
    }
}
