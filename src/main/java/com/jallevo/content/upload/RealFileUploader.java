/*
 * Builds FileUpload objects from a file, a content Uri or a raw source. Each path opens a new
 * RealFileUploadChannel, gathers a name, date and size, and hands the channel, input and metadata
 * to RealFileUpload on a shared executor. Resuming first checks by SHA-1 that the bytes already on
 * the server match the start of the local content, and discards the remote upload if they don't.
 * On failure, the resources opened along the way are closed.
 */
package com.jallevo.content.upload;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.utils.IOUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okio.BufferedSource;
import okio.HashingSink;
import javax.inject.Provider;
import okio.Okio;

public class RealFileUploader implements FileUploader {

    /**
     * A date at or above this value is taken as milliseconds, not seconds. For example, 1700000000
     * is below it and is multiplied by 1000, while 1700000000000 is used as is.
     */
    private static final long END_OF_TIME_IN_UNIX_SECONDS = 9999999999L;

    private Executor executor;
    private Context context;
    private PCloudAPIClient apiClient;
    private Transformer transformer;
    private Provider<String> authTokenProvider;


    public RealFileUploader(@Global Context context, PCloudAPIClient apiClient, Transformer transformer, @AccessToken Provider<String> authTokenProvider) {
        this.context = context;
        this.transformer = transformer;
        this.apiClient = apiClient;
        this.authTokenProvider = authTokenProvider;
        // Idle threads end after 30 seconds, and every thread gets the same name.
        executor = new ThreadPoolExecutor(0, 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> new Thread(r, "File Uploader Runner"));
    }

    /**
     * An id of 0 creates a new upload. The token is read from the provider on each call.
     */
    private UploadChannel createChannel(long uploadId) throws IOException, ApiException {
        return new RealFileUploadChannel(apiClient, transformer, uploadId, authTokenProvider.get());
    }

    /**
     * Failures are swallowed because the caller throws ContentMismatchException right after.
     */
    private void discardUpload(UploadChannel uploadChannel) {
        try {
            uploadChannel.discard();
        } catch (IOException | ApiException e) {
            // Failed to delete the temporary upload.
        }
    }

