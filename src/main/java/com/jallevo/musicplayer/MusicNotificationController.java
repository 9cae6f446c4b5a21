/*
 * Builds and posts the music player's status bar notification and turns taps on its buttons back
 * into player commands. notificationUpdate picks a custom RemoteViews layout when there is a file
 * and a plain notification when there is none. It then posts the result through StatusBarNotifier
 * under NOTIF_CODE, the same code the service passes to startForeground. Buttons send broadcasts
 * with action ACTION_PCLOUD_PLAYER and an EXTRA_ACTION string. NotificationActionReceiver, which a
 * subclass implements and registers, reads that string and calls one of four abstract callbacks.
 */
package com.jallevo.musicplayer;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.jallevo.R;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Inject;

public class MusicNotificationController {

    /**
     * Shared by the broadcasts built in setListeners and by the check in
     * NotificationActionReceiver.onReceive; renaming only one side makes every button tap get
     * ignored.
     */
    static final String ACTION_PCLOUD_PLAYER = "pCloudPlayerAction";
    static final String EXTRA_ACTION = "DO";
    static final String EXTRA_ACTION_PLAY = "play";
    static final String EXTRA_ACTION_SHUFFLE = "shuffle";
    static final String EXTRA_ACTION_REPEAT = "repeat";
    static final String EXTRA_ACTION_NEXT = "next";
    static final String EXTRA_ACTION_PREV = "prev";
    static final String EXTRA_ACTION_STOP = "stop";

    /**
     * Request codes for PendingIntent.getBroadcast. The three button intents differ only in their
     * extras, which Intent equality ignores. With one shared code they would become a single
     * PendingIntent, and FLAG_UPDATE_CURRENT would leave every button sending the last extra set.
     */
    private static final int EXTRA_REQUEST_SHOW_PLAYER = 0;
    private static final int EXTRA_REQUEST_PLAY = 1;
    private static final int EXTRA_REQUEST_STOP = 2;
    private static final int EXTRA_REQUEST_NEXT = 3;


    static final int NOTIF_CODE = 100;
    private final StatusBarNotifier statusBarNotifier;
    private final Context context;

    @Inject
    MusicNotificationController(@Global Context context, StatusBarNotifier statusBarNotifier) {
        this.context = context;
        this.statusBarNotifier = statusBarNotifier;
    }

