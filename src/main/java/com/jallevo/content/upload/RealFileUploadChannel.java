/*
 * Runs one chunked upload over a single API channel that carries requests and their replies in
 * order. The constructor either creates a new upload id or reads the stats of an existing one, and
 * sets both offsets to the number of bytes already stored. Each send writes an "upload_write"
 * request without waiting for its reply. Each acknowledge later reads one of those replies and
 * raises the confirmed remote offset. The sent and acknowledged counters guard commit, discard and
 * getStat, which read their own reply at once and so need no chunk replies still pending.
 */
package com.jallevo.content.upload;

import androidx.annotation.Keep;

import com.jallevo.file.Metadata;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.client.ApiChannel;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.protocol.DataSource;
import com.jallevo.networking.protocol.ProtocolRequestWriter;
import com.jallevo.networking.protocol.ProtocolResponseReader;
import com.jallevo.networking.serialization.ParameterValue;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.utils.Preconditions;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

public class RealFileUploadChannel implements UploadChannel {

    /**
     * Result code that throwApiError turns into an UploadNotFoundException for this channel's
     * upload id instead of a plain ApiException.
     */
    private static final long ERROR_INVALID_UPLOAD_ID = 2067;

    /**
     * One instance of each data source is reused by every send of its kind, and its fields are
     * overwritten on each call.
     */
    private final DirectBufferDataSource bufferDataSource;
    private final DirectByteArrayDataSource arrayDataSource;
    /**
     * Offset just past the last byte handed to send; -1 only until the constructor sets it.
     */
    private final AtomicLong localOffset;
    /**
     * Highest offset confirmed by a read reply; position() reports this value, not the sent
     * offset.
     */
    private final AtomicLong remoteOffset;
    /**
     * Together with acknowledgedChunks this counts replies still unread; the two are equal only
     * when none is pending.
     */
    private final AtomicLong sentChunks;
    private final AtomicLong acknowledgedChunks;
    private final long uploadId;

    private Transformer transformer;

    private ApiChannel apiChannel;
    private ProtocolRequestWriter writer;
    private ProtocolResponseReader reader;
    private String authToken;

    /**
     * Volatile so that the loop in acknowledge(long) sees a close made from another thread.
     */
    private volatile boolean closed;

    public RealFileUploadChannel(PCloudAPIClient apiClient, Transformer transformer, long uploadId, String authToken) throws IOException, ApiException {
        this.localOffset = new AtomicLong(-1);
        this.remoteOffset = new AtomicLong(-1);
        this.sentChunks = new AtomicLong(0);
        this.acknowledgedChunks = new AtomicLong(0);

        this.bufferDataSource = new DirectBufferDataSource();
        this.arrayDataSource = new DirectByteArrayDataSource();

        this.transformer = transformer;
        this.authToken = authToken;

        this.apiChannel = apiClient.newChannel();
        this.writer = apiChannel.writer();
        this.reader = apiChannel.reader();
        // A non-zero id resumes: the server's stored size becomes both offsets, so the next send
        // continues right after the stored bytes. Zero asks the server for a new id and starts at
        // offset 0.
        try {
            if (uploadId != 0) {
                this.uploadId = uploadId;
                // Five retries means up to six attempts, and only for server-side errors.
                UploadStat uploadStat = getStatWithRetry(uploadId, 5);
                this.localOffset.set(uploadStat.size);
                this.remoteOffset.set(uploadStat.size);
            } else {
                this.uploadId = createUploadId();
                this.localOffset.set(0);
                this.remoteOffset.set(0);
            }
        } catch (Throwable throwable) {
            // The channel was opened above, so it is closed on any failure before the exception
            // leaves the constructor.
            apiChannel.close();
            throw throwable;
        }
    }

    /**
     * Replies arrive in request order, so a request issued now would read a pending chunk reply as
     * its own answer.
     */
    private void checkAllChunksAcked() {
        if (acknowledgedChunks.get() != sentChunks.get()) {
            throw new IllegalStateException("First acknowledge all pending writes.");
        }
    }