    /**
     * For "file" Uris, a length of 0 becomes -1 (unknown). Other Uris query the content resolver
     * for name, date and size, falling back to the last path segment and the current time.
     */
    private FileMeta getFileMeta(Uri fileUri) {
        if ("file".equals(fileUri.getScheme())) {
            String path = fileUri.getPath();
            if (path != null) {
                File file = new File(path);
                long length = file.length();
                length = length != 0 ? length : -1;
                return new FileMeta(new Date(file.lastModified()), file.getName(), length);
            } else {
                return new FileMeta(new Date(), fileUri.toString(), -1);
            }
        } else {
            Cursor cursor = context.getContentResolver()
                    .query(fileUri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE}, null, null, null);
            Date dateModified = null;
            String filename = null;
            long totalSize = -1;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // A null value leaves the name null so that the fallback below applies.
                        filename = !cursor.isNull(0) ? cursor.getString(0) : null;
                        if (!cursor.isNull(1)) {
                            long time = cursor.getLong(1);
                            // Values this large are already in milliseconds.
                            if (time >= END_OF_TIME_IN_UNIX_SECONDS) {
                                dateModified = new Date(time);
                            } else if (time != 0) {
                                dateModified = new Date(TimeUnit.SECONDS.toMillis(time));
                            }
                        }

                        if (!cursor.isNull(2)) {
                            totalSize = cursor.getLong(2);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }

            if (TextUtils.isEmpty(filename)) {
                filename = fileUri.getLastPathSegment();
            }

            if (dateModified == null) {
                dateModified = new Date();
            }
            return new FileMeta(dateModified, filename, totalSize);
        }
    }

    private ParcelFileDescriptor openFileDescriptor(Uri fileUri) throws FileNotFoundException {
        ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(fileUri, "r");
        if (fileDescriptor == null) {
            throw new FileNotFoundException();
        }

        return fileDescriptor;
    }

    /**
     * The stream is closed whatever the result of the comparison.
     */
    private boolean remoteAndLocalContentsMatch(FileDescriptor fileDescriptor, UploadChannel uploadChannel) throws IOException, ApiException {
        FileInputStream fin = new FileInputStream(fileDescriptor);
        try {
            return remoteAndLocalContentsMatch(fin, uploadChannel);
        } finally {
            fin.close();
        }
    }

    @Override
    public FileUpload resumeUpload(File file, long uploadId) throws IOException, ApiException {
        return resumeUpload(Uri.fromFile(file), uploadId);
    }

    @Override
    public FileUpload startUpload(File file) throws IOException, ApiException {
        return startUpload(Uri.fromFile(file));
    }

    @Override
    public FileUpload resumeUpload(Uri fileUri, long uploadId) throws IOException, ApiException {
        BufferedSource inputSource = null;
        UploadChannel uploadChannel = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        boolean succeeded = false;
        try {
            parcelFileDescriptor = openFileDescriptor(fileUri);
            inputSource = Okio.buffer(Okio.source(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor)));

            // -1 means the descriptor cannot report a size. The content check below runs only when
            // the size is known.
            final long totalSize = parcelFileDescriptor.getStatSize();
            if (totalSize != -1) {
                uploadChannel = createChannel(uploadId);
                if (!remoteAndLocalContentsMatch(parcelFileDescriptor.getFileDescriptor(), uploadChannel)) {
                    discardUpload(uploadChannel);
                    throw new ContentMismatchException();
                }
            }

            FileMeta fileMeta = getFileMeta(fileUri);

            // The resolver's size is preferred; the descriptor's size is used only when the
            // resolver gave none.
            if (fileMeta.totalSize == -1 && totalSize != -1) {
                fileMeta = new FileMeta(fileMeta.dateModified, fileMeta.filename, totalSize);
            }

            FileUpload fileUpload = new RealFileUpload(uploadChannel, inputSource, fileMeta, executor);
            succeeded = true;

            return fileUpload;
        } finally {
            // On success the descriptor, source and channel belong to the returned upload; on any
            // failure all three are closed here.
            if (!succeeded) {
                IOUtils.closeQuietly(parcelFileDescriptor);
                IOUtils.closeQuietly(inputSource);
                IOUtils.closeQuietly(uploadChannel);
            }
        }
    }

    @Override
    public FileUpload startUpload(BufferedSource inputSource) throws IOException, ApiException {
        // With no file, the name is a random UUID, the date is now and the size is unknown.
        return startUpload(inputSource, new FileMeta(new Date(), UUID.randomUUID().toString(), -1), -1);
    }

    private FileUpload startUpload(BufferedSource inputSource, FileMeta fileMeta, long totalSize) throws IOException, ApiException {
        UploadChannel uploadChannel = null;
        boolean succeeded = false;
        try {
            uploadChannel = createChannel(0);
            if (fileMeta.totalSize == -1 && totalSize != -1) {
                fileMeta = new FileMeta(fileMeta.dateModified, fileMeta.filename, totalSize);
            }

            RealFileUpload fileUpload = new RealFileUpload(uploadChannel, inputSource, fileMeta, executor);
            succeeded = true;
            return fileUpload;
        } finally {
            // The source is closed here only when creating the channel itself failed.
            if (!succeeded && uploadChannel == null) {
                IOUtils.closeQuietly(inputSource);
            }
        }
    }

    /**
     * A local file shorter than the remote upload cannot match. Otherwise the first
     * uploadStat.size local bytes are hashed. For example, with a remote size of 4096 and a local
     * size of 10000, bytes 0 to 4095 are compared.
     */
    private boolean remoteAndLocalContentsMatch(FileInputStream fin, UploadChannel uploadChannel) throws IOException, ApiException {
        UploadStat uploadStat = uploadChannel.getStat();
        if (fin.getChannel().size() < uploadStat.size) {
            return false;
        }

        // Hash the first uploadStat.size local bytes and compare them with the remote checksum.
        fin.getChannel().position(0);
        HashingSink sha1 = HashingSink.sha1(Okio.blackhole());
        Okio.buffer(sha1)
                .write(Okio.source(fin), uploadStat.size)
                .flush();
        return sha1.hash().equals(uploadStat.sha1);
    }

    @Override
    public FileUpload startUpload(Uri fileUri) throws IOException, ApiException {
        ParcelFileDescriptor descriptor = openFileDescriptor(fileUri);
        // The descriptor's stat size serves as the fallback when the resolver gives no size.
        return startUpload(Okio.buffer(Okio.source(new ParcelFileDescriptor.AutoCloseInputStream(descriptor))), getFileMeta(fileUri), descriptor.getStatSize());
    }
}
