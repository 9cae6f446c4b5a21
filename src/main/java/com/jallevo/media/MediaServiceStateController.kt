/*
 * Ties a media session's playback to the hosting service's started and foreground states and to a
 * media-style status bar notification. A controller callback on the session feeds each metadata or
 * playback-state change into the shared notification builder, reposts the notification, and moves
 * the service between started, foreground and stopped. Three flags record what has been done, so
 * the start and stop helpers can be called repeatedly and only act on a real transition.
 * handleStartCommand must be driven from the service's start command, and mediaService must be
 * assigned before any transition runs.
 */
package com.jallevo.media

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.session.MediaButtonReceiver

import com.jallevo.media.playback.R
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.utils.SLog
import com.jallevo.utils.ThemeUtils
import com.jallevo.utils.setOnce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

@MediaServiceScope
internal class MediaServiceStateController(
    private val mediaSession: MediaSessionCompat,
    private val statusBarNotifier: StatusBarNotifier,
    private val mediaSessionScope: CoroutineScope,
    @AudioScreen private val audioSessionUiIntent: PendingIntent,
    private val playbackStateStore: PlaybackStateStore
) {

    private val context: Context = statusBarNotifier.context.applicationContext

    /**
     * Assigned by the owning service after construction; every start, stop and foreground call
     * goes through it.
     */
    var mediaService: Service by setOnce()

    /**
     * Set true only when the service enters the foreground, and cleared when the user dismisses
     * the notification; maybePostNotification needs it together with serviceStarted.
     */
    private var showingNotification: Boolean = false
    private var serviceStarted: Boolean = false
    private var serviceInForeground: Boolean = false

    /**
     * Pending five-second re-check from handleStartCommand; any later playback-state change
     * cancels it so the real state decides.
     */
    private var serviceStartStateCheckJob: Job? = null

    private val skipPreviousAction = NotificationCompat.Action(
        R.drawable.ic_skip_previous_rounded_32dp,
        null,
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
    )

    private val playAction = NotificationCompat.Action(
        R.drawable.ic_play_rounded_32dp,
        null,
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY)
    )

    private val pauseAction = NotificationCompat.Action(
        R.drawable.ic_pause_rounded_32dp,
        null,
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
    )

    private val skipToNextAction = NotificationCompat.Action(
        R.drawable.ic_skip_next_rounded_32dp,
        null,
        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
    )

    /**
     * Built lazily because mediaService is not yet assigned while the constructor runs.
     */
    private val startServiceIntent by lazy(LazyThreadSafetyMode.PUBLICATION) { Intent(context, mediaService::class.java) }

    /**
     * setPackage keeps the dismiss broadcast inside this app, and request code 1 with
     * FLAG_UPDATE_CURRENT reuses one PendingIntent for both the swipe-away and the cancel button.
     */
    private val notificationDeleteIntent = PendingIntent.getBroadcast(
        context,
        1,
        Intent(ACTION_DISMISS_MEDIA_NOTIFICATION).setPackage(context.packageName),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Runs on swipe-away or cancel: hides the notification, drops the foreground state and stops
     * the service, in that order, so the removed notification is not reposted.
     */
    private val notificationDeleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == ACTION_DISMISS_MEDIA_NOTIFICATION) {
                showingNotification = false
                statusBarNotifier.removeAllNotifications(R.id.media_session_notification_id)
                stopForeground()
                stopService()
            }
        }
    }

    /**
     * The three actions are added in this order, so indices 0, 1 and 2 are previous, play/pause
     * and next; the compact view and the play/pause swap rely on that order.
     */
    private val notificationBuilder = statusBarNotifier.createBuilder("Background Operations")
        .setVisibility(Notification.VISIBILITY_PUBLIC)
        .setSmallIcon(R.drawable.ic_icon_cloud_player)
        .setColor(ThemeUtils.resolveColorAttribute(statusBarNotifier.context, android.R.attr.colorPrimary))
        .setColorized(true)
        .setShowWhen(false)
        .addAction(skipPreviousAction)
        .addAction(playAction)
        .addAction(skipToNextAction)
        .setDeleteIntent(notificationDeleteIntent)
        .setContentIntent(audioSessionUiIntent)
        .setStyle(MediaStyle().setMediaSession(mediaSession.getSessionToken()).setShowActionsInCompactView(0, 1, 2).setShowCancelButton(true).setCancelButtonIntent(notificationDeleteIntent))

    private val playbackStateCallback = object : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            SLog.v("MediaService", "Metadata changed: $metadata")
            // State is left out, so updateNotificationBuilder reads the current playback state
            // from the controller.
            updateNotificationBuilder(metadata = metadata)
            maybePostNotification()
            playbackStateStore.setMediaId(metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            SLog.v("MediaService", "Playback state changed: $state")
            // Metadata is left out and is read from the controller, so title and art stay as they
            // were.
            updateNotificationBuilder(state.getState())
            maybePostNotification()
            updateServiceForegroundState(state)
            // While playing, the stored position is moved forward by the time since the last
            // update. For example, position 10000 ms with an update at elapsed 5000 ms, read at
            // elapsed 8000 ms, gives 13000 ms.
            val position = state.getPosition().let {
                if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                    it + (SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime())
                } else {
                    it
                }
            }
            playbackStateStore.setPlaybackPosition(
                if (state.getState() != PlaybackStateCompat.STATE_STOPPED) {
                    -9223372036854775807L // always unset the position otherwise
                } else {
                    position
                }
            )
        }

        // The session is gone, so the service is let go whatever the last playback state was.
        override fun onSessionDestroyed() {
            stopForeground()
            stopService()
        }
    }

    init {
        mediaSession.getController().registerCallback(playbackStateCallback)
        // This job never finishes by itself; it ends only when mediaSessionScope is cancelled, and
        // the completion handler then tears down the foreground and started states.
        mediaSessionScope.launch(mediaSessionScope.coroutineContext + Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> { /* no-op */ }
        }.invokeOnCompletion {
            stopForeground()
            stopService()
        }
    }

    private fun maybePostNotification() {
        // Nothing is posted before the service is in the foreground or after it stops or is
        // dismissed, so a late metadata change cannot bring back a dismissed notification.
        if (showingNotification && serviceStarted) {
            val notification = notificationBuilder.build()
            statusBarNotifier.addNotification(R.id.media_session_notification_id, notification)
        }
    }

    /**
     * Also marks the notification as shown, because startForeground has just posted it under the
     * same id.
     */
    private fun startForeground() {
        if (!serviceInForeground) {
            SLog.v("MediaService", "Moving to foreground state.")
            mediaService.startForeground(R.id.media_session_notification_id, notificationBuilder.build())
            serviceInForeground = true
            showingNotification = true
        }
    }

    /**
     * sendStartIntent is false when the call comes from an incoming start command, since the
     * service is already being started. The dismiss receiver is registered here and unregistered
     * in stopService, so the serviceStarted guard keeps the two paired.
     */
    private fun startService(sendStartIntent: Boolean = true) {
        if (!serviceStarted) {
            SLog.v("MediaService", "Moving to started state.")
            if (sendStartIntent){
                ContextCompat.startForegroundService(mediaService, startServiceIntent)
            }
            // 4: register the receiver as not exported.
            ContextCompat.registerReceiver(mediaService, notificationDeleteReceiver, IntentFilter(ACTION_DISMISS_MEDIA_NOTIFICATION), 4)
            serviceStarted = true
        }
    }

    /**
     * DETACH keeps the notification on screen but no longer tied to the service; REMOVE takes it
     * away.
     */
    private fun stopForeground(removeNotification: Boolean = false) {
        if (serviceInForeground) {
            SLog.v("MediaService", "Stopping foreground state.")
            mediaService.stopForeground(
                if (removeNotification) {
                    Service.STOP_FOREGROUND_REMOVE
                } else {
                    Service.STOP_FOREGROUND_DETACH
                }
            )
            serviceInForeground = false
        }
    }

    /**
     * stopSelf is called before the receiver is unregistered. The guard means a second call, for
     * example from the dismiss receiver and then onSessionDestroyed, does nothing.
     */
    private fun stopService() {
        if (serviceStarted) {
            SLog.v("MediaService", "Stopping started state.")
            mediaService.stopSelf()
            serviceStarted = false
            mediaService.unregisterReceiver(notificationDeleteReceiver)
        }
    }

    /**
     * The defaults read the controller's current state and metadata, so callers pass only what
     * changed. The content intent is replaced by the session activity, overriding
     * audioSessionUiIntent.
     */
    @SuppressLint("RestrictedApi")
    private fun updateNotificationBuilder(
        state: Int = mediaSession.getController().getPlaybackState()?.getState() ?: PlaybackStateCompat.STATE_NONE,
        metadata: MediaMetadataCompat? = mediaSession.getController().getMetadata()
    ) {
        val controller = mediaSession.getController()
        val description = metadata?.getDescription()
        notificationBuilder.setContentTitle(description?.getTitle())
            .setContentText(description?.getSubtitle())
            .setSubText(description?.getDescription())
            .setContentIntent(controller.getSessionActivity())

        // Buffering and connecting count as playing, so the button at index 1 shows pause while
        // playback is starting.
        val isPlaying = state == PlaybackStateCompat.STATE_BUFFERING ||
            state == PlaybackStateCompat.STATE_PLAYING ||
            state == PlaybackStateCompat.STATE_CONNECTING

        // Set the action according to the current playback state.
        notificationBuilder.mActions[1] = if (isPlaying) pauseAction else playAction
        notificationBuilder.setLargeIcon(metadata?.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART))
    }

    /**
     * Cancels the pending start check first, so the five-second timer cannot override this newer
     * state.
     */
    private fun updateServiceForegroundState(playbackState: PlaybackStateCompat) {
        serviceStartStateCheckJob?.cancel()
        when (playbackState.getState()) {
            PlaybackStateCompat.STATE_NONE,
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_ERROR -> {
                // The notification is removed for STATE_NONE, or for STOPPED when getActiveQueueItemId() equals
                // QueueItem.UNKNOWN_ID. Otherwise it is detached and stays visible after stop or
                // error.
                stopForeground(playbackState.getState() == PlaybackStateCompat.STATE_NONE || (playbackState.getState() == PlaybackStateCompat.STATE_STOPPED && playbackState.getActiveQueueItemId() == MediaSessionCompat.QueueItem.UNKNOWN_ID.toLong()))
                // The service stops after the foreground state ends, and the session is marked
                // inactive.
                stopService()
                mediaSession.setActive(false)
            }
            // Paused keeps the service started and the notification detached, so playback can
            // resume from it.
            PlaybackStateCompat.STATE_PAUSED -> {
                stopForeground()
                mediaSession.setActive(false)
            }
            else -> {
                // The session is activated before the service starts, and the service is started
                // before it enters the foreground.
                mediaSession.setActive(true)
                startService()
                startForeground()
            }
        }
    }

    /**
     * A service started with startForegroundService must promptly call startForeground, so the
     * foreground state is entered at once. After five seconds the real playback state decides;
     * with no state, only the foreground ends and the service stays started.
     */
    internal fun handleStartCommand(intent: Intent?) {
        startService(sendStartIntent = false)
        startForeground()
        serviceStartStateCheckJob?.cancel()
        serviceStartStateCheckJob = mediaSessionScope.launch {
            delay(5000L) // Five seconds.
            val playbackState = mediaSession.getController().getPlaybackState()
            if (playbackState != null) {
                updateServiceForegroundState(playbackState)
            } else {
                stopForeground()
            }
        }

        // handleIntent returns the key event it dispatched, or null for intents without one, so
        // only real button presses are logged.
        MediaButtonReceiver.handleIntent(mediaSession, intent)?.apply {
            SLog.v("MediaService", "Received media button event: $this.")
        }
    }

    companion object {
        private const val ACTION_DISMISS_MEDIA_NOTIFICATION = "com.jallevo.media.playback.ACTION_DISMISS_MEDIA_NOTIFICATION"
    }
}
