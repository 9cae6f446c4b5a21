/*
 * Builds the FileDataSetRule that selects the files of one artist.
 */
package com.jallevo.ui.audio.artists;

import com.jallevo.dataset.cloudentry.ByArtist;
import com.jallevo.dataset.cloudentry.FileCategoryFilter;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FilesOnly;
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly;
import com.jallevo.file.Artist;

public final class ArtistMenuActionsControllerFragmentKt {
    /**
     * Adds category 3, files only, non-encrypted files only and the artist's name to a fresh
     * builder. This is the album rule's filter set without the album-name filter.
     */
    static final FileDataSetRule forArtist(FileDataSetRule.Companion companion, Artist artist) {
        FileDataSetRule.Builder filterBy = FileDataSetRule.Companion.create();
        filterBy.getFilters().add(new FileCategoryFilter(3));
        filterBy.getFilters().add(FilesOnly.INSTANCE);
        filterBy.getFilters().add(NonEncryptedFilesOnly.INSTANCE);
        filterBy.getFilters().add(new ByArtist(artist.getName()));
        return filterBy.build();
    }
}
