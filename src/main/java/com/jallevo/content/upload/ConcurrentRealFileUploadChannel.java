/*
 * Streams file bytes to a server-side upload session over one API channel and finally saves the
 * session as a file. The constructor either resumes an existing upload by id, taking its reported
 * size as the starting offset, or creates a new one. send pipelines upload_write requests under
 * writeLock and advances localOffset, while acknowledge reads their replies under readLock and
 * advances remoteOffset, so one thread can keep writing while another reads replies. getStat,
 * discard and commit hold both locks; discard and commit first drain pending replies through
 * acknowledge(localOffset) before sending their own request and reading its reply.
 */
package com.jallevo.content.upload;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.jallevo.file.RemoteFile;
import com.jallevo.model.Metadata;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.client.ApiChannel;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.protocol.DataSource;
import com.jallevo.networking.protocol.ProtocolRequestWriter;
import com.jallevo.networking.protocol.ProtocolResponseReader;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.adapters.TimestampDateTypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

import static com.jallevo.utils.Preconditions.checkArgument;
import static com.jallevo.utils.Preconditions.checkNotNull;

/**
 * A thread safe upload channel for performing concurrent writes to a remote file.
 * This class uses 2 different locks for read and write operations and hence allows
 * independent socket access for read and write operations.
 */
@SuppressWarnings("WeakerAccess")
class ConcurrentRealFileUploadChannel implements UploadChannel {
    /**
     * Default transformer for the four-argument constructor: it maps RemoteFile to Metadata and
     * reads dates as timestamps, matching the timeformat=timestamp sent with upload_save.
     */
    private final static Transformer TRANSFORMER = Transformer.create()
            .addTypeAlias(RemoteFile.class, Metadata.class)
            .addTypeAdapter(Date.class, new TimestampDateTypeAdapter())
            .build();

    /**
     * Result code that throwApiError turns into UploadNotFoundException instead of a plain
     * ApiException.
     */
    private static final long ERROR_INVALID_UPLOAD_ID = 2067;


    /**
     * Server upload session id, fixed once the constructor finishes and sent with the write, info,
     * delete and save requests.
     */
    private final long uploadId;

    /**
     * writeLock guards the request writer and localOffset, readLock guards the response reader and
     * remoteOffset; methods needing both take writeLock first and then readLock, in that same
     * order everywhere.
     */
    private final Lock writeLock = new ReentrantLock();
    private final Lock readLock = new ReentrantLock();

    /**
     * One reusable request body; send overwrites its target and byteCount under writeLock right
     * before the request that streams it.
     */
    private final DirectBufferDataSource bufferDataSource = new DirectBufferDataSource();

    private Transformer transformer;
    private ApiChannel apiChannel;
    private String authToken;

    private ProtocolRequestWriter writer;
    private ProtocolResponseReader reader;

    /**
     * localOffset counts bytes handed to the writer, remoteOffset the highest acknowledged end
     * offset; both start at the server-reported size on resume, or 0 for a new upload.
     */
    private volatile long localOffset;
    private volatile long remoteOffset;
    private volatile boolean closed;

    /**
     * An uploadId of 0 creates a new session; any other value resumes it, so a session already
     * holding 4096 bytes starts both offsets at 4096.
     */
    @VisibleForTesting
    ConcurrentRealFileUploadChannel(PCloudAPIClient apiClient, Transformer transformer, long uploadId, String authToken) throws IOException, ApiException {
        this.transformer = transformer;
        this.authToken = authToken;
        this.apiChannel = apiClient.newChannel();
        this.writer = apiChannel.writer();
        this.reader = apiChannel.reader();
        boolean success = false;
        try {
            if (uploadId != 0) {
                UploadStat uploadStat = getStat(uploadId);
                this.uploadId = uploadId;
                this.localOffset = this.remoteOffset = uploadStat.size;
            } else {
                this.uploadId = createUploadId();
                localOffset = remoteOffset = 0;
            }
            success = true;
        } finally {
            // Reached when getStat or createUploadId threw; the channel is closed so it does not
            // stay open, and the exception still propagates.
            if (!success)
                apiChannel.close();
        }
    }

