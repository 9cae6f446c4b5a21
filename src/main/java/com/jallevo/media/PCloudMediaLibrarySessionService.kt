/*
 * Hosts the media library session for playback. On creation, dependency injection calls the
 * injected initialize. That method builds the session around the injected player and library
 * callback, installs the notification provider and registers a stop-the-service block with the
 * disposable. A bind with the browser-service action returns a custom controller binder and adds
 * the session by hand; other binds go to the base service. Teardown cancels the scope, drops
 * browser subscriptions, then releases the session and the player, each step guarded.
 */
package com.jallevo.media

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import com.jallevo.media.browser.MediaBrowserLoader
import com.jallevo.media.browser.MediaBrowserTracker
import com.jallevo.media.playback.R
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.SLog
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Set
import javax.inject.Inject

internal class PCloudMediaLibrarySessionService : MediaLibraryService() {

    /**
     * The lateinit fields are set only by the injected initialize, so a call that reads them
     * before onCreate finishes throws.
     */
    private lateinit var mediaSessionScope: CoroutineScope

    private lateinit var mediaPlayer: SessionPlayer

    private lateinit var mediaSession: MediaLibrarySession

    private lateinit var mediaSessionPlaylistController: MediaSessionPlaylistController

    private lateinit var mediaBrowserTracker: MediaBrowserTracker

    internal fun initialize() {
        AndroidInjection.inject(this)
    }

    /**
     * The JvmName gives this internal method a fixed JVM name, apart from the no-argument
     * initialize.
     */
    @Inject
    @JvmName("initialize\$playback_release")
    internal fun initialize(mediaSessionScope: CoroutineScope,
            @AudioScreen sessionUiIntent: PendingIntent,
            mediaPlayer: SessionPlayer,
            disposable: CompositeDisposable,
            mediaBrowserLoader: MediaBrowserLoader,
            mediaBrowserTracker: MediaBrowserTracker,
            playbackStateStore: PlaybackStateStore,
            mediaSessionPlaylistController: MediaSessionPlaylistController,
            @MediaSessionListeners
            mediaSessionListeners: Set<@JvmSuppressWildcards MediaSessionListener>) {
        this.mediaSessionScope = mediaSessionScope
        this.mediaPlayer = mediaPlayer
        this.mediaSessionPlaylistController = mediaSessionPlaylistController
        this.mediaBrowserTracker = mediaBrowserTracker
        // The player, callback, playlist controller and scope handed to the session are the same
        // objects kept in the fields above.
        mediaSession = MediaLibrarySession.Builder(this,
                mediaPlayer,
                PCloudMediaSessionLibraryCallback(mediaBrowserLoader,
                        mediaBrowserTracker,
                        mediaSessionPlaylistController,
                        playbackStateStore,
                        mediaSessionScope))
                .setSessionActivity(sessionUiIntent)
                .build()

        // Uses a fixed notification id and channel title instead of the provider's defaults.
        val notificationProvider = DefaultMediaNotificationProvider.Builder(this)
                .setNotificationId(R.id.media_session_notification_id)
                .setChannelName(R.string.title_background_operations)
                .build()
        notificationProvider.setSmallIcon(R.drawable.ic_icon_cloud_player)
        setMediaNotificationProvider(notificationProvider)

        // Registers a block with the disposable that removes the foreground notification and stops
        // the service.
        disposable += {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            stopSelf()
        }

        // Each listener gets the token in its own coroutine on the session scope, so onDestroy
        // cancels any still running.
        mediaSessionListeners.forEach { mediaSessionAction ->
            mediaSessionScope.launch { mediaSessionAction.onMediaSessionCreated(mediaSession.token) }
        }
    }

    /**
     * Every controller gets the one shared session.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession {
        return mediaSession
    }

    override fun onBind(intent: Intent?): IBinder? {
        val binder = when (intent?.action) {
            "com.jallevo.media.PCloudMediaBrowserService" -> {
                // A new controller binder is built on each such bind.
                val audioSessionController = DefaultAudioSessionController(
                        mediaSession, mediaSessionPlaylistController)
                // This path skips super.onBind, so the session is added here instead, only once.
                if (!isSessionAdded(mediaSession)) {
                    addSession(mediaSession)
                }
                audioSessionController.asBinder()
            }

            else -> {
                super.onBind(intent)
            }
        }

        if (binder != null) {
            SLog.v("MediaService", "Service bound with ${intent?.action} action.")
        }
        return binder
    }

    override fun onCreate() {
        SLog.v("MediaService", "Creating service.")
        super.onCreate()
        initialize()
    }

    override fun onDestroy() {
        SLog.v("MediaService", "Destroying service.")
        // Each step is wrapped so that a failure or an unset field doesn't skip the later releases
        // or super.onDestroy. The scope is cancelled first so launched work stops before the
        // session and player are released.
        runCatching { mediaSessionScope.cancel() }
        runCatching { mediaBrowserTracker.unsubscribeAll() }
        runCatching { mediaSession.release() }
        runCatching { mediaPlayer.release() }
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Returning false for the browser action means onRebind is not called for it.
        val rebindEnabled = when (intent?.action) {
            "com.jallevo.media.PCloudMediaBrowserService" -> {
                false
            }

            else -> {
                super.onUnbind(intent)
            }
        }
        SLog.v("MediaService", "Service unbound with ${intent?.action} action.")
        return rebindEnabled
    }
}
