/*
 * Runs the media playback service and connects its player to a media session. On creation,
 * AndroidInjection.inject calls the @Inject initialize method, which stores the dependencies,
 * publishes the session token and hooks the ExoPlayer into the MediaSessionCompat through a
 * MediaSessionConnector. Only after that does onCreate start playlist loading. Binding is chosen
 * by intent action: the private playback interface gets a LegacyAudioSessionController binder, the
 * standard browser interface goes to the superclass, and anything else gets null. Start commands
 * go to the state controller, and onDestroy cancels the coroutine scope before releasing the
 * session and player.
 */
package com.jallevo.media

import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media3.session.SessionToken
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector.CustomActionProvider
import com.jallevo.media.browser.CustomActionHandler
import com.jallevo.media.browser.CustomActionHandlers
import com.jallevo.media.browser.MediaBrowserLoader
import com.jallevo.media.browser.MediaBrowserTracker
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.SLog
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch
import javax.inject.Inject

class PCloudMediaBrowserService : MediaBrowserLoaderService() {
    /**
     * The lateinit fields are set only by the injected initialize, so any access before injection
     * throws.
     */
    private lateinit var mediaSession: MediaSessionCompat

    private lateinit var mediaPlayer: Player

    private lateinit var mediaSessionPlaylistController: MediaSessionPlaylistController

    private lateinit var mediaServiceStateController: MediaServiceStateController

    /**
     * Keeps the connector built during initialize.
     */
    private var mediaSessionConnector: MediaSessionConnector? = null

    /**
     * The order matters here: the playlist controller is lateinit and exists only after
     * initialize() has run the injection.
     */
    override fun onCreate() {
        SLog.v(TAG, "Creating service.")
        super.onCreate()
        initialize()
        mediaSessionPlaylistController.startLoadingPlaylist()
    }

    internal fun initialize() {
        AndroidInjection.inject(this)
    }

    /**
     * Dagger calls this during AndroidInjection.inject as method injection. Some dependencies go
     * into inherited properties of MediaBrowserLoaderService rather than fields of this class.
     */
    @Inject
    @JvmName("initialize\$playback_release")
    internal fun initialize(
            mediaSession: MediaSessionCompat,
            mediaSessionScope: CoroutineScope,
            mediaPlayer: Player,
            disposable: CompositeDisposable,
            mediaBrowserLoader: MediaBrowserLoader,
            mediaBrowserTracker: MediaBrowserTracker,
            mediaServiceStateController: MediaServiceStateController,
            mediaSessionPlaylistController: MediaSessionPlaylistController,
            mediaMetadataProvider: PCloudMediaMetadataProvider,
            playbackStateStore: PlaybackStateStore,
            @CustomActionProviders customActionProviders: MutableSet<CustomActionProvider>,
            @CustomActionHandlers customActionHandler: CustomActionHandler,
            @MediaSessionListeners mediaSessionListeners: MutableSet<MediaSessionListener>,
    ) {
        this.mediaSession = mediaSession
        this.mediaPlayer = mediaPlayer
        this.mediaServiceStateController = mediaServiceStateController
        this.mediaSessionPlaylistController = mediaSessionPlaylistController

        this.mediaBrowserLoader = mediaBrowserLoader
        this.mediaBrowserTracker = mediaBrowserTracker
        this.mediaSessionScope = mediaSessionScope
        this.customActionsHandler = customActionHandler

        // Gives the state controller a reference back to this service.
        mediaServiceStateController.mediaService = this

        // MediaBrowserServiceCompat needs this token before browser clients can connect to the
        // session.
        sessionToken = mediaSession.sessionToken

        // On disposal, leave the foreground state, remove the notification and stop the service.
        disposable += {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }

        // Connect the player and its helpers to the media session.
        MediaSessionConnector(mediaSession).also {
            it.setQueueNavigator(PCloudTimelineQueueNavigator(mediaSession))
            it.setPlayer(mediaPlayer)
            it.setErrorMessageProvider(PlaybackStateErrorAdapter(this).asExoPlayerErrorMessageProvider())
            // Assigning the connector clears the provider's cached album art. The provider later
            // uses it to refresh metadata once art has loaded, and it dereferences it with !!, so
            // it must be set before any load completes.
            mediaMetadataProvider.connector = it
            it.setMediaMetadataProvider(mediaMetadataProvider)
            it.setPlaybackPreparer(
                    PCloudPlaybackPreparer(
                            mediaSessionScope,
                            mediaPlayer,
                            mediaSessionPlaylistController,
                            playbackStateStore
                    )
            )
            // Spreads the injected set into the vararg parameter, so the providers follow the
            // set's iteration order.
            it.setCustomActionProviders(*customActionProviders.toTypedArray())
            mediaSessionConnector = it
        }

        // Each listener gets its own coroutine in the session scope, which awaits the future from
        // createSessionToken. Cancelling that scope in onDestroy also stops any of these
        // coroutines that are still pending.
        mediaSessionListeners.forEach { listener ->
            mediaSessionScope.launch { listener.onMediaSessionCreated(SessionToken.createSessionToken(this@PCloudMediaBrowserService, mediaSession.sessionToken).await()) }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        val binder = when (intent.action) {
            // A new controller binder is built for every bind with this action.
            PLAYBACK_INTERFACE -> LegacyAudioSessionController(this, mediaSession, mediaPlayer,
                                                                mediaSessionPlaylistController)
                    .asBinder()
            MediaBrowserServiceCompat.SERVICE_INTERFACE -> super.onBind(intent)
            else -> null
        }

        // Actions that match neither branch are not logged and return null.
        if (binder != null) {
            SLog.v(TAG, "Service bound with ${intent.action} action.")
        }

        return binder
    }

    override fun onUnbind(intent: Intent): Boolean {
        SLog.v(TAG, "Service unbound for ${intent.action} action.")
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mediaServiceStateController.handleStartCommand(intent)
        // START_NOT_STICKY means the system does not recreate the service after killing it, unless
        // start intents are still pending.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        SLog.v(TAG, "Destroying service.")
        // Cancelling the scope first stops its coroutines before the session and player they use
        // are released. It also ends the metadata provider's watcher job, which cancels any album
        // art load.
        mediaSessionScope.cancel()
        mediaSession.release()
        mediaPlayer.release()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "MediaService"

        /**
         * An intent with this action gets the legacy controller binder in onBind.
         */
        const val PLAYBACK_INTERFACE = "com.jallevo.media.PCloudMediaBrowserService"

    }
}
