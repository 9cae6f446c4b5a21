/*
 * Turns share-related push messages into status bar notifications. Each per-message method
 * switches on the message type and casts the message to the class that type belongs to. A message
 * whose class does not match its type fails with ClassCastException, and a type outside the
 * handled set ends in IllegalStateException. Every notification uses one channel, one group and
 * one id, so the tag is what tells two notifications apart. Tapping a notification opens a screen
 * only for invitations and for accepted outgoing shares.
 */
package com.jallevo.ui.shares;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jallevo.pushmessages.handlers.BaseNotificationHandler;
import com.jallevo.pushmessages.models.IncomingShareCanceledPushMessage;
import com.jallevo.pushmessages.models.IncomingShareInvitationPushMessage;
import com.jallevo.pushmessages.models.IncomingShareStoppedPushMessage;
import com.jallevo.pushmessages.models.OutgoingShareAcceptedPushMessage;
import com.jallevo.pushmessages.models.OutgoingShareDeclinePushMessage;
import com.jallevo.pushmessages.models.OutgoingShareStoppedPushMessage;
import com.jallevo.pushmessages.models.PushMessage;
import com.jallevo.pushmessages.models.SharePermissionsChangedPushMessage;
import com.jallevo.statusbar.CommonNotifications;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.files.FileNavigationContract;
import com.jallevo.ui.pushmessages.R;
import com.jallevo.utils.ThemeUtils;

import java.util.EnumSet;
import java.util.Set;

import androidx.core.app.TaskStackBuilder;
import androidx.core.app.NotificationCompat;

class SharesNotificationHandler extends BaseNotificationHandler {

    /**
     * These are the seven types each switch below handles; any other type that reaches one of
     * those switches throws IllegalStateException.
     */
    private static final Set<PushMessage.Type> ALLOWED_TYPES = EnumSet.of(
            PushMessage.Type.NOTIFY_SHARE_REQUEST,
            PushMessage.Type.NOTIFY_SHARE_ACCEPT_OUT,
            PushMessage.Type.NOTIFY_SHARE_CANCEL,
            PushMessage.Type.NOTIFY_SHARE_DECLINE_OUT,
            PushMessage.Type.NOTIFY_SHARE_CHANGE,
            PushMessage.Type.NOTIFY_SHARE_REMOVE,
            PushMessage.Type.NOTIFY_SHARE_REMOVE_OUT);


    public SharesNotificationHandler(StatusBarNotifier statusBarNotifier) {
        // Hands the notifier and the accepted types to the base class; the statusBarNotifier used
        // in createNotificationBuilder is that inherited field.
        super(statusBarNotifier, ALLOWED_TYPES);
    }

    /**
     * Reuses the single-notification builder, so the group summary gets the same channel,
     * auto-cancel, color and icon as its children.
     */
    @Override
    public NotificationCompat.Builder createGroupNotificationBuilder(Context context) {
        return createNotificationBuilder(context);
    }

