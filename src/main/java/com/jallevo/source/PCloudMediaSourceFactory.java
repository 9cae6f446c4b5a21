/*
 * Media3 MediaSource factory that turns a MediaItem into a playable source by handing it to a
 * switching factory. The MediaContentSourceLoader picks a MediaContentSource for the item, the
 * item is rebuilt with that source's URI, and one of four inner factories builds the actual
 * source. HLS links go to an HLS factory. Local and remote content URIs go to progressive
 * factories that read through the ContentLoader under different cache policies, and the remaining
 * links go to a progressive factory that reads over OkHttp through the media cache. Every inner
 * factory is created lazily on first use, and the four configuration setters forward their values
 * to those four factories.
 */
package com.jallevo.source;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.CachePolicy;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.media.ContentLoaderDataSource;

import kotlin.NoWhenBranchMatchedException;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import kotlin.jvm.internal.Intrinsics;
import dagger.Lazy;
import kotlin.LazyKt;
import androidx.media3.common.MediaItem;
import okhttp3.Call;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.extractor.text.SubtitleParser;

public final class PCloudMediaSourceFactory implements MediaSource.Factory {

    /**
     * Each Kotlin lazy below runs its initializer once, on the first getValue(), in the default
     * synchronized mode, so the injected Lazy dependencies are not resolved until a factory is
     * actually needed.
     */
    private final kotlin.Lazy<CacheDataSource.Factory> httpDataSourceFactory$delegate;
    private final kotlin.Lazy<ProgressiveMediaSource.Factory> localContentMediaSourceFactory$delegate;
    private final kotlin.Lazy<ProgressiveMediaSource.Factory> remoteContentMediaSourceFactory$delegate;
    private final kotlin.Lazy<ProgressiveMediaSource.Factory> streamingLinkMediaSourceFactory$delegate;
    private final kotlin.Lazy<MediaSource.Factory> hlsMediaSourceFactory$delegate;
    private final kotlin.Lazy<SwitchingMediaSource.Factory> mediaContentSourcesMediaSourceFactory$delegate;

    private final MediaContentSourceLoader mediaContentSourceLoader;
    /**
     * Used only to build the supported-format filters handed to the switching factory.
     */
    private final RenderersFactory renderersFactory;
    private final Lazy<Call.Factory> okHttpClientProvider;
    private final Lazy<Cache> mediaCache;

    /**
     * Entry point used by injection: it builds the renderers factory from the context, and the
     * context itself is not kept by the instance.
     */
    public PCloudMediaSourceFactory(@Global Context context,
                                    MediaContentSourceLoader mediaContentSourceLoader,
                                    Lazy<Call.Factory> okHttpClientProvider,
                                    Lazy<Cache> mediaCache,
                                    Lazy<ContentLoader> contentLoader) {
        this(
                createRenderersFactory(context),
                mediaContentSourceLoader,
                okHttpClientProvider,
                mediaCache,
                contentLoader
        );
    }