    private NotificationCompat.Builder createNotificationForFile(PCFile file,
                                                                 boolean showPlayPause,
                                                                 boolean isStopedPlayer) {

        // Builds the ongoing custom-layout notification. When showPlayPause is false the
        // play/pause image stays as the layout sets it; otherwise isStopedPlayer picks the play
        // icon for a stopped player and the pause icon for a playing one.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);
        NotificationCompat.Builder bb = statusBarNotifier.createBuilder("Background Operations")
                .setContentTitle(context.getString(R.string.player_notif_title))
                .setLargeIcon(icon)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_icon_cloud_player)
                .setOngoing(true);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notif_layout);
        // Missing tag values fall back to the file name on both lines, so a file with neither
        // title nor artist shows its name twice. Present values are trimmed, so " Intro " becomes
        // "Intro".
        remoteViews.setTextViewText(R.id.song_name_notif,
                file.audioTitle == null ? file.name : file.audioTitle.trim());

        remoteViews.setTextViewText(R.id.artist_name_notif,
                file.audioArtist == null ? file.name : file.audioArtist.trim());

        if (showPlayPause) {
            remoteViews.setImageViewResource(R.id.play_pause_notif, isStopedPlayer ?
                    android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
        }

        setListeners(remoteViews);
        bb.setContent(remoteViews);
        // From Android O on, the same views also serve as the expanded layout, wrapped in the
        // decorated custom-view style that adds the system's notification chrome around them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bb.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomBigContentView(remoteViews);
        }

        return bb;
    }

    /**
     * A plain notification with no buttons whose only action opens the player activity; it is used
     * both when there is no file and as the first foreground notification.
     */
    private NotificationCompat.Builder createEmptyFileNotification() {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);
        Intent intent = new Intent(context, PCloudMusicPlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        // any tap on notification should start this activity
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return statusBarNotifier.createBuilder("Background Operations")
                .setContentTitle(context.getString(R.string.player_notif_title))
                .setLargeIcon(icon)
                .setAutoCancel(false)
                .setSmallIcon(R.drawable.ic_icon_cloud_player)
                .setOngoing(true)
                .setContentIntent(pIntent);
    }

    /**
     * Shows the notification for the given file, or an empty one when there is no file.
     */
    void notificationUpdate(PCFile fileToShown, boolean showPlayer, boolean isStopedPlayer) {
        // A null file selects the empty notification, so callers need not check for a current file
        // first.
        NotificationCompat.Builder bb = fileToShown != null ? createNotificationForFile(fileToShown, showPlayer, isStopedPlayer) : createEmptyFileNotification();
        statusBarNotifier.addNotification(NOTIF_CODE, bb.build());
    }

    /**
     * Will set the click listeners for the notifications
     *
     * @param remoteViews the view that handles the notification look through RemoteViews
     */
    private void setListeners(RemoteViews remoteViews) {

        Intent play = new Intent(ACTION_PCLOUD_PLAYER);
        play.putExtra(EXTRA_ACTION, EXTRA_ACTION_PLAY);
        PendingIntent pi = PendingIntent.getBroadcast(context,
                EXTRA_REQUEST_PLAY, play, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.play_pause_notif, pi);

        Intent next = new Intent(ACTION_PCLOUD_PLAYER);
        next.putExtra(EXTRA_ACTION, EXTRA_ACTION_NEXT);
        PendingIntent piNext = PendingIntent.getBroadcast(context,
                EXTRA_REQUEST_NEXT, next, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.next_notif, piNext);

        Intent stop = new Intent(ACTION_PCLOUD_PLAYER);
        stop.putExtra(EXTRA_ACTION, EXTRA_ACTION_STOP);
        PendingIntent piStop = PendingIntent.getBroadcast(context,
                EXTRA_REQUEST_STOP, stop, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.stop_notif, piStop);

        // any tap on notification should start this activity
        Intent intent = new Intent(context, PCloudMusicPlayerActivity.class);
        // SINGLE_TOP reuses the player activity when it is already on top instead of stacking
        // another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.container, pIntent);
    }

    /**
     * Passes the same NOTIF_CODE used for posting, so it targets the player notification.
     */
    void cancelNotifications() {
        statusBarNotifier.removeAllNotifications(NOTIF_CODE);
    }

    /**
     * will be called by the service in onStartCommand to set as the first notification to the
     * startForeground
     *
     * @return Notification that will be set as in startForeground initially in onStartCommand of
     * the Service
     **/
    Notification getInitialNotification() {
        NotificationCompat.Builder bb = createEmptyFileNotification();
        return bb.build();
    }


    /**
     * Subclasses supply the four callbacks and must register the receiver themselves with a filter
     * for ACTION_PCLOUD_PLAYER.
     */
    public static abstract class NotificationActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Broadcasts for other actions and ones with no EXTRA_ACTION are ignored. Values
            // without a case, such as shuffle and repeat, reach default and do nothing.
            if (!ACTION_PCLOUD_PLAYER.equals(action)) {
                return;
            }
            String what = intent.getStringExtra(EXTRA_ACTION);
            if (what == null) {
                return;
            }
            switch (what) {
                case EXTRA_ACTION_PLAY:
                    receivedPlayPause();
                    break;
                case EXTRA_ACTION_NEXT:
                    receivedNext();
                    break;
                case EXTRA_ACTION_PREV:
                    receivedPrev();
                    break;
                case EXTRA_ACTION_STOP:
                    receivedStop();
                    break;
                default:
                    break;
            }
        }

        public abstract void receivedStop();

        public abstract void receivedPrev();

        public abstract void receivedNext();

        public abstract void receivedPlayPause();
    }
}