    /**
     * The "Account Events" channel passed to createBuilder must stay equal to the value from
     * getNotificationChannel. Auto-cancel removes the notification once it is tapped, and the
     * color is resolved from colorPrimary of the given context's theme.
     */
    @Override
    public NotificationCompat.Builder createNotificationBuilder(Context context) {
        return statusBarNotifier.createBuilder("Account Events")
                .setAutoCancel(true)
                .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud);
    }

    /**
     * Every body string is formatted with the user name first and the folder name second, so user
     * "ann" and folder "Docs" fill the placeholders in that order.
     */
    @Override
    public CharSequence getContentText(Context context, PushMessage pushMessage) {
        switch (pushMessage.type()) {
            case NOTIFY_SHARE_REQUEST:
                IncomingShareInvitationPushMessage message = (IncomingShareInvitationPushMessage) pushMessage;
                return context.getString(
                        R.string.incoming_share_invitation_notification_body,
                        message.userName(),
                        message.folderName());
            case NOTIFY_SHARE_ACCEPT_OUT:
                OutgoingShareAcceptedPushMessage outShareMessage = (OutgoingShareAcceptedPushMessage) pushMessage;
                return context.getString(
                        R.string.outgoing_share_accepted_notification_body,
                        outShareMessage.userName(),
                        outShareMessage.folderName());
            case NOTIFY_SHARE_CANCEL:
                IncomingShareCanceledPushMessage canceledMessage = (IncomingShareCanceledPushMessage) pushMessage;
                return context.getString(
                        R.string.incoming_share_canceled_notification_body,
                        canceledMessage.userName(),
                        canceledMessage.folderName());
            case NOTIFY_SHARE_DECLINE_OUT:
                OutgoingShareDeclinePushMessage declinePushMessage = (OutgoingShareDeclinePushMessage) pushMessage;
                return context.getString(
                        R.string.outgoing_share_decline_notification_body,
                        declinePushMessage.userName(),
                        declinePushMessage.folderName());
            case NOTIFY_SHARE_CHANGE:
                SharePermissionsChangedPushMessage permissionsChangeMessage = (SharePermissionsChangedPushMessage) pushMessage;
                return context.getString(
                        R.string.share_permissions_changed_notification_body,
                        permissionsChangeMessage.userName(),
                        permissionsChangeMessage.folderName());
            case NOTIFY_SHARE_REMOVE:
                IncomingShareStoppedPushMessage stoppedPushMessage = (IncomingShareStoppedPushMessage) pushMessage;
                return context.getString(
                        R.string.incoming_share_stopped_notification_body,
                        stoppedPushMessage.userName(),
                        stoppedPushMessage.folderName());
            case NOTIFY_SHARE_REMOVE_OUT:
                OutgoingShareStoppedPushMessage outShareStoppedMessage = (OutgoingShareStoppedPushMessage) pushMessage;
                return context.getString(
                        R.string.outgoing_share_stopped_notification_body,
                        outShareStoppedMessage.userName(),
                        outShareStoppedMessage.folderName());
        }
        // The switch has no default branch, so a type that is not listed, including any enum
        // constant added later, ends up here.
        throw new IllegalStateException();
    }

    /**
     * Tap actions build a back stack with TaskStackBuilder, so pressing Back from the target
     * screen walks back through the shares list to the home activity.
     */
    @Override
    public PendingIntent getPendingIntent(Context context, PushMessage pushMessage, int requestCode, String tag) {
        switch (pushMessage.type()) {
            case NOTIFY_SHARE_REQUEST:
                IncomingShareInvitationPushMessage inviteMessage = (IncomingShareInvitationPushMessage) pushMessage;
                // Opens the accept screen with the request id, folder name and sender name. The
                // NEW_TASK flag lets it start from a notification, outside any activity.
                Intent action = ShareRequestActivity.acceptIntent(context, inviteMessage.shareRequestId(), inviteMessage.folderName(), inviteMessage.userName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent sharesListIntent = SharesActivity.createIncomingIntent(context);
                // The home activity is addressed by a class name read from a string resource, not
                // by a class reference.
                return TaskStackBuilder.create(context)
                        .addNextIntent(new Intent().setClassName(context, context.getString(R.string.activity_home)))
                        .addNextIntent(sharesListIntent)
                        .addNextIntent(action)
                        .getPendingIntent(pushMessage.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            case NOTIFY_SHARE_ACCEPT_OUT:
                OutgoingShareAcceptedPushMessage outShareMessage = (OutgoingShareAcceptedPushMessage) pushMessage;
                Intent listIntent = SharesActivity.createOutgoingIntent(context);
                // Builds a folder-opening request for the shared folder's id with NEW_TASK; the
                // two booleans are passed as they stand.
                FileNavigationContract.Request.OpenFolder request = new FileNavigationContract.Request.OpenFolder(outShareMessage.folderId(), false, true, Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent openFolderIntent = FileNavigationContract.INSTANCE.createIntent(context, request);
                return TaskStackBuilder.create(context)
                        .addNextIntent(new Intent().setClassName(context, context.getString(R.string.activity_home)))
                        .addNextIntent(listIntent)
                        .addNextIntent(openFolderIntent)
                        .getPendingIntent(pushMessage.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // These five types only show text; returning null gives the notification no tap
            // action.
            case NOTIFY_SHARE_CANCEL:
            case NOTIFY_SHARE_DECLINE_OUT:
            case NOTIFY_SHARE_CHANGE:
            case NOTIFY_SHARE_REMOVE:
            case NOTIFY_SHARE_REMOVE_OUT:
                return null;
        }
        throw new IllegalStateException();
    }

    /**
     * Titles are fixed strings and need no message fields, so this method makes no casts.
     */
    @Override
    public CharSequence getTitle(Context context, PushMessage pushMessage) {
        switch (pushMessage.type()) {
            case NOTIFY_SHARE_REQUEST:
                return context.getString(R.string.incoming_share_invitation_notification_title);
            case NOTIFY_SHARE_ACCEPT_OUT:
                return context.getString(R.string.outgoing_share_accepted_notification_title);
            case NOTIFY_SHARE_CANCEL:
                return context.getString(R.string.incoming_share_canceled_notification_title);
            case NOTIFY_SHARE_DECLINE_OUT:
                return context.getString(R.string.outgoing_share_decline_notification_title);
            case NOTIFY_SHARE_CHANGE:
                return context.getString(R.string.share_permissions_changed_notification_title);
            case NOTIFY_SHARE_REMOVE:
                return context.getString(R.string.incoming_share_stopped_notification_title);
            case NOTIFY_SHARE_REMOVE_OUT:
                return context.getString(R.string.outgoing_share_stopped_notification_title);
        }
        throw new IllegalStateException();
    }

    /**
     * With no delete intent, dismissing a notification triggers nothing.
     */
    @Override
    public PendingIntent getDeleteIntent(Context context, PushMessage pushMessage) {
        return null;
    }

    /**
     * This must match the channel name used in createNotificationBuilder.
     */
    @Override
    public String getNotificationChannel(PushMessage pushMessage) {
        return "Account Events";
    }

    /**
     * Every message gets the same group, so all share notifications bundle under the summary built
     * by createGroupNotificationBuilder.
     */
    @Override
    public String getNotificationGroup(PushMessage pushMessage) {
        return "pCloud Notifications";
    }

    /**
     * The tag comes from a request or share id where the message has one; otherwise it joins the
     * user name with a folder field and no separator between them.
     */
    @Override
    public String getNotificationTag(PushMessage pushMessage) {
        switch (pushMessage.type()) {
            case NOTIFY_SHARE_REQUEST:
                IncomingShareInvitationPushMessage shareUpgrade = (IncomingShareInvitationPushMessage) pushMessage;
                return String.valueOf(shareUpgrade.shareRequestId());
            case NOTIFY_SHARE_ACCEPT_OUT:
                OutgoingShareAcceptedPushMessage shareStopped = (OutgoingShareAcceptedPushMessage) pushMessage;
                return String.valueOf(shareStopped.shareId());
            case NOTIFY_SHARE_CANCEL:
                IncomingShareCanceledPushMessage shareExpired = (IncomingShareCanceledPushMessage) pushMessage;
                // For example, user "ann" and folder "Docs" give the tag "annDocs".
                return shareExpired.userName() + shareExpired.folderName();
            case NOTIFY_SHARE_DECLINE_OUT:
                OutgoingShareDeclinePushMessage canceledShareRequest = (OutgoingShareDeclinePushMessage) pushMessage;
                return String.valueOf(canceledShareRequest.shareRequestId());
            case NOTIFY_SHARE_CHANGE:
                SharePermissionsChangedPushMessage shareDeclined = (SharePermissionsChangedPushMessage) pushMessage;
                return String.valueOf(shareDeclined.shareId());
            case NOTIFY_SHARE_REMOVE:
                IncomingShareStoppedPushMessage shareRemoved = (IncomingShareStoppedPushMessage) pushMessage;
                return shareRemoved.userName() + shareRemoved.folderName();
            case NOTIFY_SHARE_REMOVE_OUT:
                OutgoingShareStoppedPushMessage shareRequestCanceled = (OutgoingShareStoppedPushMessage) pushMessage;
                // This case uses the folder id rather than the folder name: user "ann" with folder
                // id 42 gives "ann42".
                return shareRequestCanceled.userName() + shareRequestCanceled.folderId();
        }
        throw new IllegalStateException();
    }

    @Override
    public int getNotificationId(PushMessage pushMessage) {
        // Every type returns the same id, so notifications from different messages are kept apart
        // only by their tags.
        return CommonNotifications.ID_SHARE_NOTIFICATIONS;
    }
}
