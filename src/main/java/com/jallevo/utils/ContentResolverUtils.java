package com.jallevo.utils;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileTime;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

import static com.jallevo.utils.Preconditions.checkNotNull;

public class ContentResolverUtils {
    /**
     * Fallback type; the two-argument resolveMimeType also treats it as no type at all and infers
     * from the name instead.
     */
    private static final String MIMETYPE_UNKNOWN = "application/octet-stream";

    private static final String[] PROJECTION_MEDIA_STORE_DATE_MODIFIED = new String[]{MediaStore.MediaColumns.DATE_MODIFIED};
    /**
     * Order matters: tryMediaStoreDateFromColumns returns the first non-null date, so DATE_TAKEN
     * wins over DATE_ADDED when both hold values.
     */
    private static final String[] PROJECTION_MEDIA_STORE_DATE_CREATED = new String[]{MediaStore.MediaColumns.DATE_TAKEN, MediaStore.MediaColumns.DATE_ADDED};
    private static final String[] PROJECTION_GOOGLE_PHOTOS_DATE_CREATED = new String[]{"datetaken"};
    private static final String[] PROJECTION_GOOGLE_PHOTOS_DATE_MODIFIED = new String[]{"date_modified"};

    private static final String[] PROJECTION_DOCUMENTS_DATE_MODIFIED = {DocumentsContract.Document.COLUMN_LAST_MODIFIED};
    /**
     * readFileTotalSizeFromUri uses the OpenableColumns size for document Uris and the
     * MediaColumns size for every other content Uri.
     */
    private static final String[] PROJECTION_MEDIASTORE_SIZE = {MediaStore.MediaColumns.SIZE};
    private static final String[] PROJECTION_GENERAL_SIZE = {OpenableColumns.SIZE};
    private static final String GOOGLE_PHOTOS_AUTHORITY = "com.google.android.apps.photos.contentprovider";
    private static final String[] PROJECTION_OWNER_PACKAGE = new String[]{MediaStore.MediaColumns.OWNER_PACKAGE_NAME};
    private static final String[] OPENABLE_COLUMNS_PROJECTION = {OpenableColumns.DISPLAY_NAME};
    /**
     * Lowercasing in Locale.US makes "a.PNG" and "a.png" map to the same type whatever the device
     * locale; a name with no extension, or one MimeTypeMap does not know, yields MIMETYPE_UNKNOWN.
     */
    public static String resolveMimeType(String filename) {
        String ext = FileUtils.getFileNameExtension(filename);
        if (ext != null) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
            return mime != null ? mime : MIMETYPE_UNKNOWN;
        }

