/*
 * Ranks content links for audio playback so that a sorted list puts the preferred format first.
 * The comparator maps each link to a fixed rank and orders by rank ascending, so a lower rank
 * sorts earlier.
 */
package com.jallevo.source;

import java.util.Comparator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AudioMediaContentSourceLoaderKt {

    /**
     * Compares boxed ranks with compareValues instead of subtracting them, so ranks near
     * Integer.MAX_VALUE cannot overflow; sorting [Original, HLS, MP3] gives HLS, MP3, Original.
     */
    static final Comparator<MediaContentSource.ContentLink> AudioMediaContentSourceComparator = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            int audioFileOrder;
            audioFileOrder = AudioMediaContentSourceLoaderKt.getAudioFileOrder((MediaContentSource.ContentLink) obj);
            int audioFileOrder2 = AudioMediaContentSourceLoaderKt.getAudioFileOrder((MediaContentSource.ContentLink) obj2);
            return ComparisonsKt.compareValues(Integer.valueOf(audioFileOrder), Integer.valueOf(audioFileOrder2));
        }
    };

    /**
     * HLS ranks 2, MP3 3 and Original 4; MP4, legacy HLS, Other and Invalid sit just below
     * Integer.MAX_VALUE in that order, so they come after those three, with Invalid last. Any
     * other subtype throws NoWhenBranchMatchedException.
     */
    private static final int getAudioFileOrder(MediaContentSource.ContentLink contentLink) {
        if (contentLink instanceof MediaContentSource.ContentLink.Original) {
            return 4;
        }
        if (contentLink instanceof MediaContentSource.ContentLink.HLS) {
            return 2;
        }
        if (contentLink instanceof MediaContentSource.ContentLink.MP3) {
            return 3;
        }
        if (contentLink instanceof MediaContentSource.ContentLink.MP4) {
            return Integer.MAX_VALUE - 3;
        }
        if (contentLink instanceof MediaContentSource.ContentLink.LegacyHLS) {
            return Integer.MAX_VALUE - 2;
        }
        if (contentLink instanceof MediaContentSource.ContentLink.Other) {
            return Integer.MAX_VALUE - 1;
        }
        if (Intrinsics.areEqual(contentLink, MediaContentSource.ContentLink.Invalid.INSTANCE)) {
            return Integer.MAX_VALUE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
