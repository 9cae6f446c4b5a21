/*
 * Dependency-injection bindings for media playback in a user scope: a per-account media cache, the
 * content source loader, the streaming API and the content-link type adapter. The cache is tied to
 * the scope's disposable, so it is released when that disposable is disposed.
 */
package com.jallevo.source;

import android.content.Context;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.MediaSource;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapters;
import com.jallevo.utils.CompositeDisposable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import kotlin.Unit;

public abstract class MediaSourceModule {
    /**
     * Eviction limit in bytes for each account's cache: 200,000,000 bytes, about 200 MB.
     */
    private static final int MAX_MEDIA_CACHE_SIZE = 200000000;
    public static final Companion Companion = new Companion();

    @UserScope
    public abstract MediaSource.Factory bindMediaSourceFactory$playback_release(PCloudMediaSourceFactory pCloudMediaSourceFactory);

    public static final class Companion {
        private Companion() {
        }

        @UserScope
        public final Cache bindMediaCache(@Global Context context, AccountEntry entry, @UserScope CompositeDisposable disposable) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(entry, "entry");
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            // One directory per account under the app cache dir, named from the location id and
            // the account id; location 1 with account 42 gives media/1-42. The mkdirs result is
            // not checked, so a directory that already exists needs no special case.
            File cacheDir = new File(context.getCacheDir(), "media/" + entry.location().getId() + '-' + entry.id());
            cacheDir.mkdirs();
            // The evictor removes least recently used content once the cache exceeds
            // MAX_MEDIA_CACHE_SIZE. A SimpleCache holds its directory exclusively, so another
            // instance on the same folder cannot be opened until this one is released.
            final SimpleCache mediaCache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(MediaSourceModule.MAX_MEDIA_CACHE_SIZE));
            // Release the cache when the user scope is disposed
            disposable.plusAssign(() -> {
                mediaCache.release();
                return Unit.INSTANCE;
            });
            return mediaCache;
        }

        @UserScope
        public final MediaContentSourceLoader provideMediaContentSourceLoader$playback_release(DefaultMediaContentSourceLoader delegate) {
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            // Callers receive the default loader wrapped in FilteringMediaContentSourceLoader
            // rather than the default loader itself.
            return new FilteringMediaContentSourceLoader(delegate);
        }

        @UserScope
        public final MediaStreamApi provideMediaStreamApi$playback_release(ApiComposer composer) {
            Intrinsics.checkNotNullParameter(composer, "composer");
            // The composer builds the implementation from the MediaStreamApi interface, and a null
            // result fails the non-null check.
            MediaStreamApi compose = composer.compose(MediaStreamApi.class);
            Intrinsics.checkNotNullExpressionValue(compose, "compose(...)");
            return compose;
        }

        @TypeAdapters
        public final TypeAdapter<?> provideContentLinkMediaContentSourceTypeAdapter() {
            // Returns the shared adapter singleton, contributed under the TypeAdapters annotation.
            return ContentLinkMediaContentSourceTypeAdapter.INSTANCE;
        }
    }
}