    /**
     * Stores the dependencies and sets up the lazy delegates; nothing is taken from the injected
     * Lazy values until one of the getters below runs.
     */
    private PCloudMediaSourceFactory(RenderersFactory renderersFactory,
                                     MediaContentSourceLoader mediaContentSourceLoader,
                                     Lazy<Call.Factory> okHttpClientProvider,
                                     Lazy<Cache> mediaCache,
                                     Lazy<ContentLoader> contentLoader) {
        this.renderersFactory = renderersFactory;
        this.mediaContentSourceLoader = mediaContentSourceLoader;
        this.okHttpClientProvider = okHttpClientProvider;
        this.mediaCache = mediaCache;

        // Shared HTTP path: a CacheDataSource with an OkHttp upstream, so streaming links and HLS
        // both read through the media cache before the network and share one client and one cache.
        // Both okHttpClientProvider.get() and mediaCache.get() run here on first use.
        httpDataSourceFactory$delegate = LazyKt.lazy(() -> {
            CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory();
            dataSourceFactory.setUpstreamDataSourceFactory(
                    new OkHttpDataSource.Factory(okHttpClientProvider.get())
            );
            dataSourceFactory.setCache(mediaCache.get());
            return dataSourceFactory;
        });
        // Local content reads only what the ContentLoader already holds (CACHE_ONLY), while remote
        // content below may read and write the cache (ALLOW_READ_WRITE); the two factories differ
        // only in this policy.
        localContentMediaSourceFactory$delegate = LazyKt.lazy(() -> {
            ContentLoaderDataSource.Factory contentLoaderDataSourceFactory =
                    new ContentLoaderDataSource.Factory(contentLoader.get(), CachePolicy.CACHE_ONLY);
            DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
            // Constant-bitrate seeking lets the extractor seek in files that have no seek index by
            // assuming a constant bitrate; all three progressive factories enable it.
            factory.setConstantBitrateSeekingEnabled(true);

            return new ProgressiveMediaSource.Factory(contentLoaderDataSourceFactory, factory);
        });
        remoteContentMediaSourceFactory$delegate = LazyKt.lazy(() -> {
            ContentLoaderDataSource.Factory dataSourceFactory =
                    new ContentLoaderDataSource.Factory(contentLoader.get(), CachePolicy.ALLOW_READ_WRITE);
            DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
            factory.setConstantBitrateSeekingEnabled(true);
            return new ProgressiveMediaSource.Factory(dataSourceFactory, factory);
        });
        // Calling getHttpDataSourceFactory() inside this lambda means that building this factory
        // also creates the shared HTTP factory, and the HLS factory below does the same.
        streamingLinkMediaSourceFactory$delegate = LazyKt.lazy(
                () -> {
                    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                    extractorsFactory.setConstantBitrateSeekingEnabled(true);
                    return new ProgressiveMediaSource.Factory(
                            getHttpDataSourceFactory(),
                            extractorsFactory
                    );
                }
        );
        hlsMediaSourceFactory$delegate = LazyKt.lazy(() -> {
            return new HlsMediaSource.Factory(getHttpDataSourceFactory());
        });
        // The switching factory receives a function that builds a new supported-format filter from
        // the renderers factory, the content source loader, and a callback that builds the source
        // for whichever content source is chosen.
        mediaContentSourcesMediaSourceFactory$delegate = LazyKt.lazy(
                () -> {
                    return new SwitchingMediaSource.Factory(
                            () -> SupportedFormatFilter.Companion.invoke(renderersFactory),
                            mediaContentSourceLoader,
                            (mediaItem, contentSource) -> {
                                // The URI is resolved before a factory is chosen, so an Invalid
                                // link fails here with IllegalArgumentException and never reaches
                                // the IllegalStateException branch in resolveMediaSourceFactory.
                                final Uri uri = PCloudMediaSourceFactoryKt.getResolvedContentUri(contentSource);
                                // The item is copied with only its URI replaced, so its other
                                // fields reach the inner factory. For example, an HLS link becomes
                                // an item whose URI is parsed from the link's best URL, and the
                                // HLS factory builds it.
                                MediaItem item = mediaItem.buildUpon()
                                        .setUri(uri)
                                        .build();
                                return resolveMediaSourceFactory(contentSource).createMediaSource(
                                        item
                                );
                            }
                    );
                }
        );
    }

    @Override
    public @C.ContentType int[] getSupportedTypes() {
        // Only CONTENT_TYPE_OTHER is reported, because HLS is chosen here from the resolved
        // content source and not from the item's type. Callers that select factories by type
        // therefore see this factory as handling only that type.
        return new int[]{C.CONTENT_TYPE_OTHER};
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        // Every item goes through the switching factory; the inner factories are reached only
        // through its callback.
        return getMediaContentSourcesMediaSourceFactory().createMediaSource(mediaItem);
    }

    @Override
    public PCloudMediaSourceFactory setCmcdConfigurationFactory(
            CmcdConfiguration.Factory cmcdConfigurationFactory) {
        // Forwarded to the four factories that build sources. Calling any of these setters creates
        // all four lazies, and with them the ContentLoader, the OkHttp client and the media cache.
        getLocalContentMediaSourceFactory().setCmcdConfigurationFactory(
                cmcdConfigurationFactory
        );
        getRemoteContentMediaSourceFactory().setCmcdConfigurationFactory(
                cmcdConfigurationFactory
        );
        getHlsMediaSourceFactory().setCmcdConfigurationFactory(
                cmcdConfigurationFactory
        );
        getStreamingLinkMediaSourceFactory().setCmcdConfigurationFactory(
                cmcdConfigurationFactory
        );

        return this;
    }

    @Override
    public PCloudMediaSourceFactory setDrmSessionManagerProvider(
            DrmSessionManagerProvider drmSessionManagerProvider) {
        // As with the CMCD setter, each of the four source-building factories receives the same
        // provider instance.
        getLocalContentMediaSourceFactory().setDrmSessionManagerProvider(
                drmSessionManagerProvider
        );
        getRemoteContentMediaSourceFactory().setDrmSessionManagerProvider(
                drmSessionManagerProvider
        );
        getHlsMediaSourceFactory().setDrmSessionManagerProvider(
                drmSessionManagerProvider
        );
        getStreamingLinkMediaSourceFactory().setDrmSessionManagerProvider(
                drmSessionManagerProvider
        );

        return this;
    }