    /**
     * Sends "upload_create" and parses the reply field by field. A missing "result" keeps -1 and
     * fails as an ApiException, and an id of 0 is treated as absent.
     */
    private long createUploadId() throws IOException, ApiException {
        apiChannel.writer().beginRequest()
                .writeMethodName("upload_create")
                .writeName("auth").writeValue(authToken)
                .endRequest();

        ProtocolResponseReader reader = apiChannel.reader();

        reader.beginResponse();

        long result = -1;
        long uploadId = 0;
        String error = null;

        reader.beginObject();
        while (reader.hasNext()) {
            final String key = reader.readString();
            switch (key) {
                case "result":
                    result = reader.readNumber();
                    break;
                case "uploadid":
                    uploadId = reader.readNumber();
                    break;
                case "error":
                    error = reader.readString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        reader.endResponse();

        if (result != 0) {
            throw new ApiException(result, error);
        }

        if (uploadId == 0) {
            throw new IOException("The API did not return an upload ID.");
        }

        return uploadId;
    }

    /**
     * Sends "upload_delete" for the given id and maps a failed reply through throwApiError.
     */
    private void discardUpload(long uploadId) throws IOException, ApiException {
        ProtocolRequestWriter writer = apiChannel.writer();
        writer.beginRequest()
                .writeMethodName("upload_delete")
                .writeName("auth").writeValue(authToken)
                .writeName("uploadid").writeValue(uploadId);
        writer.endRequest();

        reader.beginResponse();
        ApiResponse response = transformer.getTypeAdapter(ApiResponse.class)
                .deserialize(reader);
        reader.endResponse();

        if (!response.isSuccessful()) {
            throwApiError(response);
        }
    }

    /**
     * Catches only ApiException; an IOException escapes on the first attempt. For example, with
     * retries 1 a 5000 error drops retries to 0, and a second 5000 error is thrown. Any code below
     * 5000 is thrown at once.
     */
    private UploadStat getStatWithRetry(long uploadId, int retries) throws IOException, ApiException {
        Preconditions.checkArgument(retries >= 0);
        while (retries >= 0) {
            try {
                return getStat(uploadId);
            } catch (ApiException e) {
                // Only server-side errors (5000 and above) are retried.
                if (retries == 0 || e.getErrorCode() < 5000) {
                    throw e;
                }
                retries--;
            }
        }
        // Unreachable code.
        throw new AssertionError();
    }

    /**
     * Reads the reply to the oldest unread "upload_write". Its "id" echoes the value the matching
     * send wrote, which is the offset after that chunk. A missing id keeps -1 and fails as an
     * IOException.
     */
    private long readChunkResponse() throws IOException, ApiException {
        reader.beginResponse();
        reader.beginObject();

        long result = -1;
        long chunkId = -1;
        String error = null;

        while (reader.hasNext()) {
            final String key = reader.readString();
            switch (key) {
                case "result":
                    result = reader.readNumber();
                    break;
                case "id":
                    chunkId = reader.readNumber();
                    break;
                case "error":
                    error = reader.readString();
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        reader.endResponse();

        if (result != 0) {
            throwApiError(result, error);
        }

        if (chunkId == -1) {
            throw new IOException("Api did not return an id.");
        }

        return chunkId;
    }

    private void throwApiError(long resultCode, String errorMessage) throws UploadNotFoundException, ApiException {
        if (resultCode == ERROR_INVALID_UPLOAD_ID) {
            throw new UploadNotFoundException(uploadId);
        }
        throw new ApiException(resultCode, errorMessage);
    }

    /**
     * Reads exactly one pending reply. Replies come back in send order, so this confirms the
     * oldest unacknowledged chunk. The stored offset is only ever raised, never lowered.
     */
    @Override
    public long acknowledge() throws IOException, ApiException {
        long remoteOffset = readChunkResponse();

        acknowledgedChunks.incrementAndGet();

        if (this.remoteOffset.get() < remoteOffset) {
            this.remoteOffset.set(remoteOffset);
        }
        return remoteOffset;
    }

    @Override
    public void close() {
        // Repeat calls do nothing, so the underlying channel is closed once.
        if (!closed) {
            closed = true;
            apiChannel.close();
        }
    }

    @Override
    public RemoteFile commit(long targetFolderId, String filename, Date dateModified, UploadConflictResolution conflictResolution) throws IOException, ApiException {
        Preconditions.checkNotNull(conflictResolution);
        Preconditions.checkNotNull(dateModified);
        Preconditions.checkNotNull(filename);
        // The commit reply is read right after the request, so no chunk reply may still be
        // pending.
        checkAllChunksAcked();

        UploadCommitRequest request = new UploadCommitRequest(authToken, uploadId, targetFolderId, filename, dateModified);

        // The method name and format fields come first. The serialized request then adds auth,
        // upload id, folder, name, mtime and its own timeformat, and the conflict resolution
        // writes its parameters last.
        writer.beginRequest()
                .writeMethodName("upload_save")
                .writeName("timeformat").writeValue(UploadCommitRequest.TIMEFORMAT_TIMESTAMP)
                .writeName("iconformat").writeValue("id");

        transformer.getTypeAdapter(UploadCommitRequest.class)
                .serialize(writer, request);
        conflictResolution.apply(writer);
        writer.endRequest();

        reader.beginResponse();
        UploadCommitResponse response = transformer.getTypeAdapter(UploadCommitResponse.class)
                .deserialize(reader);
        reader.endResponse();

        if (!response.isSuccessful()) {
            throwApiError(response);
        }

        // A reply that succeeded but holds no file metadata is reported as a server-side error
        // with code 5000.
        if (response.remoteFile == null || !response.remoteFile.isFile()) {
            throw new ApiException(5000L, "Server returned an invalid response.");
        }
        return response.remoteFile.asFile();
    }

    @Override
    public void discard() throws IOException, ApiException {
        checkAllChunksAcked();
        discardUpload(uploadId);
    }

    @Override
    public UploadStat getStat() throws IOException, ApiException {
        checkAllChunksAcked();
        // Three retries, so up to four attempts on server-side errors.
        return getStatWithRetry(uploadId, 3);
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public long position() {
        return remoteOffset.get();
    }

    /**
     * Writes one chunk without reading its reply and returns the offset the chunk reaches. For
     * example, with localOffset 1000 and byteCount 500 the request carries uploadoffset 1000 and
     * id 1500, and 1500 is returned. The caller later passes 1500 to acknowledge(long).
     */
    @Override
    public long send(Buffer source, long byteCount) throws IOException, ApiException {
        Preconditions.checkArgument(byteCount > -1);

        bufferDataSource.target = source;
        bufferDataSource.byteCount = byteCount;

        final long localOffset = this.localOffset.get();
        final long expectedRemoteOffset = localOffset + byteCount;
        writer.beginRequest()
                .writeMethodName("upload_write")
                .writeName("id").writeValue(expectedRemoteOffset)
                .writeName("uploadid").writeValue(uploadId)
                .writeName("auth").writeValue(authToken)
                .writeName("uploadoffset").writeValue(localOffset)
                .writeData(bufferDataSource)
                .endRequest();
        // Both counters advance only after the request has been written, so a write that throws
        // advances neither.
        sentChunks.incrementAndGet();
        this.localOffset.addAndGet(byteCount);
        return expectedRemoteOffset;
    }

    @Override
    public long uploadId() {
        return uploadId;
    }

    private UploadStat getStat(long uploadId) throws IOException, ApiException {
        apiChannel.writer().beginRequest()
                .writeMethodName("upload_info")
                .writeName("auth").writeValue(authToken)
                .writeName("uploadid").writeValue(uploadId)
                .endRequest();

        ProtocolResponseReader reader = apiChannel.reader();

        reader.beginResponse();

        long result = -1;
        long size = -1;
        String sha1 = null;
        String error = null;

        reader.beginObject();
        while (reader.hasNext()) {
            final String key = reader.readString();
            switch (key) {
                case "result":
                    result = reader.readNumber();
                    break;
                case "size":
                    size = reader.readNumber();
                    break;
                case "sha1":
                    sha1 = reader.readString();
                    break;
                case "error":
                    error = reader.readString();
                    break;
                default:
                    reader.skipValue();

            }
        }
        reader.endObject();
        reader.endResponse();

        if (result != 0) {
            throwApiError(result, error);
        }

        if (sha1 == null || size == -1) {
            throw new IOException("The API returned invalid upload stats.");
        }

        return new UploadStat(ByteString.decodeHex(sha1), size);
    }

    private void throwApiError(ApiResponse response) throws UploadNotFoundException, ApiException {
        throwApiError(response.resultCode(), response.message());
    }

    /**
     * Reads replies until the confirmed offset reaches the target or the channel is closed. The
     * target may not exceed the sent offset, so the loop never waits for a chunk that was never
     * sent. For example, after chunks ending at 500, 1000 and 1500, acknowledge(1000) reads two
     * replies and leaves the third pending.
     */
    @Override
    public void acknowledge(long remoteOffset) throws IOException, ApiException {
        Preconditions.checkArgument(remoteOffset <= localOffset.get());

        while (!closed && this.remoteOffset.get() < remoteOffset) {
            acknowledge();
        }
    }

    /**
     * Same request as send(Buffer, long); the payload is length bytes of source starting at
     * offset.
     */
    @Override
    public long send(byte[] source, int offset, int length) throws IOException, ApiException {
        Preconditions.checkArgument(length > -1);

        arrayDataSource.target = source;
        arrayDataSource.offset = offset;
        arrayDataSource.byteCount = length;

        final long localOffset = this.localOffset.get();
        final long expectedRemoteOffset = localOffset + length;
        writer.beginRequest()
                .writeMethodName("upload_write")
                .writeName("id").writeValue(expectedRemoteOffset)
                .writeName("uploadid").writeValue(uploadId)
                .writeName("auth").writeValue(authToken)
                .writeName("uploadoffset").writeValue(localOffset)
                .writeData(arrayDataSource)
                .endRequest();
        sentChunks.incrementAndGet();
        this.localOffset.addAndGet(length);
        return expectedRemoteOffset;
    }

    /**
     * Reply to "upload_save"; the "metadata" field holds the saved file.
     */
    public static class UploadCommitResponse extends ApiResponse {

        @Keep
        private UploadCommitResponse() {
        }

        @ParameterValue("metadata")
        private Metadata remoteFile;

    }

    /**
     * Fields serialized into the "upload_save" request under the names in their annotations.
     */
    public static class UploadCommitRequest {

        private static final String TIMEFORMAT_TIMESTAMP = "timestamp";

        @ParameterValue("auth")
        private String authToken;

        @ParameterValue("uploadid")
        private long uploadId;

        @ParameterValue("folderid")
        private long targetFolderId;

        @ParameterValue("name")
        private String filename;

        @ParameterValue("mtime")
        private Date dateModified;

        @ParameterValue("timeformat")
        private final String timeformat;

        public UploadCommitRequest(String authToken, long uploadId, long targetFolderId, String filename, Date dateModified) {
            this.timeformat = TIMEFORMAT_TIMESTAMP;
            this.authToken = authToken;
            this.uploadId = uploadId;
            this.targetFolderId = targetFolderId;
            this.filename = filename;
            this.dateModified = dateModified;
        }

    }

    /**
     * Streams byteCount bytes from the caller's buffer into the request. Okio's write(Buffer,
     * long) moves them out of that buffer, and the reference is then dropped.
     */
    public static class DirectBufferDataSource extends DataSource {

        private Buffer target;
        private long byteCount;

        private DirectBufferDataSource() {
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            sink.write(target, byteCount);
            target = null;
        }

        @Override
        public long contentLength() {
            return byteCount;
        }

    }

    /**
     * Streams a slice of the caller's array into the request and then drops the array reference.
     */
    public static class DirectByteArrayDataSource extends DataSource {

        private byte[] target;
        private int offset;
        private int byteCount;

        private DirectByteArrayDataSource() {
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            sink.write(target, offset, byteCount);
            target = null;
        }

        @Override
        public long contentLength() {
            return byteCount;
        }

    }

}
