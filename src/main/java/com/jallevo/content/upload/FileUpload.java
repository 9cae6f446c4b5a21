package com.jallevo.content.upload;

import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiException;

import java.io.Closeable;
import java.io.IOException;
import java.util.Date;

/**
 * An upload of one source. Data goes up through writeChunk or writeAll, and the upload ends with
 * commit or discard.
 */
public interface FileUpload extends Closeable {

    long uploadId();

    RemoteFile commit(long size, UploadConflictResolution onConflict)
            throws IOException, ApiException;

    RemoteFile commit(long size, String filename, UploadConflictResolution onConflict)
            throws IOException, ApiException;

    RemoteFile commit(long size, Date dateModified, UploadConflictResolution onConflict)
            throws IOException, ApiException;

    RemoteFile commit(long size, String filename, Date dateModified, UploadConflictResolution onConflict)
            throws IOException, ApiException;

    void discard() throws IOException, ApiException;

    long writeChunk() throws IOException, ApiException;

    void writeAll() throws IOException, ApiException;

    /**
     * Redeclared without a throws clause, so closing never forces callers to catch IOException.
     */
    @Override
    void close();

    /**
     * @return The number of bytes sent to the server
     */
    long bytesSent();

    /**
     * @return The number of bytes uploaded to the server
     */
    long bytesUploaded();

    /**
     * @return The total number of bytes to be sent to the server
     */
    long bytesTotal();
}
