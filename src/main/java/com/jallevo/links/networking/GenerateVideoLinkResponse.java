/*
 * Holds the variants returned by the video-link call, one per width, each with hosts, a path and
 * an expiry. Callers first get a successful response, then pick either the widest variant or the
 * one flagged as original. Both pickers throw on failure, or when no variant qualifies, instead of
 * returning null.
 */
package com.jallevo.links.networking;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateVideoLinkResponse extends ApiResponse {
    @ParameterValue("variants")
    private List<VideoLinkVariant> variants;

    /**
     * Kept from code shrinking for reflective construction. variants is null here until something
     * assigns it.
     */
    @Keep
    private GenerateVideoLinkResponse() {
    }

    public GenerateVideoLinkResponse(long resultCode, String message, List<VideoLinkVariant> variants) {
        super(resultCode, message);
        Intrinsics.checkNotNullParameter(variants, "variants");
        this.variants = variants;
    }

    // Applies the default arguments selected by the bit mask.
    public GenerateVideoLinkResponse(long resultCode, String message, List<VideoLinkVariant> variants, int defaults,
            DefaultConstructorMarker marker) {
        // Bit 4 substitutes an empty list rather than null, because the main constructor rejects a
        // null list.
        this(resultCode, (defaults & 2) != 0 ? null : message,
                (defaults & 4) != 0 ? CollectionsKt.emptyList() : variants);
    }

    /**
     * Returns the widest variant. maxWithOrNull replaces its candidate only on a strictly greater
     * width, so for widths 640, 1280, 1280 the first 1280 variant wins. An empty list yields null,
     * and checkNotNull then throws.
     */
    public final VideoLinkVariant bestResolution() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        Comparator<VideoLinkVariant> byWidth =
                (first, second) -> ComparisonsKt.compareValues(first.getWidth(), second.getWidth());
        VideoLinkVariant best = CollectionsKt.maxWithOrNull(variants, byWidth);
        Intrinsics.checkNotNull(best);
        return best;
    }

    public final VideoLinkVariant original() {
        Object found;
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        } else {
            // Linear scan for the first variant flagged original; later originals are ignored.
            Iterator<VideoLinkVariant> iterator = variants.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!((VideoLinkVariant) element).isOriginal()) {
                        continue;
                    }

                    found = element;
                    break;
                }

                found = null;
                break;
            }

            VideoLinkVariant original = (VideoLinkVariant) found;
            if (original == null) {
                // Thrown when no variant is flagged original, so callers that can receive such
                // lists must catch it.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            } else {
                return original;
            }
        }
    }

    /**
     * Fields have no constructor or setters; only the annotated parameter names fill them. Each
     * annotation gives the wire name of its field.
     */
    public static final class VideoLinkVariant {
        @ParameterValue("width")
        private int width;
        @ParameterValue("isoriginal")
        private boolean isOriginal;
        @ParameterValue("hosts")
        private List<String> hosts;
        @ParameterValue("path")
        private String path;
        @ParameterValue("expires")
        private Date expires;

        public final int getWidth() {
            return width;
        }

        public final boolean isOriginal() {
            return isOriginal;
        }

        public final List<String> getHosts() {
            return hosts;
        }

        public final String getPath() {
            return path;
        }

        public final Date getExpires() {
            return expires;
        }

        public final boolean hasHosts() {
            // Call this before getLink, because getLink reads the first host unconditionally.
            return !getHosts().isEmpty();
        }

        public final String getLink() {
            return "https://" + getHosts().get(0) + getPath();
        }
    }
}
