/*
 * Turns two kinds of push message, an upload link being used and a download link being opened,
 * into status bar notifications. The constructor hands the two accepted types to the base handler.
 * Every per-message method switches on pushMessage.type(), casts the message to the matching class
 * and throws IllegalStateException for any other type. All notifications share one id and are told
 * apart by a tag built from the type code and the link id. Tapping one opens a two-screen back
 * stack that ends at the folder or at the link details.
 */
package com.jallevo.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jallevo.pushmessages.handlers.BaseNotificationHandler;
import com.jallevo.pushmessages.models.DownloadLinkSeenPushMessage;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.pushmessages.models.UploadLinkUsedPushMessage;
import com.jallevo.statusbar.CommonNotifications;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.pushmessages.R;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.ThemeUtils;

import java.util.EnumSet;
import java.util.Set;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

class FileLinksNotificationHandler extends BaseNotificationHandler {

    /**
     * These are exactly the two types that each switch below handles; a message of any other type
     * reaching those methods ends in IllegalStateException.
     */
    private static final Set<PushMessage.Type> ALLOWED_TYPES = EnumSet.of(PushMessage.Type.NOTIFY_UPLOAD_TO_LINK, PushMessage.Type.NOTIFY_PUBLINK_OPEN);

    public FileLinksNotificationHandler(StatusBarNotifier statusBarNotifier) {
        super(statusBarNotifier, ALLOWED_TYPES);
    }

    @Override
    public NotificationCompat.Builder createGroupNotificationBuilder(Context context) {
        // A group summary gets the same channel, auto-cancel, color and small icon as a single
        // notification.
        return createNotificationBuilder(context);
    }

    @Override
    public NotificationCompat.Builder createNotificationBuilder(Context context) {
        // The channel id string here matches the one getNotificationChannel returns, so builder
        // and message agree on the channel; setAutoCancel(true) dismisses the notification once it
        // is tapped.
        NotificationCompat.Builder builder = statusBarNotifier.createBuilder("Account Events")
                .setAutoCancel(true)
                .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud);
        return builder;
    }

    @Override
    public CharSequence getContentText(Context context, PushMessage pushMessage) {
        switch (pushMessage.type()) {
            case NOTIFY_UPLOAD_TO_LINK: {
                // The cast assumes a message of this type is an UploadLinkUsedPushMessage, else
                // ClassCastException; the three arguments fill the resource's placeholders in
                // order: user, file, then folder.
                UploadLinkUsedPushMessage uploadLinkUsed = (UploadLinkUsedPushMessage) pushMessage;
                return context.getString(R.string.upload_link_used_notification_body,
                        uploadLinkUsed.userName(),
                        uploadLinkUsed.fileName(),
                        uploadLinkUsed.folderName());
            }
            case NOTIFY_PUBLINK_OPEN: {
                // Only the user and folder names are passed here; this body takes no file name.
                DownloadLinkSeenPushMessage downloadLinkSeen = (DownloadLinkSeenPushMessage) pushMessage;
                return context.getString(R.string.download_link_seen_notification_body,
                        downloadLinkSeen.userName(),
                        downloadLinkSeen.folderName());
            }
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public PendingIntent getDeleteIntent(Context context, PushMessage pushMessage) {
        // No delete intent is supplied, so dismissing the notification triggers nothing from this
        // handler.
        return null;
    }

    @Override
    public String getNotificationChannel(PushMessage pushMessage) {
        return "Account Events";
    }

    @Override
    public String getNotificationGroup(PushMessage pushMessage) {
        return "pCloud Notifications";
    }

    @Override
    public int getNotificationId(PushMessage pushMessage) {
        // Every notification from this handler uses the same id; Android keys a posted
        // notification by tag and id together, so the tag below keeps different links apart.
        return CommonNotifications.ID_SHARE_NOTIFICATIONS;
    }

    @Override
    public String getNotificationTag(PushMessage pushMessage) {
        switch (pushMessage.type()) {
            case NOTIFY_UPLOAD_TO_LINK: {
                UploadLinkUsedPushMessage uploadLinkUsed = (UploadLinkUsedPushMessage) pushMessage;
                // The tag is the type code, an ampersand and the link id, so a new event for the
                // same upload link replaces its earlier notification; type code c with link id 42
                // gives the tag c&42.
                return pushMessage.type().code() + "&" + uploadLinkUsed.uploadLinkId();
            }
            case NOTIFY_PUBLINK_OPEN: {
                DownloadLinkSeenPushMessage downloadLinkSeen = (DownloadLinkSeenPushMessage) pushMessage;
                return pushMessage.type().code() + "&" + downloadLinkSeen.publinkId();
            }
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public PendingIntent getPendingIntent(Context context, PushMessage pushMessage, int i, String action) {
        TaskStackBuilder taskStackBuilder;
        // Intents added to the builder become a back stack with the last one on top, so Back from
        // the folder or link details lands on the list screen added first.
        taskStackBuilder = TaskStackBuilder.create(context);
        switch (pushMessage.type()) {
            case NOTIFY_UPLOAD_TO_LINK: {
                UploadLinkUsedPushMessage uploadLinkUsed = (UploadLinkUsedPushMessage) pushMessage;
                // The activity class name is read from a string resource, so this handler refers
                // to no activity class directly.
                Intent fileRequests = new Intent().setClassName(context, context.getString(R.string.activity_file_requests));
                Intent openFolder = FileNavigationContract.INSTANCE.createIntent(context, new FileNavigationContract.Request.OpenFolder(uploadLinkUsed.folderId(),
                        false,
                        true,
                        Intent.FLAG_ACTIVITY_NEW_TASK));
                taskStackBuilder.addNextIntent(fileRequests);
                taskStackBuilder.addNextIntent(openFolder);
                break;
            }
            case NOTIFY_PUBLINK_OPEN: {
                DownloadLinkSeenPushMessage downloadLinkSeen = (DownloadLinkSeenPushMessage) pushMessage;
                taskStackBuilder.addNextIntent(new Intent().setClassName(context, context.getString(R.string.activity_links)));
                taskStackBuilder.addNextIntent(FileNavigationContract.INSTANCE.createIntent(context, new FileNavigationContract.Request.OpenLinkDetails(downloadLinkSeen.publinkId(), null)));
                break;
            }
            default:
                throw new IllegalStateException();
        }

        // The message hashCode is the request code, so messages with different hashes get separate
        // PendingIntents, while an equal hash reuses one and FLAG_UPDATE_CURRENT overwrites its
        // intents; FLAG_IMMUTABLE stops the receiver from altering them.
        return Preconditions.checkNotNull(taskStackBuilder.getPendingIntent(pushMessage.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    @Override
    public CharSequence getTitle(Context context, PushMessage pushMessage) {
        switch (pushMessage.type()) {
            case NOTIFY_UPLOAD_TO_LINK: {
                // getText keeps any styling in the resource text, whereas the other branch returns
                // a plain String.
                return context.getText(R.string.upload_link_used_notification_title);
            }
            case NOTIFY_PUBLINK_OPEN: {
                return context.getString(R.string.download_link_seen_notification_title);
            }
            default:
                throw new IllegalStateException();
        }
    }

}
