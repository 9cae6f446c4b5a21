/*
 * MediaSource.Factory whose sources are IteratingMediaSource instances, all sharing one suspending
 * source factory and one TrackFormatsSupportFilter. Renderer capabilities come from a supplier, by
 * default built from a DefaultRenderersFactory through DownloadHelper. Both the filter and the
 * capability list are created lazily, so no renderer is queried until the filter first runs. The
 * filter accepts a period only when every format in its track groups is handled by each renderer
 * of its track type, and otherwise throws. The DRM and load error policy setters keep no state and
 * return the factory.
 */
package com.jallevo.source;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackGroupArray;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StreamingMediaSourceFactory implements MediaSource.Factory {

    private final Lazy<TrackFormatsSupportFilter> mediaPeriodSelector;

    private final Function2<MediaItem, Continuation<? super Result<? extends MediaSource>>, Object> mediaSourceFactory;

    private final Function0<List<RendererCapabilities>> rendererCapabilities;

    public static final Companion Companion = new Companion(null);

    public StreamingMediaSourceFactory(@NonNull Context context,
                                       @NonNull Function2<? super MediaItem, ? super Continuation<? super Result<? extends MediaSource>>, ? extends Object> mediaSourceFactory) {
        // Uses a DefaultRenderersFactory for the given context as the source of renderer
        // capabilities.
        this(Objects.requireNonNull(mediaSourceFactory), new DefaultRenderersFactory(context));
    }

    public StreamingMediaSourceFactory(@NonNull Function2<? super MediaItem, ? super Continuation<? super Result<? extends MediaSource>>, ? extends Object> mediaSourceFactory,
                                       @NonNull RenderersFactory renderersFactory) {
        // The supplier asks DownloadHelper for the factory's renderer capabilities each time it is
        // invoked; the filter's own Lazy keeps the first successful result.
        this(Objects.requireNonNull(mediaSourceFactory), () ->
                ArraysKt.toList(DownloadHelper.getRendererCapabilities(Objects.requireNonNull(renderersFactory))));
    }

    public StreamingMediaSourceFactory(@NonNull Function2<? super MediaItem, ? super Continuation<? super Result<? extends MediaSource>>, ? extends Object> mediaSourceFactory,
                                       @NonNull Function0<? extends List<? extends RendererCapabilities>> rendererCapabilities) {
        this.mediaSourceFactory = (Function2<MediaItem, Continuation<? super Result<? extends MediaSource>>, Object>) (Function2) Objects.requireNonNull(mediaSourceFactory);
        this.rendererCapabilities = (Function0<List<RendererCapabilities>>) (Function0) Objects.requireNonNull(rendererCapabilities);
        // Built on the first createMediaSource call and then reused by every source this factory
        // makes.
        this.mediaPeriodSelector = LazyKt.lazy(() -> new TrackFormatsSupportFilter(this.rendererCapabilities));
    }

    private TrackFormatsSupportFilter getMediaPeriodSelector() {
        return mediaPeriodSelector.getValue();
    }

    @Override
    public int[] getSupportedTypes() {
        // Only C.CONTENT_TYPE_OTHER is reported as supported.
        return SUPPORTED_TYPES;
    }

    @Override
    public StreamingMediaSourceFactory setDrmSessionManagerProvider(@NonNull DrmSessionManagerProvider drmSessionManagerProvider) {
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(@NonNull LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        return this;
    }

    @NonNull
    @Override
    public MediaSource createMediaSource(@NonNull MediaItem mediaItem) {
        // Each call builds a new source but hands it the same source factory and the same selector
        // instance.
        return new IteratingMediaSource(
                Objects.requireNonNull(mediaItem),
                mediaSourceFactory,
                getMediaPeriodSelector()
        );
    }

    private static final int[] SUPPORTED_TYPES = new int[]{
            C.CONTENT_TYPE_OTHER
    };

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Checks that every track format of a period has at least one renderer of its track type.
     * The period is selected only if those renderers report every format as handled.
     */
    public static final class TrackFormatsSupportFilter implements Function2<MediaSource, MediaPeriod, Boolean> {

        private final Lazy<List<RendererCapabilities>> rendererCapabilities;

        public TrackFormatsSupportFilter(@NonNull Function0<? extends List<? extends RendererCapabilities>> rendererCapabilitiesProvider) {
            // Wrapping the supplier in a Lazy means the renderer list is fetched on the first
            // invoke and then kept, so later changes behind the supplier are not seen.
            this.rendererCapabilities = (Lazy<List<RendererCapabilities>>) (Lazy) LazyKt.lazy(Objects.requireNonNull(rendererCapabilitiesProvider));
        }

        @Override
        public Boolean invoke(MediaSource mediaSource, MediaPeriod mediaPeriod) {
            // There are only two outcomes, true or an exception; a period is never rejected by
            // returning false.
            try {
                TrackGroupArray groups = mediaPeriod.getTrackGroups();
                for (int groupIndex = 0, groupsLength = groups.length; groupIndex < groupsLength; groupIndex++) {
                    TrackGroup group = groups.get(groupIndex);
                    for (int formatIndex = 0; formatIndex < group.length; formatIndex++) {
                        Format format = group.getFormat(formatIndex);
                        // A format whose sampleMimeType maps to no known type gets the unknown
                        // track type and then needs a renderer that reports that same type.
                        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
                        List<RendererCapabilities> adjacentRenderers = new ArrayList<>();
                        for (RendererCapabilities it : getRendererCapabilities()) {
                            if (it.getTrackType() == trackType) {
                                adjacentRenderers.add(it);
                            }
                        }
                        // Having no renderer of this track type is reported as an
                        // IllegalStateException, which the catch below lets through unchanged.
                        if (adjacentRenderers.isEmpty()) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // Every matching renderer must report FORMAT_HANDLED, not just one, and
                        // the first that does not aborts the whole check. For example, with two
                        // video renderers where the second exceeds capabilities, error 4004 names
                        // that second renderer and its index in the full capability list.
                        for (RendererCapabilities it : adjacentRenderers) {
                            int formatSupport = RendererCapabilities.getFormatSupport(it.supportsFormat(format));
                            switch (formatSupport) {
                                case C.FORMAT_HANDLED:
                                    break;
                                case C.FORMAT_EXCEEDS_CAPABILITIES:
                                    throw ExoPlaybackException.createForRenderer(new IllegalArgumentException(), it.getName(), getRendererCapabilities().indexOf(it), format, formatSupport, false, 4004);
                                default:
                                    // Any support level other than handled or exceeds-capabilities
                                    // uses code 4005.
                                    throw ExoPlaybackException.createForRenderer(new IllegalArgumentException(), it.getName(), getRendererCapabilities().indexOf(it), format, formatSupport, false, 4005);
                            }
                        }
                    }
                }
                return true;
            } catch (ExoPlaybackException e) {
                // The checked ExoPlaybackException leaves invoke unchanged through rethrow; the
                // throw statement only tells Java the method ends here, since rethrow itself never
                // returns.
                throw rethrow(e);
            }
        }

        private List<RendererCapabilities> getRendererCapabilities() {
            return rendererCapabilities.getValue();
        }

        // Rethrows a checked exception unchanged from a method that cannot declare it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
