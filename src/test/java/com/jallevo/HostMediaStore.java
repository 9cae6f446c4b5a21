package com.jallevo;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.Robolectric;

/**
 * Stands for the device's media store (the platform's "media" content provider, which the host does not have): the
 * media files that the test adds, in a table with the media store's file columns, answered for each volume's
 * content URIs (files, images, video), opened as the files they name, with a change told to the observers of the
 * media store, as the platform tells them. It takes the media store's "distinct" and "limit" query parameters.
 */
public class HostMediaStore extends ContentProvider {

    private SQLiteDatabase db;

    /** Installs the media store for the running app (a device has one from its start). */
    static HostMediaStore install() {
        return Robolectric.setupContentProvider(HostMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT,"
                + " media_type INTEGER, mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, volume_name TEXT, is_pending INTEGER DEFAULT 0,"
                + " is_trashed INTEGER DEFAULT 0, width INTEGER, height INTEGER, orientation INTEGER DEFAULT 0, duration INTEGER,"
                + " parent INTEGER, owner_package_name TEXT, generation_modified INTEGER, is_favorite INTEGER DEFAULT 0)");
        return true;
    }

    /** A photo taken with the camera: its file in the shared storage's DCIM/Camera folder and its row. */
    Uri addPhoto(String name, byte[] jpeg) throws IOException {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), jpeg);
        long now = System.currentTimeMillis();
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", name);
        row.put("title", name.replaceFirst("\\.[^.]*$", ""));
        row.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put("mime_type", "image/jpeg");
        row.put("_size", jpeg.length);
        row.put("date_added", now / 1000);
        row.put("date_modified", now / 1000);
        row.put("datetaken", now);
        // The media store's folder id: the hash of the folder's lower-cased path.
        row.put("bucket_id", folder.getPath().toLowerCase(java.util.Locale.ROOT).hashCode());
        row.put("bucket_display_name", folder.getName());
        row.put("relative_path", Environment.DIRECTORY_DCIM + "/Camera/");
        row.put("volume_name", MediaStore.VOLUME_EXTERNAL_PRIMARY);
        return getContext().getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), row);
    }

    /** content://media/<volume>/file[/id], .../images/media[/id], .../video/media[/id]: the rows that the path names. */
    private static String where(Uri uri, java.util.List<String> args) {
        java.util.List<String> path = uri.getPathSegments();
        StringBuilder where = new StringBuilder("1");
        if (path.size() > 1 && ("images".equals(path.get(1)) || "video".equals(path.get(1)))) {
            where.append(" AND media_type = ?");
            args.add(String.valueOf("images".equals(path.get(1)) ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            where.append(" AND _id = ?");
            args.add(last);
        }
        return where.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        java.util.List<String> args = new java.util.ArrayList<>();
        String where = where(uri, args);
        if (selection != null) {
            where = where + " AND (" + selection + ")";
            if (selectionArgs != null) {
                args.addAll(java.util.Arrays.asList(selectionArgs));
            }
        }
        SQLiteQueryBuilder query = new SQLiteQueryBuilder();
        query.setTables("files");
        // The media store's own query parameters: distinct rows, and a row limit.
        query.setDistinct("true".equals(uri.getQueryParameter("distinct")));
        Cursor cursor = query.query(db, projection, where, args.toArray(new String[0]), null, null, sortOrder, uri.getQueryParameter("limit"));
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert("files", null, values);
        Uri row = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        java.util.List<String> args = new java.util.ArrayList<>();
        String where = where(uri, args);
        if (selection != null) {
            where = where + " AND (" + selection + ")";
            if (selectionArgs != null) {
                args.addAll(java.util.Arrays.asList(selectionArgs));
            }
        }
        // The media files go with their rows.
        try (Cursor c = db.query("files", new String[] {"_data"}, where, args.toArray(new String[0]), null, null, null)) {
            while (c.moveToNext()) {
                new File(c.getString(0)).delete();
            }
        }
        int deleted = db.delete("files", where, args.toArray(new String[0]));
        if (deleted > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return deleted;
    }

    /** The request to delete media (MediaStore.createDeleteRequest): the system's screen that asks the user, which acts once allowed. */
    static final String ACTION_DELETE_REQUEST = "com.jallevo.test.media.DELETE_REQUEST";

    @Override
    public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
        if (!"create_delete_request".equals(method)) {
            return super.call(method, arg, extras);
        }
        android.content.Intent request = new android.content.Intent(ACTION_DELETE_REQUEST);
        request.setClipData(extras.getParcelable("clip_data", android.content.ClipData.class));
        android.os.Bundle result = new android.os.Bundle();
        result.putParcelable("result", android.app.PendingIntent.getActivity(getContext(), 0, request, android.app.PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The user allows the delete request that the intent makes: the media store deletes the media that it lists. */
    void allow(android.content.Intent request) {
        for (int i = 0; i < request.getClipData().getItemCount(); i++) {
            delete(request.getClipData().getItemAt(i).getUri(), null, null);
        }
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[] {"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[] {"_data"}, null, null, null)) {
            if (!c.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