    /**
     * Uses the shared TRANSFORMER.
     */
    ConcurrentRealFileUploadChannel(PCloudAPIClient apiClient, long uploadId, String authToken) throws IOException, ApiException {
        this(apiClient, TRANSFORMER, uploadId, authToken);
    }

    /**
     * Queues one upload_write without waiting for its reply and returns the chunk's end offset as
     * its id, e.g. localOffset 1000 and size 500 send uploadoffset 1000 and id 1500, and
     * localOffset becomes 1500.
     */
    @Override
    public long send(Buffer data, long size) throws IOException, ApiException {
        checkNotNull(data);
        // Zero is accepted and sends an empty chunk whose id equals the current offset.
        checkArgument(size > -1);

        long chunkId;
        writeLock.lock();
        try {
            bufferDataSource.target = data;
            bufferDataSource.byteCount = size;

            chunkId = localOffset + size;
            writer.beginRequest()
                    .writeMethodName("upload_write")
                    .writeName("id")
                    .writeValue(chunkId)
                    .writeName("uploadid")
                    .writeValue(uploadId)
                    .writeName("auth")
                    .writeValue(authToken)
                    .writeName("uploadoffset")
                    .writeValue(localOffset)
                    .writeData(bufferDataSource)
                    .endRequest();
            // Advanced only after endRequest returns, so a write that throws leaves the offset
            // unchanged.
            localOffset += size;
        } finally {
            writeLock.unlock();
        }
        return chunkId;
    }

    /**
     * Blocks until the next upload_write reply is read; remoteOffset only moves forward, so a
     * reply with a lower id than one already seen does not move position back.
     */
    @Override
    public long acknowledge() throws IOException, ApiException {
        long chunkId;
        readLock.lock();
        try {
            chunkId = readChunkResponse();
            if(remoteOffset < chunkId) {
                remoteOffset = chunkId;
            }
        } finally {
            readLock.unlock();
        }
        return chunkId;
    }

