/*
 * Narrows an observable of audio files to those matching an album rule. It first keeps only files
 * whose category is 3, then chains one more filter stage per rule filter, so a file is emitted
 * only if it passes every stage.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.AudioRemoteFile;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import kotlin.text.StringsKt;

public final class AlbumsReloadTriggerFactoryKt {
    public static final <T extends AudioRemoteFile> Observable<T> filterWith(Observable<T> original, AlbumRule dataSpec) {
        Intrinsics.checkNotNullParameter(original, "<this>");
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        Iterable<AlbumRuleFilter> iterable = (Iterable<AlbumRuleFilter>) dataSpec.getFilters();
        Function1<AudioRemoteFile, Boolean> defaultCriteriaProducer = file -> file.getCategory() == 3;
        // The category check always applies, even when the rule has no filters; in that case this
        // single stage is returned.
        Observable<T> base = original.filter(o -> defaultCriteriaProducer.invoke((AudioRemoteFile) o));
        for (AlbumRuleFilter filter : iterable) {
            Function1<AudioRemoteFile, Boolean> criteria;
            // Artist and album name must match exactly, ignoring case; a file with a null tag
            // never passes.
            if (filter instanceof FromArtist) {
                criteria = file -> {
                    String audioArtist = file.getAudioArtist();
                    return audioArtist != null && StringsKt.equals(audioArtist, ((FromArtist) filter).getArtistName(), true);
                };
            } else if (filter instanceof WithAlbumName) {
                criteria = file -> {
                    String audioAlbum = file.getAudioAlbum();
                    return audioAlbum != null && StringsKt.equals(audioAlbum, ((WithAlbumName) filter).getAlbumName(), true);
                };
            } else if (filter instanceof WithAlbumNameLike) {
                // Passes when the album tag contains any keyword, ignoring case; for example,
                // keyword "live" matches album "Live at Home". A null album or an empty keyword
                // list never passes.
                criteria = file -> {
                    String audioAlbum = file.getAudioAlbum();
                    if (audioAlbum != null) {
                        for (String keyword : (Iterable<String>) ((WithAlbumNameLike) filter).getKeywords()) {
                            if (StringsKt.contains(audioAlbum, keyword, true)) {
                                return true;
                            }
                        }
                    }
                    return false;
                };
            } else {
                // Any other filter subtype throws while the stages are being built, before
                // anything subscribes.
                throw new NoWhenBranchMatchedException();
            }
            // Each filter becomes its own stage, so the criteria combine with AND; criteria is a
            // fresh local on each pass, so each lambda captures its own filter.
            base = base.filter(o -> criteria.invoke((AudioRemoteFile) o));
        }
        Intrinsics.checkNotNullExpressionValue(base, "fold(...)");
        return base;
    }
}
