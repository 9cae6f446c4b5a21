/*
 * Dagger bindings for the media service: MediaSessionPlaylistController maps to
 * DefaultMediaSessionPlaylistController, and Player maps to ExoPlayer, both under
 * MediaServiceScope. The Companion builds a configured ExoPlayer, a compat media session whose
 * activity is the given intent, and a coroutine scope tied to one worker thread.
 */
package com.jallevo.media;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.utils.Threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.media3.common.AudioAttributes;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.ExecutorsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.Player;
import kotlin.Unit;
import kotlinx.coroutines.SupervisorKt;

public abstract class PCloudMediaBrowserServiceModule {

    public static final Companion Companion = new Companion(null);

    @MediaServiceScope
    public abstract MediaSessionPlaylistController bindMediaSessionPlaylistController$playback_release(
            DefaultMediaSessionPlaylistController controller);

    /**
     * Code that asks for a Player gets the ExoPlayer that provideExoPlayer builds.
     */
    @MediaServiceScope
    public abstract Player bindPlayer$playback_release(ExoPlayer player);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @MediaServiceScope
        public final ExoPlayer provideExoPlayer(@Global Context context, MediaSource.Factory mediaSourceFactory) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(mediaSourceFactory, "mediaSourceFactory");
            // The seek-back step is 5000 ms, so each seek back moves 5 seconds.
            ExoPlayer player = new ExoPlayer.Builder(context)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setSeekBackIncrementMs(5000L)
                    .build();
            // Pauses on the platform's audio-becoming-noisy event, such as headphones being
            // unplugged.
            player.setHandleAudioBecomingNoisy(true);
            // The true flag lets the player manage audio focus itself.
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(2).build(), true);
            player.setWakeMode(2);
            Intrinsics.checkNotNullExpressionValue(player, "apply(...)");
            return player;
        }

        /**
         * The compat session of the MediaBrowserServiceCompat form of the service; its session
         * activity is the given UI intent.
         */
        @MediaServiceScope
        public final android.support.v4.media.session.MediaSessionCompat provideMediaSession(
                @Global Context context, android.app.PendingIntent sessionUiIntent) {
            android.support.v4.media.session.MediaSessionCompat session =
                    new android.support.v4.media.session.MediaSessionCompat(context, "PCloudMediaBrowserService");
            session.setSessionActivity(sessionUiIntent);
            return session;
        }

        @MediaServiceScope
        public final CoroutineScope provideMediaSessionScope() {
            // Each call makes its own single-thread executor and job, so coroutines in the
            // returned scope run on that one thread; whether callers share it depends on
            // MediaServiceScope.
            final ExecutorService executorService =
                    Executors.newSingleThreadExecutor(Threads.createThreadFactory("Media Service Worker"));
            // This is a SupervisorJob, so a failing child coroutine does not cancel the scope or
            // its other children.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            // The worker thread is stopped once the session scope's job completes.
            job.invokeOnCompletion(throwable -> {
                provideMediaSessionScope$lambda$0$0(executorService, throwable);
                return Unit.INSTANCE;
            });
            Intrinsics.checkNotNull(executorService);

            // The scope's context joins the job with a dispatcher over the executor. Cancelling
            // this scope completes the job and so triggers the shutdown above.
            return CoroutineScopeKt.CoroutineScope(job.plus(ExecutorsKt.from(executorService)));
        }

        private static final Unit provideMediaSessionScope$lambda$0$0(ExecutorService executorService, Throwable e) {
            // shutdown lets tasks already queued finish but accepts no new ones.
            executorService.shutdown();
            return Unit.INSTANCE;
        }
    }
}
