/*
 * The user's choices for how file lists are shown and sorted, each exposed as a getter and setter
 * pair. The interface extends ObservableContainer, parameterised with itself, so anything that
 * holds these settings can also be observed as a NavigationSettings.
 */
package com.jallevo.settings;

import com.jallevo.dataset.LinksOrderBy;
import com.jallevo.dataset.RequestsOrderBy;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.AlbumOrderBy;
import com.jallevo.dataset.cloudentry.ArtistOrderBy;
import com.jallevo.dataset.cloudentry.FileCollectionOrderBy;
import com.jallevo.dataset.cloudentry.FileSortOptions;
import com.jallevo.file.audio.PlayAudioFilesOption;
import com.jallevo.navigation.files.NavigationViewMode;
import com.jallevo.utils.ObservableContainer;

/**
 * The user's navigation choices: view mode, whether system files show, the sort options of each
 * list and what playing audio files does. Written from its implementations
 * (SharedPrefsNavigationSettings) and callers (NavigationSettingsViewModel).
 */
public interface NavigationSettings extends ObservableContainer<NavigationSettings> {

    NavigationViewMode getViewMode();

    void setViewMode(NavigationViewMode viewMode);

    boolean isShowingSystemFiles();

    void setShowingSystemFiles(boolean showSystemFiles);

    /**
     * The file list uses the FileSortOptions type, while file requests, albums, artists, playlists
     * and links each use SortOptions with their own order-by type.
     */
    FileSortOptions getFileSortOptions();

    void setFileSortOptions(FileSortOptions sortOptions);

    SortOptions<RequestsOrderBy> getFileRequestSortOptions();

    void setFileRequestSortOptions(SortOptions<RequestsOrderBy> sortOptions);

    SortOptions<AlbumOrderBy> getAlbumSortOptions();

    void setAlbumSortOptions(SortOptions<AlbumOrderBy> sortOptions);

    SortOptions<ArtistOrderBy> getArtistSortOptions();

    void setArtistSortOptions(SortOptions<ArtistOrderBy> sortOptions);

    /**
     * Songs use the same FileSortOptions type as files but have their own getter and setter, so
     * each list keeps its own sort value.
     */
    FileSortOptions getSongSortOptions();

    void setSongSortOptions(FileSortOptions sortOptions);

    SortOptions<FileCollectionOrderBy> getPlaylistSortOptions();

    void setPlaylistSortOptions(SortOptions<FileCollectionOrderBy> sortOptions);

    SortOptions<LinksOrderBy> getLinkSortOptions();

    void setLinkSortOptions(SortOptions<LinksOrderBy> sortOptions);

    /**
     * Unlike the entries above, this setting controls what playing audio files does rather than
     * how a list is shown.
     */
    PlayAudioFilesOption getPlayAudioFilesOption();

    void setPlayAudioFilesOption(PlayAudioFilesOption option);
}
