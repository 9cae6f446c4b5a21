/*
 * Finds images and videos in MediaStore that were modified after a given date and lie under a DCIM
 * or Pictures folder on /storage, and emits each as an UploadTarget. getUploadTargets fans out
 * over the requested types, and createStream builds one cursor-backed Observable per type from
 * queryMedia and mapUploadTarget. mapUploadTarget turns a row into a DefaultUploadTarget whose Uri
 * is the collection Uri plus the row id. No query runs while the Observable is being built.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;

import com.jallevo.autoupload.cache.DefaultUploadTarget;
import com.jallevo.autoupload.cache.UploadTarget;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.rx.CursorMapperOnSubscribe;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class MediaStoreUploadTargetProvider implements UploadTargetProvider {
    //The default Upload targets will be media files that have been modified since.
    private static final String MEDIA_STORE_SELECTION = MediaStore.Images.ImageColumns.DATE_MODIFIED + " > ? AND " +
            MediaStore.Images.ImageColumns.DATA + " NOT NULL AND (" +
            MediaStore.Images.ImageColumns.DATA + " LIKE ? OR " +
            MediaStore.Images.ImageColumns.DATA + " LIKE ?)";

    /**
     * mapUploadTarget reads columns by index 0–3 in this order, so reordering these columns breaks
     * the mapping.
     */
    private static final String[] MEDIA_STORE_PROJECTION = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.DATE_MODIFIED
    };

    /**
     * Threshold between seconds and milliseconds: a value above 9,999,999,999 is treated as
     * milliseconds.
     */
    private static final long END_OF_TIME = 9_999_999_999L;

    private Context context;

    @Inject
    public MediaStoreUploadTargetProvider(@Global Context context) {
        this.context = context;
    }

    @Override
    public Observable<UploadTarget> getUploadTargets(@NonNull Set<UploadTargetType> types, @NonNull Date since) {
        // defer delays iterating the set until subscription, and flatMap merges the per-type
        // streams, so image and video items may interleave; an empty set completes with no items.
        return Observable.defer(() -> Observable.from(types))
                .flatMap(type -> createStream(type, since));
    }

    @NonNull
    private Observable<UploadTarget> createStream(UploadTargetType targetType, Date since) {
        final Uri contentUri = getContentUri(targetType);
        // The query and the row mapper are passed as lambdas, so queryMedia is not called while
        // the Observable is built.
        return Observable.create(new CursorMapperOnSubscribe<>(
                () -> queryMedia(contentUri, since),
                cursor -> mapUploadTarget(cursor, contentUri)
        ));
    }

    @NonNull
    private static DefaultUploadTarget mapUploadTarget(Cursor cursor, Uri contentUri) {
        long rowId = cursor.getLong(0);
        long lastModified = cursor.getLong(3);
        // 1,500,000,000,000 exceeds END_OF_TIME and becomes 1,500,000,000, while 1,500,000,000 is
        // kept as it is, so the result is in seconds either way.
        if(lastModified > END_OF_TIME) {
            lastModified /= 1000; //Get seconds
        }
        return new DefaultUploadTarget(
                rowId,
                cursor.getString(1),
                cursor.getLong(2),
                lastModified,
                contentUri.buildUpon().appendPath(String.valueOf(rowId)).build()
        );
    }

    private Uri getContentUri(@NonNull UploadTargetType type) {
        switch (type) {
            case IMAGE:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case VIDEO:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        // Reached for any enum constant that has no case above.
        throw new UnsupportedOperationException("Type " + type + "is not supported.");
    }

    private Cursor queryMedia(Uri contentUri, @NonNull Date since) {
        // MediaStore DATE_MODIFIED holds seconds, so 90,000 ms becomes 90 and only rows with a
        // larger value match.
        long dateModified = TimeUnit.MILLISECONDS.toSeconds(since.getTime());
        // In SQL LIKE, % matches any run of characters, so /storage/emulated/0/DCIM/Camera/x.jpg
        // matches, as does a file directly in DCIM.
        String dcimSubfolder = ("/storage/%/" + Environment.DIRECTORY_DCIM + "/%");
        String picturesSubfolder = ("/storage/%/" + Environment.DIRECTORY_PICTURES + "/%");
        // The order matches the three ? placeholders in MEDIA_STORE_SELECTION.
        String[] selectionArgs = new String[]{
                String.valueOf(dateModified),
                dcimSubfolder,
                picturesSubfolder,
        };
        return context.getContentResolver().query(contentUri, MEDIA_STORE_PROJECTION, MEDIA_STORE_SELECTION, selectionArgs, null);
    }

}
