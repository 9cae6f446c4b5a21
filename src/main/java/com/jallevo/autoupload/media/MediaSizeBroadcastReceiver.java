/*
 * Periodically measures how much space images and videos under the public DCIM and Pictures
 * folders take, and when the total reaches 0.2 GiB posts a notification that opens the screen for
 * deleting uploaded files. scheduleMediaSizeCheck registers a repeating alarm that broadcasts to
 * this receiver about every five days, and cancelMediaSizeCheck removes it. Both build the same
 * action and request code so they match one PendingIntent.
 */
package com.jallevo.autoupload.media;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jallevo.R;
import com.jallevo.ui.freespace.DeleteUploadedFilesActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class MediaSizeBroadcastReceiver extends BroadcastReceiver{

    /**
     * Fixed id, so a new notification replaces an earlier one still shown.
     */
    private static final int NOTIFICATION_ID = 3;
    private static final String MEDIA_SIZE_RECEIVER = "media_size_receiver";
    private static final int ALARM_ID = 210;
    /**
     * Compared with the sum in GiB; 0.2 GiB is about 214.7 million bytes.
     */
    private static final double MINIMUM_MEDIA_SIZE_IN_GIGABYTES = 0.2;
    private static final long FREE_SPACE_HINT_APPEARANCE_INTERVAL_MS = TimeUnit.DAYS.toMillis(5);

    @Override
    public void onReceive(Context context, Intent intent) {
        double imageSize = getMediaSizeInGigabytes(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        double videoSize = getMediaSizeInGigabytes(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);

        double mediaSize = imageSize + videoSize;
        // Example: 150 MiB of images plus 100 MiB of video is about 0.244 GiB, at least the
        // threshold, so the notification is shown.
        if (mediaSize >= MINIMUM_MEDIA_SIZE_IN_GIGABYTES) {

            Intent deleteUploadedFilesIntent = new Intent(context, DeleteUploadedFilesActivity.class);
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 1 for this
            // activity intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 1,
                    deleteUploadedFilesIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle(context.getString(R.string.free_disc_space_notification_title))
                    .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setContentText(context.getResources().getString(R.string.free_disc_space_notification_text, mediaSize))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NOTIFICATION_ID , notificationBuilder.build());
       }

    }

    /**
     * Sums one media collection with SQL total(), which yields zero rather than null when nothing
     * matches, over rows whose data path starts with the DCIM or Pictures directory path plus a
     * slash. A null or empty cursor leaves the result at 0, and try-with-resources closes the
     * cursor.
     */
    private double getMediaSizeInGigabytes(Context context, Uri storeUri) {
        File dcimDir = getDirectory(Environment.DIRECTORY_DCIM);
        File picturesDir = getDirectory(Environment.DIRECTORY_PICTURES);
        String[] parameters = {dcimDir.getAbsolutePath() + "/%", picturesDir.getAbsolutePath() + "/%"};
        double mediaSize = 0;

        try (Cursor cursor = context.getContentResolver().query(storeUri,
                new String[]{"total(_size)"},
                MediaStore.MediaColumns.DATA + " LIKE ? OR " + MediaStore.MediaColumns.DATA + " LIKE ?",
                parameters, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                mediaSize = transformBytesToGigabytes(cursor.getLong(0));
            }

        }

        return mediaSize;

    }

    private File getDirectory(String directoryName){
        return Environment.getExternalStoragePublicDirectory(directoryName);
    }

    private static double transformBytesToGigabytes(long bytes){
        // Divides by 1024^3, e.g. 536870912 bytes gives 0.5.
        return bytes / Math.pow(1024, 3);
    }

    /**
     * Looks up the alarm's PendingIntent without creating one; if none exists the call does
     * nothing, otherwise both the alarm and the PendingIntent are cancelled so a later schedule
     * call finds none and registers again.
     */
    public static void cancelMediaSizeCheck(@NonNull final Context context) {
        Intent mediaFilterReceiverIntent = new Intent(context, MediaSizeBroadcastReceiver.class);
        mediaFilterReceiverIntent.setAction(MEDIA_SIZE_RECEIVER);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, ALARM_ID,
                mediaFilterReceiverIntent, PendingIntent.FLAG_NO_CREATE);

        if (pendingIntent != null) {
            AlarmManager alarmManager;

            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }

    /**
     * This method sets an alarm that fires periodically and checks the size of the {@link com.jallevo.autoupload.media.Media}s
     * on the device.
     * @param context The parent {@link Context}.
     */
    public static void scheduleMediaSizeCheck(@NonNull final Context context) {
        Context appContext = context.getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        Intent mediaReceiverIntent = new Intent(appContext, MediaSizeBroadcastReceiver.class);
        mediaReceiverIntent.setAction(MEDIA_SIZE_RECEIVER);

        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so the alarm is only
        // registered then and repeated calls don't reset its timing.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, ALARM_ID,
                mediaReceiverIntent, PendingIntent.FLAG_NO_CREATE);
        if(pendingIntent == null) {
            pendingIntent = PendingIntent.getBroadcast(appContext, ALARM_ID,
                mediaReceiverIntent, 0);
            // First fires five days (432,000,000 ms) from now and then about every five days,
            // waking the device if needed.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() +
                    FREE_SPACE_HINT_APPEARANCE_INTERVAL_MS, FREE_SPACE_HINT_APPEARANCE_INTERVAL_MS,
                    pendingIntent);
        }
    }
}
