/*
 * Backs the audio player widget with Glance, logs widget add and removal events, and on each
 * update request sends a local broadcast so in-process listeners can refresh the widget's state.
 */
package com.jallevo.ui.audio.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jallevo.tracking.EventsLogger

class AudioPlayerWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = AudioPlayerWidget

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        EventsLogger.default.logEvent("audio_widget_removed")
    }

    /**
     * Runs only when the first instance of this widget is placed, unlike onDeleted, which runs on
     * every removal.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        EventsLogger.default.logEvent("audio_widget_add")
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Sent through LocalBroadcastManager, so only receivers registered with it inside this app
        // process get the update signal.
        val monitoringIntent = Intent(AUDIO_PLAYER_WIDGET_UPDATE_ACTION)
        LocalBroadcastManager.getInstance(context).sendBroadcast(monitoringIntent)
    }

    companion object {
        const val AUDIO_PLAYER_WIDGET_UPDATE_ACTION = "AudioPlayerWidgetReceiver.AUDIO_PLAYER_WIDGET_UPDATE_ACTION"
    }
}
