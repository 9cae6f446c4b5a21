/*
 * Builds the FileDataSetRule used to select the files of one album.
 */
package com.jallevo.ui.audio.albums;

import com.jallevo.dataset.cloudentry.ByArtist;
import com.jallevo.dataset.cloudentry.FileCategoryFilter;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FilesOnly;
import com.jallevo.dataset.cloudentry.FromAlbum;
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly;
import com.jallevo.file.Album;

public final class AlbumItemMenuControllerFragmentKt {
    /**
     * Adds five filters to a fresh builder, in this order: category 3, files only, non-encrypted
     * files only, the album's name and the album's artist name. It then builds the rule from them.
     */
    static final FileDataSetRule forAlbum(FileDataSetRule.Companion companion, Album album) {
        FileDataSetRule.Builder filterBy = FileDataSetRule.Companion.create();
        filterBy.getFilters().add(new FileCategoryFilter(3));
        filterBy.getFilters().add(FilesOnly.INSTANCE);
        filterBy.getFilters().add(NonEncryptedFilesOnly.INSTANCE);
        filterBy.getFilters().add(new FromAlbum(album.getName()));
        filterBy.getFilters().add(new ByArtist(album.getArtistName()));
        return filterBy.build();
    }
}
