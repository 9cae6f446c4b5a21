/*
 * Shows a dismissible status-bar notification once an in-app update download has finished, and
 * handles taps on it. The notification body and its Install action share one immutable broadcast
 * PendingIntent aimed at the nested receiver. When tapped, the receiver opens the home activity.
 * It then calls goAsync so that a coroutine can inject its dependencies, remove the same tag and
 * id notification, and request completion of the update before the broadcast is finished.
 */
package com.jallevo.inappupdate

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.jallevo.graph.DependencyInjection
import com.jallevo.pcloud.R
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.utils.ThemeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InAppUpdateNotifier(private val statusBarNotifier: StatusBarNotifier) {

    fun onDownloadComplete() {
        // Request code 0 and FLAG_UPDATE_CURRENT make repeated calls reuse one PendingIntent, and
        // FLAG_IMMUTABLE stops holders from changing the intent.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            broadcastIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = statusBarNotifier.createBuilder("Background Operations")
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setOngoing(false)
            .setAutoCancel(true)
            .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))
            .setContentIntent(pendingIntent)
            .setContentTitle(context.getString(R.string.in_app_update_download_complete_notification_title))
            .setContentText(context.getString(R.string.in_app_update_download_complete_notification_content))
            .addAction(0, context.getString(R.string.action_install), pendingIntent)
            .setStyle(NotificationCompat
                .BigTextStyle()
                .setBigContentTitle(context.getString(R.string.in_app_update_download_complete_notification_title))
                .bigText(context.getString(R.string.in_app_update_download_complete_notification_content))
            )
            .build()
        // The receiver removes this exact notification later, so the tag and id here must match
        // the ones used there.
        statusBarNotifier.addNotification(NOTIFICATION_TAG, R.id.notification_id_in_app_update, builder)
    }


    /**
     * The context is taken lazily from the notifier on first use rather than at construction.
     */
    private val context: Context by lazy { statusBarNotifier.context }

    private val broadcastIntent by lazy {
            // This is an explicit component limited to this package, so only the nested receiver
            // gets the install action.
            Intent(context, InAppUpdateDownloadCompleteReceiver::class.java)
                .setPackage(context.packageName)
                .setAction(ACTION_INSTALL)
        }

    class InAppUpdateDownloadCompleteReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_INSTALL -> {
                    // Open the home activity
                    val homeIntent = Intent()
                    homeIntent.setClassName(context, context.getString(R.string.activity_home))
                    // Starting an activity from a receiver's non-activity context requires
                    // NEW_TASK.
                    homeIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(homeIntent)

                    // goAsync keeps the broadcast alive past onReceive, and invokeOnCompletion
                    // finishes it whether the coroutine succeeds or throws.
                    val pendingResult = goAsync()
                    GlobalScope.launch(Dispatchers.Main) {
                        // Injection must run first, because the two lateinit fields below are
                        // unset until it does.
                        DependencyInjection.inject(this@InAppUpdateDownloadCompleteReceiver, context)
                        statusBarNotifier.removeNotification(NOTIFICATION_TAG, R.id.notification_id_in_app_update)
                        inAppUpdateController.requestCompleteUpdate()

                    }.invokeOnCompletion {
                        pendingResult.finish()
                    }
                }
            }
        }

        lateinit var inAppUpdateController: InAppUpdateController
        lateinit var statusBarNotifier: StatusBarNotifier
    }

    companion object {
        private const val ACTION_INSTALL = "DefaultInAppUpdateNotifier.ACTION_INSTALL"
        private const val NOTIFICATION_TAG = "DefaultInAppUpdateNotifier.NOTIFICATION_TAG"
    }
}
