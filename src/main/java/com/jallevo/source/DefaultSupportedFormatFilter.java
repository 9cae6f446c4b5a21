/*
 * Decides whether the device's renderers can play every track of a media period. prepare builds a
 * renderer set from the factory and caches each renderer's capabilities, invoke checks a period
 * against them, and release frees the renderers and clears both arrays. Calls must come as
 * prepare, then any number of invoke, then release; invoke before prepare or after release, and
 * release without a prior prepare, throw IllegalStateException.
 */
package com.jallevo.source;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.MediaPeriod;

import androidx.media3.common.Format;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.common.util.Util;

final class DefaultSupportedFormatFilter implements SupportedFormatFilter {
    /**
     * Parallel to renderers: entry i holds the capabilities of renderer i; null whenever prepare
     * has not run or release has.
     */
    private RendererCapabilities[] rendererCapabilities;
    private Renderer[] renderers;
    private final RenderersFactory renderersFactory;

    public DefaultSupportedFormatFilter(RenderersFactory renderersFactory) {
        Intrinsics.checkNotNullParameter(renderersFactory, "renderersFactory");
        this.renderersFactory = renderersFactory;
    }

    // A period is supported only if every track of a known type has a renderer that supports its format
    @Override
    public boolean invoke(MediaPeriod mediaPeriod) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "period");
        // Null here means prepare has not run or release already has, and invoke refuses both
        // cases.
        RendererCapabilities[] rendererCapabilities = this.rendererCapabilities;
        if (rendererCapabilities == null) {
            throw new IllegalStateException("Required value was null.");
        }
        TrackGroupArray trackGroups = mediaPeriod.getTrackGroups();
        Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(...)");
        int groupCount = trackGroups.length;
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);
            Intrinsics.checkNotNullExpressionValue(trackGroup, "get(...)");
            int formatCount = trackGroup.length;
            for (int formatIndex = 0; formatIndex < formatCount; formatIndex++) {
                Format format = trackGroup.getFormat(formatIndex);
                Intrinsics.checkNotNullExpressionValue(format, "getFormat(...)");
                int formatTrackType = MimeTypes.getTrackType(format.sampleMimeType);
                // Formats whose MIME type maps to track type -1 or -2 are skipped and need no
                // renderer; every other format must find a match.
                if (formatTrackType != -1 && formatTrackType != -2) {
                    int capabilitiesCount = rendererCapabilities.length;
                    int capabilitiesIndex = 0;
                    // Linear search over the renderers: running off the end means no renderer of
                    // this track type handles the format, which rejects the whole period at once.
                    // For example, a period with one audio and one video track fails on the video
                    // format when only an audio renderer exists.
                    while (true) {
                        if (capabilitiesIndex >= capabilitiesCount) {
                            return false;
                        }
                        RendererCapabilities capabilities = rendererCapabilities[capabilitiesIndex];
                        // isFormatSupported is called with exceeding capabilities disallowed, so a
                        // renderer that reports the format only as beyond its capabilities does
                        // not count as a match.
                        if (capabilities.getTrackType() != formatTrackType || !RendererCapabilities.isFormatSupported(supportsFormat(capabilities, format), false)) {
                            capabilitiesIndex++;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // Reached only when every checked format found a renderer, which includes a period with no
        // track groups at all.
        return true;
    }

    @Override
    public void prepare() {
        // Renderers are created with a handler for the calling thread's Looper, so prepare must
        // run on a thread that has one; the event, text and metadata listeners all do nothing
        // because this class only queries capabilities and releases the renderers.
        Renderer[] renderers = this.renderersFactory.createRenderers(Util.createHandlerForCurrentLooper(), new DefaultSupportedFormatFilter$prepare$renderers$1(), new DefaultSupportedFormatFilter$prepare$renderers$2(), cueGroup -> {
        }, metadata -> {
        });
        Intrinsics.checkNotNullExpressionValue(renderers, "createRenderers(...)");
        int index = 0;
        this.renderers = renderers;
        // Capabilities are stored in an array of the same length and order as renderers, so entry
        // i belongs to renderer i.
        RendererCapabilities[] capabilitiesArray = new RendererCapabilities[renderers.length];
        for (Renderer renderer : renderers) {
            RendererCapabilities capabilities = renderer.getCapabilities();
            Intrinsics.checkNotNullExpressionValue(capabilities, "getCapabilities(...)");
            capabilitiesArray[index] = capabilities;
            index++;
        }
        this.rendererCapabilities = capabilitiesArray;
    }

    @Override
    public void release() {
        // Capabilities are cleared before the null check, so even a release that throws leaves
        // invoke unusable until the next prepare.
        this.rendererCapabilities = null;
        Renderer[] renderers = this.renderers;
        if (renderers == null) {
            throw new IllegalStateException("Required value was null.");
        }
        int count = renderers.length;
        for (int index = 0; index < count; index++) {
            Renderer renderer = renderers[index];
            // Renderers are released in array order; if one release throws, the renderers field
            // keeps the array.
            renderer.release();
        }
        this.renderers = null;
    }

    // supportsFormat declares ExoPlaybackException; it propagates unchanged, as from the Kotlin
    // original.
    private static int supportsFormat(RendererCapabilities capabilities, Format format) {
        try {
            return capabilities.supportsFormat(format);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