    /**
     * Reads replies until remoteOffset reaches position, e.g. with chunks ending at 500, 1000 and
     * 1500 outstanding, acknowledge(1000) reads two replies; readLock is reentrant, so the nested
     * acknowledge() calls re-enter it, and the loop also stops once close() sets closed.
     */
    @Override
    public void acknowledge(long position) throws IOException, ApiException {
        // Rejects positions past the bytes actually sent.
        checkArgument(position <= localOffset);
        readLock.lock();
        try {
            while (!closed && remoteOffset < position) {
                acknowledge();
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Holds both locks so no write or reply read interleaves with the upload_info request and its
     * reply.
     */
    @Override
    public UploadStat getStat() throws IOException, ApiException {
        writeLock.lock();
        readLock.lock();

        try {
            return getStat(uploadId);
        } finally {
            writeLock.unlock();
            readLock.unlock();
        }
    }

    /**
     * Drains every outstanding upload_write reply first, so the next reply read is the one for
     * upload_delete.
     */
    @Override
    public void discard() throws IOException, ApiException {
        writeLock.lock();
        readLock.lock();
        try {
            acknowledge(localOffset);
            discardUpload(uploadId);
        } finally {
            writeLock.unlock();
            readLock.unlock();
        }
    }

    /**
     * Drains all pending write replies, then sends upload_save and reads its reply under both
     * locks; a failed save goes through throwApiError, and a success without a file entry becomes
     * an ApiException.
     */
    @Override
    public RemoteFile commit(long parentFolderId, @NonNull String fileName, @NonNull Date modificationFime, @NonNull UploadConflictResolution conflictResolution)
            throws IOException, ApiException {

        checkNotNull(conflictResolution);
        checkNotNull(modificationFime);
        checkNotNull(fileName);
        writeLock.lock();
        readLock.lock();
        try {
            acknowledge(localOffset);
            UploadCommitRequest request = new UploadCommitRequest(authToken,
                    uploadId, parentFolderId, fileName, modificationFime);

            // All written bytes have been acknowledged by the server at this point
            writer.beginRequest()
                    .writeMethodName("upload_save")
                    .writeName("timeformat").writeValue("timestamp")
                    .writeName("iconformat").writeValue("id");

            // Writes the request fields under their ParameterValue names, then the conflict
            // resolution adds its own parameters before the request ends.
            transformer.<UploadCommitRequest>getTypeAdapter(UploadCommitRequest.class).serialize(writer, request);
            conflictResolution.apply(writer);
            writer.endRequest();

            // We read the response
            reader.beginResponse();
            UploadCommitResponse response = transformer.<UploadCommitResponse>getTypeAdapter(UploadCommitResponse.class)
                    .deserialize(reader);
            reader.endResponse();

            if (!response.isSuccessful())
                throwApiError(response);

            // Rejects a successful reply whose metadata is missing or is not a file.
            if (response.remoteFile == null || !response.remoteFile.isFile())
                throw new ApiException(5000, "Server returned an invalid response.");

            return response.remoteFile.asFile();
        } finally {
            writeLock.unlock();
            readLock.unlock();
        }
    }

    /**
     * Reports acknowledged bytes rather than sent ones, and takes no lock.
     */
    @Override
    public long position() {
        return remoteOffset; // must be volatile
    }

    @Override
    public long uploadId() {
        return uploadId;
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    /**
     * Setting closed first also ends the wait loop in acknowledge(long) at its next check; once it
     * is set, later calls do nothing.
     */
    @Override
    public void close() {
        if (!closed) {
            closed = true;
            apiChannel.close();
        }
    }

    /**
     * Reads the API's `upload_write` response.
     *
     * @throws IOException if there was a networking error.
     * @throws ApiException if the server responded with an error.
     */
    private long readChunkResponse() throws IOException, ApiException {
        // result starts at -1 so a reply without a result field counts as an error; the local
        // uploadId holds the reply's id field, which acknowledge uses as an offset, not the
        // session id.
        long result = -1;
        long uploadId = -1;
        String error = null;
        reader.beginResponse();
        reader.beginObject();
        // Walks the reply's key/value pairs and skips unknown keys, so extra fields do not break
        // parsing.
        while(reader.hasNext()) {
            switch (reader.readString()) {
                case "result" :
                    result = reader.readNumber();
                    break;
                case "id" :
                    uploadId = reader.readNumber();
                    break;
                case "error" :
                    error = reader.readString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        reader.endResponse();
        if(result != 0) {
            throwApiError(result, error);
        }
        if(uploadId == -1) {
            throw new IOException("Api did not return an id.");
        }
        return uploadId;
    }

    /**
     * @throws IOException if there was a networking error.
     * @throws ApiException if the server responded with an error.
     */
    private void discardUpload(long id) throws IOException, ApiException {
        ProtocolRequestWriter writer = apiChannel.writer();
        writer.beginRequest()
                .writeMethodName("upload_delete")
                .writeName("auth").writeValue(authToken)
                .writeName("uploadid").writeValue(id);
        writer.endRequest();

        reader.beginResponse();
        ApiResponse response = transformer.<ApiResponse>getTypeAdapter(ApiResponse.class).deserialize(reader);
        reader.endResponse();

        if (!response.isSuccessful()) {
            throwApiError(response);
        }
    }

    /**
     * @throws UploadNotFoundException if the supplied uploadId is invalid.
     * @throws ApiException for other and unknown error codes.
     */
    private void throwApiError(long code, String message) throws UploadNotFoundException, ApiException {
        // Maps the invalid-upload code to UploadNotFoundException carrying this channel's
        // uploadId; every other code, including -1 for a missing result, becomes ApiException.
        if (code == ERROR_INVALID_UPLOAD_ID) {
            throw new UploadNotFoundException(uploadId);
        }
        throw new ApiException(code, message);
    }

    private void throwApiError(ApiResponse response) throws UploadNotFoundException, ApiException {
        throwApiError(response.resultCode(), response.message());
    }

    /**
     * @throws IOException if the API didn't return an upload ID.
     * @throws ApiException if the server responded with an error.
     */
    private long createUploadId() throws IOException, ApiException {
        // Sends upload_create and parses the reply by hand; errors go straight to ApiException
        // without throwApiError, and a missing uploadid stays 0, the value the constructor treats
        // as no upload, so it is rejected.
        apiChannel.writer().beginRequest()
                .writeMethodName("upload_create")
                .writeName("auth").writeValue(authToken)
                .endRequest();

        long result = -1;
        long uploadId = 0; // non-return value is 0.
        String errorMessage = null;

        ProtocolResponseReader reader = apiChannel.reader();
        reader.beginResponse();
        reader.beginObject();
        while(reader.hasNext()) {
            switch (reader.readString()) {
                case "result" :
                    result = reader.readNumber();
                    break;
                case "uploadid" :
                    uploadId = reader.readNumber();
                    break;
                case "error" :
                    errorMessage = reader.readString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        reader.endResponse();

        if (result != 0) {
            throw new ApiException(result, errorMessage);
        }

        if(uploadId == 0) {
            throw new IOException("The API did not return an upload ID.");
        }

        return uploadId;
    }

    /**
     * @throws IOException if the API didn't return upload stats.
     * @throws ApiException if the server responded with an error.
     */
    private UploadStat getStat(long uploadId) throws IOException, ApiException {
        // Sends upload_info; size, md5 and sha1 are all required, and the two hashes arrive as hex
        // text that decodeHex turns into bytes.
        apiChannel.writer().beginRequest()
                .writeMethodName("upload_info")
                .writeName("auth").writeValue(authToken)
                .writeName("uploadid").writeValue(uploadId)
                .endRequest();

        long result = -1;
        String errorMessage = null;
        long remoteOffset = - 1;
        String md5Hash = null;
        String sha1Hash = null;

        ProtocolResponseReader reader = apiChannel.reader();
        reader.beginResponse();
        reader.beginObject();
        while(reader.hasNext()) {
            switch (reader.readString()) {
                case "result" :
                    result = reader.readNumber();
                    break;
                case "error" :
                    errorMessage = reader.readString();
                    break;
                case "size" :
                    remoteOffset = reader.readNumber();
                    break;
                case "md5":
                    md5Hash = reader.readString();
                    break;
                case "sha1":
                    sha1Hash = reader.readString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        reader.endResponse();

        if (result != 0) {
            throwApiError(result, errorMessage);
        }

        // -1 marks a size that never appeared, since a real size is zero or more.
        if(md5Hash == null || sha1Hash == null || remoteOffset == -1) {
            throw new IOException("The API returned invalid upload stats.");
        }

        return new UploadStat(ByteString.decodeHex(md5Hash), ByteString.decodeHex(sha1Hash), remoteOffset);
    }


    /**
     * Streams a caller's Buffer as a request body; Okio's write moves byteCount bytes out of
     * target, so the caller's buffer shrinks by that much, and contentLength reports the same
     * count.
     */
    private static class DirectBufferDataSource extends DataSource {
        private Buffer target;
        private long byteCount;

        @Override
        public void writeTo(BufferedSink bufferedSink) throws IOException {
            bufferedSink.write(target, byteCount);
        }

        @Override
        public long contentLength() {
            return byteCount;
        }
    }

    /**
     * Parameters for upload_save, written by the transformer under each field's ParameterValue
     * name; dateModified is marked nullable, though commit rejects a null date before building it.
     */
    private static class UploadCommitRequest {
        private static final String TIMEFORMAT_TIMESTAMP = "timestamp";
        @ParameterValue("auth")
        private String authToken;

        @ParameterValue("timeformat")
        private final String timeformat = TIMEFORMAT_TIMESTAMP;

        @ParameterValue("uploadid")
        private long uploadId;

        @ParameterValue("folderid")
        private long targetFolderId;

        @ParameterValue("name")
        private String filename;

        @ParameterValue("mtime")
        private Date dateModified;

        UploadCommitRequest( String authToken, long uploadId, long targetFolderId, String filename, @Nullable Date dateModified) {
            this.authToken = authToken;
            this.uploadId = uploadId;
            this.targetFolderId = targetFolderId;
            this.filename = filename;
            this.dateModified = dateModified;
        }
    }

    private static class UploadCommitResponse extends ApiResponse {
        @ParameterValue("metadata")
        private Metadata remoteFile;

        @Keep
        private UploadCommitResponse() {}
    }
}
