/*
 * Base for status bar notifiers that keeps the application context, looks up the system
 * NotificationManager lazily, and builds compat notification builders for a given channel.
 */
package com.jallevo.statusbar

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

abstract class BaseStatusBarNotifier(context: Context) : StatusBarNotifier {

    companion object {
        const val TAG_UNDEFINED = "(undefined)"
    }

    /**
     * Only the application context is kept, so a shorter-lived context passed in is not held.
     */
    private val applicationContext: Context = context.applicationContext

    final override fun getContext(): Context = applicationContext

    /**
     * Looked up on first access and reused afterwards.
     */
    val notificationManager: NotificationManager by lazy {
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun createBuilder(channelId: String): NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
}