        return MIMETYPE_UNKNOWN;
    }

    /**
     * Example: ("x.pdf", "application/octet-stream") ignores the generic type and resolves from
     * the .pdf extension; a null contentType takes the same path.
     */
    public static String resolveMimeType(String filename, String contentType) {
        if (contentType != null && !MIMETYPE_UNKNOWN.equals(contentType)) {
            return contentType;
        }

        return resolveMimeType(filename);
    }

    /**
     * Example: "scan" with "image/jpeg" infers MIMETYPE_UNKNOWN, which differs, so MimeTypeMap's
     * extension for image/jpeg is appended. An existing extension is kept, so "a.png" with
     * image/jpeg ends with two. A null preferred type, a matching inferred type or a type with no
     * known extension leaves the name unchanged.
     */
    @NonNull
    public static String normalizeFilenameForMimeType(@NonNull String filename, @Nullable String prefferedMimeType) {
        if (prefferedMimeType != null) {
            String inferedMime = resolveMimeType(filename);
            if (!prefferedMimeType.equals(inferedMime)) {
                String typeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(prefferedMimeType);
                if (typeExtension != null) {
                    return String.format(Locale.US, "%s.%s", filename, typeExtension);
                }
            }
        }
        return filename;
    }

    /**
     * The loop in queryMediaStoreFilename starts at index 1, so _ID is never read as a name, only
     * for the numbered fallback.
     */
    private static final String[] MEDIASTORE_NAME_PROJECTION = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.TITLE};
    /**
     * Walks the first row's name columns in order until one is usable. The "<unknown>" start value
     * counts as unusable, so a provider returning it is skipped as well. A row with no usable name
     * gives "Unknown File" plus its _ID, e.g. "Unknown File 42". A null or empty cursor ends as
     * "Unknown File".
     */
    @NonNull
    private static String queryMediaStoreFilename(@NonNull Uri mediastoreUri, @NonNull ContentResolver contentResolver) {
        final String UNKNOWN_FILENAME = "<unknown>";
        String filename = UNKNOWN_FILENAME;
        try (Cursor cursor = contentResolver.query(mediastoreUri, MEDIASTORE_NAME_PROJECTION, null, null ,null)){
            if(cursor != null && cursor.moveToFirst()) {
                int index = 1;
                while (filenameIsInvalid(filename) && index < MEDIASTORE_NAME_PROJECTION.length) {
                    int filenameColumnIndex = cursor.getColumnIndex(MEDIASTORE_NAME_PROJECTION[index++]);
                    if (filenameColumnIndex != -1) {
                        filename = cursor.getString(filenameColumnIndex);
                    }
                }

                if(filenameIsInvalid(filename)) {
                    int idColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                    filename = String.format(Locale.US, "Unknown File %s", idColumnIndex != -1 ? cursor.getLong(idColumnIndex) : "");
                }
            }
        }

        if (filenameIsInvalid(filename)) {
            filename = "Unknown File";
        }

        return filename;
    }

    private static boolean filenameIsInvalid(@Nullable String fileName) {
        return TextUtils.isEmpty(fileName) || "<unknown>".equals(fileName);
    }

    /**
     * A null or empty cursor, an absent DISPLAY_NAME column or an invalid value all end as
     * "Unknown File".
     */
    private static String queryOpenableUriFilename(@NonNull Uri mediastoreUri, @NonNull ContentResolver contentResolver) {
        String[] projection = OPENABLE_COLUMNS_PROJECTION;
        String filename;
        try(Cursor cursor = contentResolver.query(mediastoreUri, projection, null, null ,null)){
            if(cursor != null && cursor.moveToFirst()) {
                int filenameColumnIndex = cursor.getColumnIndex(projection[0]);
                filename = filenameColumnIndex != -1 ? cursor.getString(filenameColumnIndex) : null;
            } else {
                filename = null;
            }

        }
        if (filenameIsInvalid(filename)) {
            filename = "Unknown File";
        }
        return filename;
    }

    /**
     * The empty-name IllegalArgumentException is thrown outside the try and reaches the caller.
     * Content Uris use MediaStore name columns when the authority is MediaStore.AUTHORITY and
     * OpenableColumns otherwise. The name then gets an extension matching the provider's type. Any
     * exception in that path returns the last path segment instead.
     */
    @NonNull
    public static String readFileNameFromUri(@NonNull Context context, @NonNull Uri uri) {
        checkNotNull(context);
        checkNotNull(uri);

        if(ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            String filename =  uri.getLastPathSegment();
            if(TextUtils.isEmpty(filename)) {
                throw new IllegalArgumentException("'" + uri + "' is not a file.");
            }
            return filename;
        }

        try {
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            String filename;
            if(MediaStore.AUTHORITY.equals(uri.getAuthority())) {
                filename = queryMediaStoreFilename(uri, contentResolver);
            } else {
                filename = queryOpenableUriFilename(uri, contentResolver);
            }

            // getType may return null, which leaves the name unchanged.
            return normalizeFilenameForMimeType(filename, contentResolver.getType(uri));
        } catch (Exception ignored) {
            return uri.getLastPathSegment();
        }
    }

    /**
     * Returns -1 in each of these cases: an empty, missing or SecurityException-blocked file path,
     * a null or empty cursor, an absent size column, or any exception from the query.
     */
    public static long readFileTotalSizeFromUri(final Context context, Uri mediaUri) {
        checkNotNull(context);
        checkNotNull(mediaUri);

        if (ContentResolver.SCHEME_FILE.equals(mediaUri.getScheme())) {
            if (!TextUtils.isEmpty(mediaUri.getPath())) {
                try {
                    File file = new File(mediaUri.getPath());

                    if (file.exists()) {
                        return file.length();
                    }
                } catch (SecurityException ignored) {
                }
            }
        } else {
            Context appContext = context.getApplicationContext();
            ContentResolver resolver = appContext.getContentResolver();
            String[] projection = DocumentsContract.isDocumentUri(context, mediaUri)
                    ? PROJECTION_GENERAL_SIZE
                    : PROJECTION_MEDIASTORE_SIZE;
            long fileSize = -1;
            try {
                try (Cursor col = resolver.query(mediaUri, projection, null, null, null)) {
                    if (col != null && col.moveToFirst()) {
                        int sizeColumnIndex = col.getColumnIndex(projection[0]);
                        if (sizeColumnIndex != -1) {
                            return col.getLong(sizeColumnIndex);
                        }
                    }
                }
            } catch (Exception e) {
                return fileSize;
            }
        }
        return -1L;
    }

    /**
     * Files use the NIO "creationTime" attribute, and IOException is ignored. Content Uris try
     * DATE_TAKEN and then DATE_ADDED on the first row, then the first integer column whose name
     * contains "created". Null means unknown, including after any query exception.
     */
    public static Date readCreationDateFromUri(@NonNull Context context, @NonNull Uri mediaUri) {
        checkNotNull(context);
        checkNotNull(mediaUri);

        final Date unknownDate = null;
        boolean isFile = ContentResolver.SCHEME_FILE.equals(mediaUri.getScheme());
        if (isFile) {
            String path = mediaUri.getPath();
            if (!TextUtils.isEmpty(path)) {
                File attachment = new File(path);

                try {
                    FileTime creationTime = (FileTime) Files.getAttribute(attachment.toPath(), "creationTime");
                    if (creationTime != null) {
                        return new Date(creationTime.toMillis());
                    }
                } catch (IOException ignored) {
                }
            }
        } else {
            // Stays null for other authorities; a null projection returns every column, which
            // gives the "created" search below names to scan.
            String[] projection = null;
            String authority = mediaUri.getAuthority();
            if (MediaStore.AUTHORITY.equals(authority)) {
                projection = PROJECTION_MEDIA_STORE_DATE_CREATED;
            } else if (GOOGLE_PHOTOS_AUTHORITY.equals(authority)) {
                projection = PROJECTION_GOOGLE_PHOTOS_DATE_CREATED;
            }

            Context appContext = context.getApplicationContext();
            ContentResolver resolver = appContext.getContentResolver();
            try (Cursor col = resolver.query(mediaUri, projection, null, null, null)) {
                if (col != null && col.moveToFirst()) {
                    Date modifiedDate = tryMediaStoreDateFromColumns(col, PROJECTION_MEDIA_STORE_DATE_CREATED);
                    if (modifiedDate == null) {
                        // For example, an integer "date_created" column matches, but if its
                        // first-row value is NULL its field type differs and it is skipped.
                        int createColumnIndex = findColumnIndexContaining("created", col, Cursor.FIELD_TYPE_INTEGER);
                        if (createColumnIndex != -1) {
                            modifiedDate = MediaStoreUtils.readMediaStoreDate(col, createColumnIndex);
                        }
                    }
                    return modifiedDate;
                }
            } catch (Exception e) {
                return unknownDate;
            }
        }
        return unknownDate;
    }

    /**
     * Mirrors readCreationDateFromUri with last-modified sources. An existing file gives
     * File.lastModified. For content, the chosen projection is tried first (MediaStore
     * DATE_MODIFIED when none was chosen), then the first integer column whose name contains
     * "modified".
     */
    public static Date readLastModifiedDateFromUri(@NonNull Context context, @NonNull Uri mediaUri) {
        checkNotNull(context);
        checkNotNull(mediaUri);
        final Date UNKNOWN_DATE = null;
        boolean isFile = ContentResolver.SCHEME_FILE.equals(mediaUri.getScheme());
        if (isFile) {
            String path = mediaUri.getPath();
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                try {
                    if (file.exists()) {
                        return new Date(file.lastModified());
                    }
                } catch (SecurityException ignored) {
                }
                // A non-empty path that gave no date ends here; an empty path reaches the final
                // return, which is also null.
                return UNKNOWN_DATE;
            }
        } else {
            String[] dateModifiedProjection = null;
            // Checked before the authority, so document Uris from any provider use
            // COLUMN_LAST_MODIFIED.
            if (DocumentsContract.isDocumentUri(context, mediaUri)) {
                dateModifiedProjection = PROJECTION_DOCUMENTS_DATE_MODIFIED;
            } else {
                String authority = mediaUri.getAuthority();
                if (MediaStore.AUTHORITY.equals(authority)) {
                    dateModifiedProjection = PROJECTION_MEDIA_STORE_DATE_MODIFIED;
                } else if (GOOGLE_PHOTOS_AUTHORITY.equals(authority)) {
                    dateModifiedProjection = PROJECTION_GOOGLE_PHOTOS_DATE_MODIFIED;
                }
            }
            Context appContext = context.getApplicationContext();
            ContentResolver resolver = appContext.getContentResolver();
            try (Cursor col = resolver.query(mediaUri, dateModifiedProjection, null, null, null)) {
                if (col != null && col.moveToFirst()) {
                    Date modifiedDate = null;
                    if (dateModifiedProjection != null) {
                        modifiedDate = tryMediaStoreDateFromColumns(col, dateModifiedProjection);
                    } else {
                        // For a generic File representing Uri
                        modifiedDate = tryMediaStoreDateFromColumns(col, PROJECTION_MEDIA_STORE_DATE_MODIFIED);
                    }
                    if (modifiedDate == null) {
                        // Generic modified date
                        int modifiedColumnIndex = findColumnIndexContaining("modified", col, Cursor.FIELD_TYPE_INTEGER);
                        if (modifiedColumnIndex != -1) {
                            modifiedDate = MediaStoreUtils.readMediaStoreDate(col, modifiedColumnIndex);
                        }
                    }
                    return modifiedDate;
                }
            } catch (Exception e) {
                return UNKNOWN_DATE;
            }
        }
        return UNKNOWN_DATE;
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public static String readOwnerPackage(@NonNull Context context, @NonNull Uri mediaUri) {
        ContentResolver resolver = context.getContentResolver();
        try (Cursor col = resolver.query(mediaUri, PROJECTION_OWNER_PACKAGE, null, null, null)) {
            String ownerName = null;
            if (col != null && col.moveToFirst() && !col.isNull(0)) {
                ownerName = col.getString(0);
            }
            return ownerName;
        }
    }

    /**
     * Matches names case-insensitively in cursor order and returns the first whose current-row
     * value has the requested type, else -1. Because getType reads the current row, the cursor
     * must already be positioned, which both callers do with moveToFirst.
     */
    private static int findColumnIndexContaining(@NonNull String substring,
                                                 @NonNull Cursor col,
                                                 int columnType) {
        for (String columnName : col.getColumnNames()) {
            if (StringsKt.contains(columnName, substring, true)) {
                int columnIndex = col.getColumnIndex(columnName);
                if (col.getType(columnIndex) == columnType) {
                    return columnIndex;
                }
            }
        }
        return -1;
    }

    /**
     * Absent columns count as null; the first non-null date in the given order wins, and null
     * comes back when none yields one.
     */
    private static Date tryMediaStoreDateFromColumns(Cursor cursor, String[] columnNames) {
        checkNotNull(cursor);
        checkNotNull(columnNames);

        for (String columnName : columnNames) {
            Date mediaStoreDate = getMediaStoreDate(cursor, columnName);
            if (mediaStoreDate != null) {
                return mediaStoreDate;
            }
        }

        return null;
    }

    private static Date getMediaStoreDate(Cursor cursor, String columnName) {
        checkNotNull(cursor);
        checkNotNull(columnName);

        int columnIndex = cursor.getColumnIndex(columnName);

        if (columnIndex != -1) {
            return MediaStoreUtils.readMediaStoreDate(cursor, columnIndex);
        } else {
            return null;
        }
    }
}
