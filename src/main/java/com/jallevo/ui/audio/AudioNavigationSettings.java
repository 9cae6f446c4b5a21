/*
 * Holds the sort options for the four audio lists: albums, songs, artists and playlists. Each list
 * has its own order-by type, so the options for one list cannot be given to another. The interface
 * extends ObservableContainer parameterised with its own type.
 */
package com.jallevo.ui.audio;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.AlbumOrderBy;
import com.jallevo.dataset.cloudentry.ArtistOrderBy;
import com.jallevo.dataset.cloudentry.FileCollectionOrderBy;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.utils.ObservableContainer;

public interface AudioNavigationSettings extends ObservableContainer<AudioNavigationSettings> {
    SortOptions<AlbumOrderBy> getAlbumSortOptions();

    SortOptions<FilesOrderBy> getSongSortOptions();

    SortOptions<ArtistOrderBy> getArtistSortOptions();

    SortOptions<FileCollectionOrderBy> getPlaylistSortOptions();

    void setAlbumSortOptions(SortOptions<AlbumOrderBy> sortOptions);

    void setSongSortOptions(SortOptions<FilesOrderBy> sortOptions);

    void setArtistSortOptions(SortOptions<ArtistOrderBy> sortOptions);

    void setPlaylistSortOptions(SortOptions<FileCollectionOrderBy> sortOptions);
}
