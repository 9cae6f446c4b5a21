/*
 * Turns the seven share-related push message types into Android status-bar notifications, through
 * overrides of the base handler. The constructor gives the base class the set of types this
 * handler covers. Every per-message method switches on message.type() and casts to the matching
 * message class. A type with no case ends in IllegalStateException, and a type paired with the
 * wrong class ends in ClassCastException. All of these notifications share one ID and one channel,
 * and the tag returned per message keeps separate shares apart. Only an incoming invitation and an
 * accepted outgoing share get a tap action.
 */
package com.jallevo.pushmessages.handlers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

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
import com.jallevo.ui.shares.ShareRequestActivity;
import com.jallevo.ui.shares.SharesActivity;
import com.jallevo.utils.ThemeUtils;

import java.util.EnumSet;
import java.util.Set;

import androidx.core.app.TaskStackBuilder;
import androidx.core.app.NotificationCompat;

class SharesNotificationHandler extends BaseNotificationHandler {
    /**
     * These are the seven types that every switch below handles; a type added here without a case
     * in each switch makes that method throw IllegalStateException.
     */
    private static final Set<PushMessage.Type> ALLOWED_TYPES = EnumSet.of(PushMessage.Type.NOTIFY_SHARE_REQUEST,
            PushMessage.Type.NOTIFY_SHARE_ACCEPT_OUT, PushMessage.Type.NOTIFY_SHARE_CANCEL, PushMessage.Type.NOTIFY_SHARE_DECLINE_OUT,
            PushMessage.Type.NOTIFY_SHARE_CHANGE, PushMessage.Type.NOTIFY_SHARE_REMOVE, PushMessage.Type.NOTIFY_SHARE_REMOVE_OUT
    );

    public SharesNotificationHandler(StatusBarNotifier statusBarNotifier) {
        super(statusBarNotifier, ALLOWED_TYPES);
    }

    @Override
    public NotificationCompat.Builder createGroupNotificationBuilder(Context context) {
        // Group summaries reuse the single-notification builder, so they get the same channel,
        // colour, icon and auto-cancel.
        return createNotificationBuilder(context);
    }

