package com.jallevo.media;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.r;
import androidx.media3.exoplayer.source.m;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.utils.Threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AudioAttributes;
import unnamed.CompletableJob;
import unnamed.CoroutineScope;
import unnamed.CoroutineScopeKt;
import unnamed.DefaultConstructorMarker;
import unnamed.ExecutorsKt;
import unnamed.Intrinsics;
import unnamed.Player;
import unnamed.Unit;
import unnamed.adf;

/**
 * Both the playlist controller and player bindings are in MediaServiceScope.
 */
public abstract class PCloudMediaBrowserServiceModule {

    public static final Companion Companion = new Companion(null);

    @MediaServiceScope
    public abstract MediaSessionPlaylistController bindMediaSessionPlaylistController$playback_release(
            DefaultMediaSessionPlaylistController controller);

    @MediaServiceScope
    public abstract Player bindPlayer$playback_release(ExoPlayer player);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The player is configured before it is returned, so every consumer starts from the same
         * settings.
         */
        @MediaServiceScope
        public final ExoPlayer provideExoPlayer(@Global Context context, m.a mediaSourceFactory) {
            Intrinsics.h(context, "context");
            Intrinsics.h(mediaSourceFactory, "mediaSourceFactory");
            r player = new r.a(context)
                    .b(mediaSourceFactory)
                    .c(5000L)
                    .a();
            player.h1(true);
            player.L(new AudioAttributes.e().g(1).c(2).a(), true);
            player.i1(2);
            Intrinsics.g(player, "apply(...)");
            return player;
        }

        @MediaServiceScope
        public final CoroutineScope provideMediaSessionScope() {
            // All coroutines in the session scope run on this one named thread.
            final ExecutorService executorService =
                    Executors.newSingleThreadExecutor(Threads.createThreadFactory("Media Service Worker"));
            CompletableJob job = adf.b(null, 1, null);
            // The worker thread is stopped once the session scope's job completes.
            job.invokeOnCompletion(throwable -> {
                provideMediaSessionScope$lambda$0$0(executorService, throwable);
                return Unit.a;
            });
            Intrinsics.e(executorService);

            // The scope's context pairs the job with a dispatcher over the executor, so ending the
            // job also shuts the executor down.
            return CoroutineScopeKt.a(job.plus(ExecutorsKt.b(executorService)));
        }

        private static final Unit provideMediaSessionScope$lambda$0$0(ExecutorService executorService, Throwable e) {
            // shutdown lets already queued tasks finish but accepts no new ones.
            executorService.shutdown();
            return Unit.a;
        }
    }
}
