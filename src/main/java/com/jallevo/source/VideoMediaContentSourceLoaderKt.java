/*
 * Builds the comparator that orders content links. Links sort first by a rank of their type, and
 * when both links are MP4 they then sort by video bit rate and then by pixel count, all ascending.
 */
package com.jallevo.source;

import java.util.Comparator;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class VideoMediaContentSourceLoaderKt {
    private static final Comparator<MediaContentSource.ContentLink.MP4> TranscodedVideoComparator;
    static final Comparator<MediaContentSource.ContentLink> VideoMediaContentSourceComparator;

    static {
        // MP4 links are ordered by video bit rate, then by pixel count.
        Function1<MediaContentSource.ContentLink.MP4, Comparable<?>> pixelCountSelector = link -> getPixelCount(link);
        TranscodedVideoComparator = ComparisonsKt.compareBy(VideoBitRateGetter.INSTANCE, pixelCountSelector);
        // A lower rank sorts first because compareValues compares the two ints in ascending order.
        Comparator fileOrderComparator = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(getVideoFileOrder((MediaContentSource.ContentLink) first),
                        getVideoFileOrder((MediaContentSource.ContentLink) second));
            }
        };
        // Links are ordered by file type first, MP4 links of the same type by the transcoded comparator.
        VideoMediaContentSourceComparator = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                int result = fileOrderComparator.compare(first, second);
                if (result != 0) {
                    return result;
                } else {
                    MediaContentSource.ContentLink secondLink = (MediaContentSource.ContentLink) second;
                    MediaContentSource.ContentLink firstLink = (MediaContentSource.ContentLink) first;
                    // Example: an MP4 at bit rate 2000 sorts before one at 4000; at equal bit
                    // rates, 1280x720 (921600 pixels) sorts before 1920x1080 (2073600). Two links
                    // of the same non-MP4 type compare as equal.
                    return firstLink instanceof MediaContentSource.ContentLink.MP4 && secondLink instanceof MediaContentSource.ContentLink.MP4 ? TranscodedVideoComparator.compare((MediaContentSource.ContentLink.MP4) firstLink, (MediaContentSource.ContentLink.MP4) secondLink) : 0;
                }
            }
        };
    }

    /**
     * The product is boxed to an Integer so it can serve as a Comparable key.
     */
    private static Comparable getPixelCount(MediaContentSource.ContentLink.MP4 link) {
        return link.getWidth() * link.getHeight();
    }

    /**
     * MP4 ranks 1, HLS 2 and Original 3; MP3, LegacyHLS and Other sit just below Integer.MAX_VALUE
     * so they follow, and Invalid comes last. Any other subtype throws
     * NoWhenBranchMatchedException.
     */
    private static int getVideoFileOrder(MediaContentSource.ContentLink link) {
        if (link instanceof MediaContentSource.ContentLink.MP4) {
            return 1;
        } else if (link instanceof MediaContentSource.ContentLink.HLS) {
            return 2;
        } else if (link instanceof MediaContentSource.ContentLink.Original) {
            return 3;
        } else if (link instanceof MediaContentSource.ContentLink.MP3) {
            return 2147483644;
        } else if (link instanceof MediaContentSource.ContentLink.LegacyHLS) {
            return 2147483645;
        } else if (link instanceof MediaContentSource.ContentLink.Other) {
            return 2147483646;
        } else if (Objects.equals(link, MediaContentSource.ContentLink.Invalid.INSTANCE)) {
            return Integer.MAX_VALUE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
