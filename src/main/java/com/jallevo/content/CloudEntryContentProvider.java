/*
 * Exposes files described in the local files_metadata table to other apps through content URIs
 * under the package's ".files" authority. query and getType read the row selected by the file id,
 * hash and encrypted flag parsed from the URI, renaming database columns to the OpenableColumns
 * and MediaStore names callers ask for; for encrypted rows the stored name is decrypted with a
 * codec tied to the parent folder id and the size is passed through Crypto.getDecryptedFileSize.
 * openAssetFile first confirms a metadata row exists, then asks the content loader for cached
 * bytes, falls back to downloading into a temporary cache, and returns either a duplicated file
 * descriptor or a pipe fed by a background writer. Collaborators are looked up from the session
 * component on every call. Insert, update and delete change nothing.
 */
package com.jallevo.content;

import android.content.ClipDescription;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.play.core.missingsplits.MissingSplitsManager;
import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;
import com.jallevo.content.cache.CachePolicy;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.crypto.Crypto;
import com.jallevo.crypto.CryptoCodec;
import com.jallevo.crypto.CryptoException;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.database.QueryWrapper;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.graph.UserSessionComponent;
import com.jallevo.graph.components.ComponentProvider;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.SLog;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class CloudEntryContentProvider extends ContentProvider {

    private static final String TAG = CloudEntryContentProvider.class.getSimpleName();

    /**
     * Used when a query passes no projection; its two entries are also the aliases adaptColumn
     * gives the name and size columns, and index 0 is how the display-name column is recognised
     * throughout.
     */
    public static final String[] DEFAULT_FILE_PROJECTION = new String[]{
            OpenableColumns.DISPLAY_NAME,
            OpenableColumns.SIZE,
    };

    /**
     * Assigned only in onCreate once the split check passes; code 1 is the only match the provider
     * serves.
     */
    private PCloudUriMatcher uriMatcher;

    @Override
    public boolean onCreate() {
        MissingSplitsManager splitsManager = MissingSplitsManagerFactory.create(getContext());
        // When required splits are missing the library disables the app and initialization stops
        // here, so no matcher or authority is set.
        if (splitsManager.disableAppIfMissingRequiredSplits()) {
            // Skip application initialization.
            return false;
        }
        // For example, package a.b gives authority a.b.files; the same string becomes
        // PCloudContentContract's default authority.
        String authority = getContext().getPackageName() + ".files";
        this.uriMatcher = new PCloudUriMatcher(authority);
        PCloudContentContract.setDefaultAuthority(authority);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any URI not matched to code 1 yields null rather than a cursor.
        if (uriMatcher.match(uri) != 1) {
            return null;
        }

        // A URI the contract cannot turn into a key also yields null.
        ContentKey key = PCloudContentContract.extractContentRequest(uri);
        if (key == null) {
            return null;
        }

        // An empty array is treated like null so the caller still gets name and size.
        if (projection == null || projection.length == 0) {
            projection = DEFAULT_FILE_PROJECTION;
        }

        // Encrypted entries need per-column decoding, so they take the in-memory path; plain ones
        // are answered straight from SQLite.
        return key.encrypted() ? queryEncrypted(key, projection) : queryPlaintext(key, projection);
    }

    /**
     * Lets SQLite do the whole mapping: each requested column becomes an aliased expression,
     * unknown columns are dropped, and at most one row with encrypted false is returned.
     */
    private Cursor queryPlaintext(ContentKey key, String[] projection) {
        return getReadableDatabase().query(new QueryWrapper()
                .select(adaptProjection(projection))
                .from("files_metadata")
                .where()
                .isEqualTo("id", CloudEntryUtils.getFileAsId(key.fileId()))
                .and()
                .isEqualTo("hash", key.fileHash())
                .and()
                .isEqualTo("encrypted", false)
                .limit(1));
    }

    /**
     * Builds the result in memory because name, MIME type and size must be decoded or recomputed;
     * the cursor keeps the caller's column names, so a column with no database mapping comes back
     * null.
     */
    private Cursor queryEncrypted(ContentKey key, String[] projection) {
        boolean decodeName = false;
        boolean fileNameRequested = false;
        // MIME type also forces name decoding because for encrypted files it is resolved from the
        // decrypted name.
        for (String column : projection) {
            if (DEFAULT_FILE_PROJECTION[0].equals(column)) {
                fileNameRequested = true;
                decodeName = true;
            } else if (MediaStore.MediaColumns.MIME_TYPE.equals(column)) {
                decodeName = true;
            }
        }
        String[] dbProjection = adaptProjection(projection);
        if (decodeName) {
            // parent_folder_id is always appended to pick the name codec, and the name column is
            // added only when the caller did not ask for it. For example, projection {mime_type,
            // _size} adapts to content_type AS mime_type and size AS _size, then grows to four
            // columns with name AS _display_name and parent_folder_id.
            int additionalColumns = fileNameRequested ? 1 : 2;
            dbProjection = Arrays.copyOf(dbProjection, dbProjection.length + additionalColumns);
            dbProjection[dbProjection.length - 1] = "parent_folder_id";
            if (!fileNameRequested) {
                dbProjection[dbProjection.length - 2] =
                        columnAlias("name", DEFAULT_FILE_PROJECTION[0]);
            }
        }

        MatrixCursor result = new MatrixCursor(projection);

        // Empty only when no requested column is known and no decoding is needed; the caller then
        // gets a zero-row cursor with its own column names.
        if (dbProjection.length == 0) {
            return result;
        }

        QueryWrapper queryBuilder = new QueryWrapper()
                .select(dbProjection)
                .from("files_metadata")
                .where()
                .isEqualTo("id", CloudEntryUtils.getFileAsId(key.fileId()))
                .and()
                .isEqualTo("hash", key.fileHash())
                .and()
                .isEqualTo("encrypted", true)
                .limit(1);
        Cursor metadata = getReadableDatabase().query(queryBuilder);
        try {
            // A null cursor or no matching row leaves the result with zero rows.
            if (metadata != null && metadata.moveToFirst()) {
                CryptoManager cryptoManager = getApplicationComponent().getCryptoManager();
                // Decode encrypted name
                String name = null;
                if(decodeName) {
                    // Read by its alias, so this works whether the name was requested or added
                    // above.
                    String encryptedName = metadata.getString(metadata.getColumnIndex(DEFAULT_FILE_PROJECTION[0]));
                    long parentFolderId = metadata.getLong(metadata.getColumnIndex("parent_folder_id"));
                    // Stays null if decryption fails, which also makes the resolved MIME type
                    // depend on a null name.
                    name = decryptFileName(cryptoManager, encryptedName, parentFolderId);
                }

                MatrixCursor.RowBuilder row = result.newRow();
                for (String column : projection) {
                    // Is -1 for requested columns that adaptColumn did not map.
                    int index = metadata.getColumnIndex(column);
                    Object value;
                    if (DEFAULT_FILE_PROJECTION[0].equals(column)) {
                        value = name;
                    } else if (MediaStore.MediaColumns.MIME_TYPE.equals(column)) {
                        value = FileUtils.resolveMimeType(name);
                    } else if (OpenableColumns.SIZE.equals(column)) {
                        long size = metadata.getLong(index);
                        // The stored size is converted with Crypto.getDecryptedFileSize before it
                        // reaches the caller.
                        value = Crypto.getDecryptedFileSize(size);
                    } else {
                        // Other columns are copied by type: integers as long, strings as text;
                        // floats, blobs, NULL and unmapped columns all become null.
                        int type = index == -1 ? Cursor.FIELD_TYPE_NULL : metadata.getType(index);
                        switch (type) {
                            case Cursor.FIELD_TYPE_INTEGER:
                                value = metadata.getLong(index);
                                break;
                            case Cursor.FIELD_TYPE_STRING:
                                value = metadata.getString(index);
                                break;
                            default:
                                value = null;
                        }
                    }
                    row.add(value);
                }

            }
        } finally {
            // Closed even if decryption or row building throws.
            IOUtils.closeQuietly(metadata);
        }
        return result;
    }

    /**
     * Opens a name codec for the parent folder, closed by try-with-resources, and returns null
     * instead of throwing when codec creation or decoding raises ApiException or CryptoException.
     */
    private String decryptFileName(CryptoManager cryptoManager, String encryptedName, long parentFolderId) {
        try (CryptoCodec nameEncoder = cryptoManager.createNameEncoder(parentFolderId)) {
            return nameEncoder.decodeName(encryptedName);
        } catch (ApiException | CryptoException e) {
            return null;
        }
    }

    private static String[] adaptProjection(List<String> projection) {
        List<String> adaptedProjection = new ArrayList<>(projection.size());
        for (String column : projection) {
            String adaptedColumnExpression = adaptColumn(column);
            if (adaptedColumnExpression != null) {
                adaptedProjection.add(adaptedColumnExpression);
            }
        }
        return adaptedProjection.toArray(new String[adaptedProjection.size()]);
    }

    /**
     * Maps each requested column through adaptColumn and drops unknown ones; with an empty array
     * the loop never runs, so the immutable empty list is never added to.
     */
    private static String[] adaptProjection(String[] projection) {
        List<String> adaptedProjection = (projection.length > 0) ? new ArrayList<>(projection.length) : Collections
                .<String>emptyList();
        for (String column : projection) {
            String adaptedColumnExpression = adaptColumn(column);
            if (adaptedColumnExpression != null) {
                adaptedProjection.add(adaptedColumnExpression);
            }
        }
        return adaptedProjection.toArray(new String[adaptedProjection.size()]);
    }

    /**
     * Turns a provider column name into a files_metadata select expression aliased back to that
     * name, or null when there is none. The data column always selects NULL, and title
     * concatenates artist and song, e.g. artist X and song Y give "X - Y", and SQLite yields NULL
     * if either is NULL.
     */
    private static String adaptColumn(String column) {
        String adaptedExpression = null;
        if (OpenableColumns.DISPLAY_NAME.equals(column) || DEFAULT_FILE_PROJECTION[0].equals(column)) {
            adaptedExpression = columnAlias("name", DEFAULT_FILE_PROJECTION[0]);
        } else if (OpenableColumns.SIZE.equals(column) || DEFAULT_FILE_PROJECTION[1].equals(column)) {
            adaptedExpression = columnAlias("size", DEFAULT_FILE_PROJECTION[1]);
        } else if (MediaStore.MediaColumns.DATA.equals(column)) {
            adaptedExpression = columnAlias("NULL", MediaStore.MediaColumns.DATA);
        } else if (MediaStore.MediaColumns.MIME_TYPE.equals(column)) {
            adaptedExpression = columnAlias("content_type", column);
        } else if (MediaStore.MediaColumns.WIDTH.equals(column)) {
            adaptedExpression = columnAlias("image_width", column);
        } else if (MediaStore.MediaColumns.HEIGHT.equals(column)) {
            adaptedExpression = columnAlias("image_height", column);
        } else if (MediaStore.MediaColumns.DATE_MODIFIED.equals(column)) {
            adaptedExpression = columnAlias("modified", column);
        } else if (MediaStore.MediaColumns.DATE_ADDED.equals(column)) {
            adaptedExpression = columnAlias("created", column);
        } else if (MediaStore.MediaColumns.TITLE.equals(column)) {
            adaptedExpression = columnAlias("artist ||' - '|| song", column);
        }
        return adaptedExpression;
    }

    /**
     * For example, ("name", "_display_name") gives "name AS _display_name".
     */
    private static String columnAlias(String columnName, String alias) {
        return columnName + " AS " + alias;
    }

    /**
     * Returns null for unmatched or unparsable URIs or when no row fits. Plain files return the
     * stored content_type; encrypted ones read name and parent_folder_id at positions 0 and 1 and
     * resolve the type from the decrypted name.
     */
    @Override
    public String getType(Uri uri) {
        String type = null;
        if (uriMatcher.match(uri) == 1) {
            ContentKey key = PCloudContentContract.extractContentRequest(uri);
            if (key == null) {
                return null;
            }
            String[] dbProjection = key.encrypted() ? new String[]{"name", "parent_folder_id"}
                    : new String[]{"content_type"};

            QueryWrapper queryBuilder = new QueryWrapper()
                    .select(dbProjection)
                    .from("files_metadata")
                    .where()
                    .isEqualTo("id", CloudEntryUtils.getFileAsId(key.fileId()))
                    .and()
                    .isEqualTo("hash", key.fileHash())
                    .and()
                    .isEqualTo("encrypted", key.encrypted())
                    .limit(1);
            Cursor cursor = getReadableDatabase().query(queryBuilder);
            try {
                while (cursor.moveToNext()) {
                    if(key.encrypted()) {
                        CryptoManager cryptoManager = getApplicationComponent().getCryptoManager();
                        String name = decryptFileName(cryptoManager, cursor.getString(0), cursor.getLong(1));
                        type = FileUtils.resolveMimeType(name);
                    } else {
                        type = cursor.getString(0);
                    }
                    // Only the first row is ever read.
                    break;
                }
            } finally {
                IOUtils.closeQuietly(cursor);
            }
        }
        return type;
    }

    @Override
    public String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
        ContentKey key = PCloudContentContract.extractContentRequest(uri);
        if (key == null) {
            return null;
        }
        QueryWrapper queryBuilder = new QueryWrapper()
                .select("thumb", "content_type")
                .from("files_metadata")
                .where()
                .isEqualTo("id", CloudEntryUtils.getFileAsId(key.fileId()))
                .and()
                .isEqualTo("hash", key.fileHash())
                .limit(1);
        Cursor cursor = getReadableDatabase().query(queryBuilder);

        String fileContentType;
        boolean hasThumbnail = false;
        try {
            if (!cursor.moveToNext()) {
                return null;
            }

            fileContentType = cursor.getString(1);
            long thumbnailIndex = cursor.getLong(0);
            // Only a thumb value of exactly 1 counts as having a thumbnail.
            hasThumbnail = thumbnailIndex == 1;
        } finally {
            IOUtils.closeQuietly(cursor);
        }


        String desiredTypeCategory = mimeTypeFilter.substring(0, mimeTypeFilter.indexOf('/'));
        String fileTypeCategory = fileContentType.substring(0, fileContentType.indexOf('/'));

        List<String> streamTypes = new ArrayList<>(4);
        if (desiredTypeCategory.equals("*") || desiredTypeCategory.equals(fileTypeCategory)) {
            streamTypes.add(fileContentType);
            streamTypes.add(ClipDescription.MIMETYPE_UNKNOWN);
        }

        if (desiredTypeCategory.equals("image")) {
            if (hasThumbnail) {
                streamTypes.add("image/jpeg");
                streamTypes.add("image/png");
            }
        }

        String[] result = null;
        if (!streamTypes.isEmpty()) {
            result = streamTypes.toArray(new String[streamTypes.size()]);
        }
        return result;
    }

    /**
     * Every successful branch opens the whole file in read mode; the type checks only decide
     * whether to open it. Checks run in order: wildcard filter, the file's own type, then the
     * advertised stream types.
     */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws FileNotFoundException {
        String[] streamTypes;
        if ("*/*".equals(mimeTypeFilter)) {
            return openAssetFile(uri, "r");
        }

        String fileMimeType = getType(uri);
        if(fileMimeType != null && ClipDescription.compareMimeTypes(fileMimeType, mimeTypeFilter)) {
            return openAssetFile(uri, "r");
        }

        streamTypes = getStreamTypes(uri, mimeTypeFilter);
        if (streamTypes != null) {
            for (String streamType : streamTypes) {
                if (ClipDescription.compareMimeTypes(streamType, mimeTypeFilter)) {
                    return openAssetFile(uri, "r");
                }
            }
        }

        throw new FileNotFoundException("Can't open " + uri + " as type " + mimeTypeFilter);
    }

    /**
     * Relaxes StrictMode for the calling thread while database, disk and loader work runs, and
     * restores the previous policy in finally on every exit path.
     */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            // Only read mode on a code-1 URI is accepted.
            if (!mode.equals("r") || uriMatcher.match(uri) != 1) {
                throw new FileNotFoundException("Cannot open descriptor for '" + uri + "' with mode '" + mode + "'.");
            }

            // A missing metadata row fails here, before any loading starts.
            FileData fileData = getFileData(uri);
            if (fileData == null) {
                throw new FileNotFoundException("No data available for the requested resource.");
            }

            ContentKey key = PCloudContentContract.extractContentRequest(uri);
            if (key == null) {
                throw new FileNotFoundException("Invalid resource Uri.");
            }

            // Any loading failure is logged at debug level and becomes the generic
            // FileNotFoundException below.
            try {
                return loadContentData(fileData, key);
            } catch (Exception e) {
                SLog.d(TAG, "Error while trying to deliver data for key " + key + ".", e);
            }

            throw new FileNotFoundException("Cannot open descriptor for '" + uri + "' with mode '" + mode + "'.");
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The asset descriptors built here always start at offset 0, so unwrapping loses no range
        // information.
        return openAssetFile(uri, mode).getParcelFileDescriptor();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private ContentLoader getContentLoader() {
        return getApplicationComponent().getContentLoader();
    }

    private ContentCache getTempFileCache() {
        return getApplicationComponent().getTempFileCache();
    }

    private SupportSQLiteDatabase getReadableDatabase() {
        return getApplicationComponent().getDatabase().getReadableDatabase();
    }

    private UserSessionComponent getApplicationComponent() {
        // The application context must implement ComponentProvider, otherwise this cast throws
        // ClassCastException.
        return ((ComponentProvider) getContext()).provide(UserSessionComponent.class);
    }

    /**
     * Runs this provider's own query for MIME type and size, so encrypted entries report decoded
     * values; returns null when no row exists.
     */
    private FileData getFileData(Uri uri) {
        FileData fileData = null;
        Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE, OpenableColumns.SIZE}, null, null, null);
        try {
            if (cursor != null && cursor.moveToNext()) {
                fileData = new FileData(cursor.getString(0), cursor.getLong(1));
            }
        } finally {
            IOUtils.closeQuietly(cursor);
        }
        return fileData;
    }

    /**
     * Tries three paths in order: cache only; on FileNotFoundException, download into the temp
     * cache; if that fails with any other IOException, load again with ALLOW_READ. A
     * FileNotFoundException from the download is rethrown unchanged.
     */
    private AssetFileDescriptor loadContentData(FileData fileData, ContentKey key) throws IOException {
        ContentData data;
        ContentLoader contentLoader = getContentLoader();
        try {
            data = contentLoader.load(key, CachePolicy.CACHE_ONLY);
        } catch (FileNotFoundException e) {
            try {
                data = cacheContentToTempFile(key, contentLoader);
            } catch (FileNotFoundException fault) {
                throw fault;
            } catch (IOException e1) {
                // If it is an IO Exception, try to at least load it without caching
                data = contentLoader.load(key, CachePolicy.ALLOW_READ);
            }
        }

        if(data == null) {
            throw new FileNotFoundException("No data available for the requested resource.");
        }

        // A FileInputStream has a real descriptor that can be duplicated and seeked; any other
        // stream is copied through a pipe.
        if (data.inputStream() instanceof FileInputStream) {
            return createSeekableDescriptor(data);
        } else {
            return createPipedDescriptor(data);
        }
    }

    /**
     * Loads without caching, copies the full stream into a temp cache entry when the cache grants
     * a writer, closes source and writer, then reopens the entry for reading. If edit returns null
     * nothing is written and the result depends on an entry already being present; otherwise an
     * IOException is thrown.
     */
    private ContentData cacheContentToTempFile(ContentKey key, ContentLoader contentLoader) throws IOException {
        ContentData data = null;
        ContentCache.Writer cacheEntryWriter = null;
        ContentCache cache = getTempFileCache();
        try {
            data = contentLoader.load(key, CachePolicy.NO_CACHE);

            cacheEntryWriter = cache.edit(key);
            if (cacheEntryWriter != null) {
                cacheEntryWriter.sink().writeAll(data.source());
                cacheEntryWriter.commit();
            }
        } finally {
            IOUtils.closeQuietly(data);
            IOUtils.closeQuietly(cacheEntryWriter);
        }

        ContentCache.Entry entry = cache.get(key);
        if (entry == null) {
            throw new IOException("Failed to read cached entry.");
        }
        data = new ContentData(entry.inputStream(), entry.size());


        return data;
    }

    /**
     * Duplicates the descriptor so the ContentData can be closed here while the caller keeps its
     * own handle; length is reported as unknown.
     */
    private static AssetFileDescriptor createSeekableDescriptor(ContentData data) throws IOException {
        try {
            FileInputStream inputStream = (FileInputStream) data.inputStream();
            FileDescriptor fd = inputStream.getFD();
            ParcelFileDescriptor result = ParcelFileDescriptor.dup(fd);
            return new AssetFileDescriptor(result, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        } finally {
            IOUtils.closeQuietly(data);
        }
    }

    /**
     * Returns the read end at once while a pool thread fills the write end, so the caller reads as
     * data arrives.
     */
    private static AssetFileDescriptor createPipedDescriptor(ContentData data) throws IOException {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor readDescriptor;
        ParcelFileDescriptor writeDescriptor;
        boolean success = false;
        try {
            readDescriptor = pipe[0];
            writeDescriptor = pipe[1];
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new ContentDataWriter(writeDescriptor, data));
            AssetFileDescriptor fileDescriptor = new AssetFileDescriptor(readDescriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
            success = true;
            return fileDescriptor;
        } finally {
            // If starting the writer task was successful, the task
            // closes the data and the write descriptor once it has finished.
            if(!success) {
                for (ParcelFileDescriptor fd : pipe) {
                    IOUtils.closeQuietly(fd);
                }
                IOUtils.closeQuietly(data);
            }
        }
    }

    /**
     * Holds the MIME type and size read by getFileData.
     */
    private static class FileData {
        public final String contentType;
        public final long size;

        public FileData(String contentType, long size) {
            this.contentType = contentType;
            this.size = size;
        }
    }

    /**
     * Takes over the write end and the data once started; closing both in finally ends the stream
     * for the reader whether the copy succeeds or fails.
     */
    private static class ContentDataWriter implements Runnable {
        private ParcelFileDescriptor fileDescriptor;
        private ContentData contentData;

        ContentDataWriter(ParcelFileDescriptor fileDescriptor, ContentData data) {
            this.fileDescriptor = fileDescriptor;
            this.contentData = data;
        }

        @Override
        public void run() {
            try {
                BufferedSource source = contentData.source();
                BufferedSink sink = Okio.buffer(Okio.sink(new ParcelFileDescriptor.AutoCloseOutputStream(fileDescriptor)));
                // Blocks until the whole source is copied or the reader closes its end.
                sink.writeAll(source);
                sink.flush();
            } catch (IOException e) {
                // Catch writing errors so that they don't get propagated to the client. Sometimes
                // may occur if the client closes the pipe early for one reason or another
                if(!"write failed: EPIPE (Broken pipe)".equals(e.getMessage())) {
                    SLog.w(TAG, "Error while sending data to receiver", e);
                }
            } finally {
                IOUtils.closeQuietly(contentData);
                IOUtils.closeQuietly(fileDescriptor);
            }
        }
    }
}