    @Override
    public PCloudMediaSourceFactory setLoadErrorHandlingPolicy(
            LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        // Applied to all four inner factories, so load errors are handled the same way whichever
        // content source was chosen.
        getLocalContentMediaSourceFactory().setLoadErrorHandlingPolicy(
                loadErrorHandlingPolicy
        );
        getRemoteContentMediaSourceFactory().setLoadErrorHandlingPolicy(
                loadErrorHandlingPolicy
        );
        getHlsMediaSourceFactory().setLoadErrorHandlingPolicy(
                loadErrorHandlingPolicy
        );
        getStreamingLinkMediaSourceFactory().setLoadErrorHandlingPolicy(
                loadErrorHandlingPolicy
        );
        return this;
    }

    @Override
    public PCloudMediaSourceFactory setSubtitleParserFactory(
            SubtitleParser.Factory subtitleParserFactory) {
        // Every content type, HLS included, uses the same subtitle parser factory.
        getLocalContentMediaSourceFactory().setSubtitleParserFactory(
                subtitleParserFactory
        );
        getRemoteContentMediaSourceFactory().setSubtitleParserFactory(
                subtitleParserFactory
        );
        getHlsMediaSourceFactory().setSubtitleParserFactory(subtitleParserFactory);
        getStreamingLinkMediaSourceFactory().setSubtitleParserFactory(
                subtitleParserFactory
        );
        return this;
    }

    /**
     * Each getter returns its lazy's value, creating the factory on the first call and returning
     * the same instance afterwards.
     */
    private CacheDataSource.Factory getHttpDataSourceFactory() {
        return httpDataSourceFactory$delegate.getValue();
    }

    private ProgressiveMediaSource.Factory getLocalContentMediaSourceFactory() {
        return localContentMediaSourceFactory$delegate.getValue();
    }

    private ProgressiveMediaSource.Factory getRemoteContentMediaSourceFactory() {
        return remoteContentMediaSourceFactory$delegate.getValue();
    }

    private ProgressiveMediaSource.Factory getStreamingLinkMediaSourceFactory() {
        return streamingLinkMediaSourceFactory$delegate.getValue();
    }

    private MediaSource.Factory getHlsMediaSourceFactory() {
        return hlsMediaSourceFactory$delegate.getValue();
    }

    private SwitchingMediaSource.Factory getMediaContentSourcesMediaSourceFactory() {
        return mediaContentSourcesMediaSourceFactory$delegate.getValue();
    }

    /**
     * Maps the chosen content source to the factory that builds it, by subtype. LegacyHLS and HLS
     * go to the HLS factory, and Local and Remote URIs go to the ContentLoader factories with
     * their cache policies. MP4, MP3, Other and Original links go to the shared HTTP progressive
     * factory.
     */
    private MediaSource.Factory resolveMediaSourceFactory(MediaContentSource contentSource) {
        if (contentSource instanceof MediaContentSource.ContentLink.LegacyHLS ||
            contentSource instanceof MediaContentSource.ContentLink.HLS
        ) {
            return getHlsMediaSourceFactory();
        } else if (contentSource instanceof MediaContentSource.ContentUri.Local) {
            return getLocalContentMediaSourceFactory();
        } else if (contentSource instanceof MediaContentSource.ContentUri.Remote) {
            return getRemoteContentMediaSourceFactory();
        } else if (contentSource instanceof MediaContentSource.ContentLink.MP4 ||
                   contentSource instanceof MediaContentSource.ContentLink.MP3 ||
                   contentSource instanceof MediaContentSource.ContentLink.Other ||
                   contentSource instanceof MediaContentSource.ContentLink.Original
        ) {
            return getStreamingLinkMediaSourceFactory();
        } else if (Intrinsics.areEqual(
                contentSource,
                MediaContentSource.ContentLink.Invalid.INSTANCE
        )) {
            throw new IllegalStateException();
        } else {
            // Any other subtype throws NoWhenBranchMatchedException, so a new MediaContentSource
            // subtype must be added here before it can play.
            throw new NoWhenBranchMatchedException();
        }
    }

    // Renderers factory with decoder fallback enabled, used to check which formats can be played.
    private static RenderersFactory createRenderersFactory(Context context) {
        DefaultRenderersFactory factory = new DefaultRenderersFactory(context);
        // Decoder fallback lets a renderer try a lower-priority decoder when initialising the
        // preferred one fails.
        factory.setEnableDecoderFallback(true);
        return factory;
    }

}
