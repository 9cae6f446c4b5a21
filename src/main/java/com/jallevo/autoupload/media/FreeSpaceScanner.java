/*
 * Checks how much image and video storage lies under the shared DCIM and Pictures directories. At
 * 0.2 GB or more, it posts a notification that opens DeleteUploadedFilesActivity. freeSpaceScan
 * wraps the work in a Completable that does nothing until subscribed. It checks read permission,
 * sums two MediaStore queries from getMediaSizeInGigabytes, and posts through the
 * StatusBarNotifier whose context the constructor keeps.
 */
package com.jallevo.autoupload.media;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.jallevo.R;
import com.jallevo.ui.freespace.DeleteUploadedFilesActivity;
import com.jallevo.graph.UserScope;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.utils.ThemeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Completable;
import rx.functions.Action0;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

@UserScope
public class FreeSpaceScanner {
    private static final int ACTIVE_TASKS_NOTIF_ID = 1;
    private static final double MINIMUM_MEDIA_SIZE_IN_GIGABYTES = 0.2;
    private static final int NOTIFICATION_ID = 3;

    private Context context;
    private StatusBarNotifier statusBarNotifier;

    public FreeSpaceScanner(StatusBarNotifier notifier) {
        statusBarNotifier = notifier;
        // All queries, resource lookups and the permission check use this context taken from the
        // notifier.
        context = notifier.getContext();
    }

    private double getMediaSizeInGigabytes(Context context,
                                         Uri uri) {
        File[] files = new File[2];
        files[0] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        files[1] = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        List<String> arrayList = new ArrayList<>();
        byte b;
        // A null directory is skipped, so the pattern list holds zero, one or two entries.
        for (b = 0; b < 2; b++) {
            File file = files[b];
            if (file != null)
                arrayList.add(file.getAbsolutePath() + "/%");
        }
        // With no directory there is nothing to match, so the size is zero and no query runs.
        if (arrayList.isEmpty())
            return 0.0;
        // Match every file whose path lies below one of the media directories
        StringBuilder stringBuilder = new StringBuilder();
        String[] selectionArgs = new String[arrayList.size()];
        int i = arrayList.size();
        // For two directories the selection becomes "_data LIKE ? OR _data LIKE ?", with args such
        // as "<DCIM path>/%", where % matches any deeper path.
        for (b = 0; b < i; b++) {
            String pathPattern = arrayList.get(b);
            stringBuilder.append("_data");
            stringBuilder.append(" LIKE ?");
            selectionArgs[b] = pathPattern;
            if (b + 1 < arrayList.size())
                stringBuilder.append(" OR ");
        }
        double size = 0.0;
        // SQLite's total() sums _size over the matching rows and gives 0 rather than null when no
        // row matches.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"total(_size)"}, stringBuilder.toString(), selectionArgs, null);
        if (cursor != null)
            try {
                if (cursor.moveToFirst()) {
                    long l = cursor.getLong(0);
                    size = transformBytesToGigabytes(l);
                }
            } finally {
                cursor.close();
            }
        return size;
    }

    private static double transformBytesToGigabytes(long bytes) {
        // Uses binary units: 2147483648 bytes / 1024^3 gives 2.0.
        return bytes / Math.pow(1024.0, 3.0);
    }
  private boolean readStoragePermissionGranted() {
      // A result of 0 is PackageManager.PERMISSION_GRANTED.
      return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    public Completable freeSpaceScan() {
        return Completable.fromAction(new Action0() {
            public final void call() {
                // Without read permission the scan completes silently and posts no notification.
                if (readStoragePermissionGranted()) {
                    double sizeOfImages = getMediaSizeInGigabytes(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    double sizeOfVideos = getMediaSizeInGigabytes(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    double sizeSum = sizeOfImages + sizeOfVideos;
                    // Example: 0.15 GB of images plus 0.1 GB of videos gives 0.25, which posts the
                    // notification; a total of 0.19 does not.
                    if (sizeSum >= 0.2D) {
                        Intent intent = new Intent(context, DeleteUploadedFilesActivity.class);
                        NotificationCompat.Builder builder;
                        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same
                        // request code, so the tap target is always the one built here.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, ACTIVE_TASKS_NOTIF_ID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                        builder = statusBarNotifier.createBuilder("Background Operations").setContentTitle(context.getString(R.string.free_disc_space_notification_title)).setSmallIcon(R.drawable.ic_statusbar_pcloud).setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary)).setContentText(context.getResources().getString(R.string.free_disc_space_notification_text, new Object[]{Double.valueOf(sizeSum)})).setAutoCancel(true).setContentIntent(pendingIntent);
                        // Because the id is fixed, a later scan replaces the earlier notification
                        // instead of adding a second one.
                        statusBarNotifier.addNotification(NOTIFICATION_ID, builder.build());
                    }
                }
            }
        });
    }
}