    @Override
    public NotificationCompat.Builder createNotificationBuilder(Context context) {
        // The accent colour is resolved from the Context's theme, so it follows whichever theme
        // that Context carries.
        int color = ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary);
        // The channel name here is the same string that getNotificationChannel returns, which
        // keeps the builder and the reported channel in step.
        return statusBarNotifier.createBuilder("Account Events")
                .setAutoCancel(true)
                .setColor(color)
                .setSmallIcon(R.drawable.ic_statusbar_pcloud);
    }

    @Override
    public CharSequence getContentText(Context context, PushMessage message) {
        // Each body string takes the user name and then the folder name as its two format
        // arguments, both read from the concrete message class for the type.
        switch (message.type()) {
            case NOTIFY_SHARE_REQUEST:
                IncomingShareInvitationPushMessage shareRequest = (IncomingShareInvitationPushMessage) message;
                return context.getString(R.string.incoming_share_invitation_notification_body, shareRequest.userName(), shareRequest.folderName());
            case NOTIFY_SHARE_ACCEPT_OUT:
                OutgoingShareAcceptedPushMessage accepted = (OutgoingShareAcceptedPushMessage) message;
                return context.getString(R.string.outgoing_share_accepted_notification_body, accepted.userName(), accepted.folderName());
            case NOTIFY_SHARE_CANCEL:
                IncomingShareCanceledPushMessage canceled = (IncomingShareCanceledPushMessage) message;
                return context.getString(R.string.incoming_share_canceled_notification_body, canceled.userName(), canceled.folderName());
            case NOTIFY_SHARE_DECLINE_OUT:
                OutgoingShareDeclinePushMessage declined = (OutgoingShareDeclinePushMessage) message;
                return context.getString(R.string.outgoing_share_decline_notification_body, declined.userName(), declined.folderName());
            case NOTIFY_SHARE_CHANGE:
                SharePermissionsChangedPushMessage permission = (SharePermissionsChangedPushMessage) message;
                return context.getString(R.string.share_permissions_changed_notification_body, permission.userName(), permission.folderName());
            case NOTIFY_SHARE_REMOVE:
                IncomingShareStoppedPushMessage stopped = (IncomingShareStoppedPushMessage) message;
                return context.getString(R.string.incoming_share_stopped_notification_body, stopped.userName(), stopped.folderName());
            case NOTIFY_SHARE_REMOVE_OUT:
                OutgoingShareStoppedPushMessage outgoingStopped = (OutgoingShareStoppedPushMessage) message;
                return context.getString(R.string.outgoing_share_stopped_notification_body, outgoingStopped.userName(), outgoingStopped.folderName());
        }
        // Reached only for a type with no case above.
        throw new IllegalStateException();
    }

    @Override
    public PendingIntent getDeleteIntent(Context context, PushMessage message) {
        // No delete action is attached, so dismissing one of these notifications triggers nothing.
        return null;
    }

    @Override
    public String getNotificationChannel(PushMessage message) {
        return "Account Events";
    }

    @Override
    public String getNotificationGroup(PushMessage message) {
        return "pCloud Notifications";
    }

    @Override
    public int getNotificationId(PushMessage message) {
        // Every share notification uses this single ID, so the tag from getNotificationTag is what
        // tells them apart. Two messages with equal tags replace each other.
        return CommonNotifications.ID_SHARE_NOTIFICATIONS;
    }

    @Override
    public String getNotificationTag(PushMessage message) {
        // Invitations and outgoing declines are keyed on shareRequestId, and accepts and
        // permission changes on shareId. The remaining types use a plain concatenation: for
        // example, user "ann" with folder "Docs" gives the tag "annDocs".
        switch (message.type()) {
            case NOTIFY_SHARE_REQUEST:
                return String.valueOf(((IncomingShareInvitationPushMessage) message).shareRequestId());
            case NOTIFY_SHARE_CANCEL:
                IncomingShareCanceledPushMessage canceled = (IncomingShareCanceledPushMessage) message;
                return canceled.userName() + canceled.folderName();
            case NOTIFY_SHARE_DECLINE_OUT:
                return String.valueOf(((OutgoingShareDeclinePushMessage) message).shareRequestId());
            case NOTIFY_SHARE_REMOVE:
                IncomingShareStoppedPushMessage stopped = (IncomingShareStoppedPushMessage) message;
                return stopped.userName() + stopped.folderName();
            case NOTIFY_SHARE_ACCEPT_OUT:
                return String.valueOf(((OutgoingShareAcceptedPushMessage)message).shareId());
            case NOTIFY_SHARE_CHANGE:
                return String.valueOf(((SharePermissionsChangedPushMessage) message).shareId());
            case NOTIFY_SHARE_REMOVE_OUT:
                OutgoingShareStoppedPushMessage outgoingStopped = (OutgoingShareStoppedPushMessage) message;
                // This case joins the user name with the folder ID rather than the folder name, so
                // "ann" and 42 give "ann42".
                return outgoingStopped.userName() + outgoingStopped.folderId();
        }
        throw new IllegalStateException();
    }

    @Override
    public PendingIntent getPendingIntent(Context context, PushMessage message, int hashCode, String action) {
        // Only NOTIFY_SHARE_REQUEST and NOTIFY_SHARE_ACCEPT_OUT build a tap action; the other five
        // types return null and the notification opens nothing.
        switch(message.type()) {
            case NOTIFY_SHARE_REQUEST: {
                IncomingShareInvitationPushMessage invitation = (IncomingShareInvitationPushMessage) message;
                // The invitation's request ID, folder name and user name are handed to the request
                // screen's accept intent.
                Intent requestIntent = ShareRequestActivity.acceptIntent(context, invitation.shareRequestId(), invitation.folderName(), invitation.userName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Intent incomingSharesIntent = SharesActivity.createIncomingIntent(context);
                // The incoming-shares list sits beneath the request screen in the back stack, so
                // Back from the request returns to that list. The request code is
                // message.hashCode(), so with FLAG_UPDATE_CURRENT, messages with different hash
                // codes keep separate PendingIntents. FLAG_IMMUTABLE stops the receiver from
                // altering the intent.
                return TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(incomingSharesIntent)
                        .addNextIntentWithParentStack(requestIntent)
                        .getPendingIntent(message.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            case NOTIFY_SHARE_CHANGE:
            case NOTIFY_SHARE_REMOVE:
            case NOTIFY_SHARE_REMOVE_OUT:{
                return null;
            }
            case NOTIFY_SHARE_ACCEPT_OUT: {
                OutgoingShareAcceptedPushMessage accepted = (OutgoingShareAcceptedPushMessage) message;
                Intent outgoingSharesIntent = SharesActivity.createOutgoingIntent(context);
                // The folder to open is the accepted share's folderId, with NEW_TASK passed inside
                // the OpenFolder request.
                Intent openFolderIntent = FileNavigationContract.INSTANCE.createIntent(
                        context,
                        new FileNavigationContract.Request.OpenFolder(accepted.folderId(), false, true, Intent.FLAG_ACTIVITY_NEW_TASK)
                );
                // This follows the same stack pattern as the invitation case: the outgoing-shares
                // list sits beneath the folder view, and the request code comes from
                // message.hashCode().
                return TaskStackBuilder.create(context)
                            .addNextIntentWithParentStack(outgoingSharesIntent)
                            .addNextIntentWithParentStack(openFolderIntent)
                            .getPendingIntent(message.hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            case NOTIFY_SHARE_DECLINE_OUT:
            case NOTIFY_SHARE_CANCEL: {
                return null;
            }
        }
        // Reached only for a type with no case above.
        throw new IllegalStateException();
    }

    @Override
    public CharSequence getTitle(Context context, PushMessage message) {
        // Titles are fixed per type and use no message data, unlike the body text from
        // getContentText.
        switch (message.type()) {
            case NOTIFY_SHARE_REQUEST: return context.getString(R.string.incoming_share_invitation_notification_title);
            case NOTIFY_SHARE_ACCEPT_OUT:return context.getString(R.string.outgoing_share_accepted_notification_title);
            case NOTIFY_SHARE_CANCEL: return context.getString(R.string.incoming_share_canceled_notification_title);
            case NOTIFY_SHARE_DECLINE_OUT: return context.getString(R.string.outgoing_share_decline_notification_title);
            case NOTIFY_SHARE_CHANGE: return context.getString(R.string.share_permissions_changed_notification_title);
            case NOTIFY_SHARE_REMOVE: return context.getString(R.string.incoming_share_stopped_notification_title);
            case NOTIFY_SHARE_REMOVE_OUT: return context.getString(R.string.outgoing_share_stopped_notification_title);
        }
        throw new IllegalStateException();
    }
}
