/*
 * Persists the file browser's navigation choices in one SharedPreferences store: view mode,
 * whether system files are shown, separate sort options for files, file requests, albums, artists,
 * songs, playlists and links, and the audio playback option. Each getter reads through the
 * container's read() and rebuilds a value object from primitive entries, using a default when a
 * key is absent. Each setter opens edit(), writes that screen's keys and saves them with apply().
 * Enum-like values are stored as their int getValue() and turned back with the type's
 * Companion.fromValue, so those ints must stay stable for stored choices to survive an upgrade.
 */
package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.dataset.LinksOrderBy;
import com.jallevo.dataset.RequestsOrderBy;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.AlbumOrderBy;
import com.jallevo.dataset.cloudentry.ArtistOrderBy;
import com.jallevo.dataset.cloudentry.FileCollectionOrderBy;
import com.jallevo.dataset.cloudentry.FileSortOptions;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.file.audio.PlayAudioFilesOption;
import com.jallevo.navigation.files.NavigationViewMode;

import java.util.Objects;

/**
 * Getters and setters for one screen share the same keys, so a value written by a setter is what
 * the matching getter rebuilds.
 */
public final class SharedPrefsNavigationSettings extends SharedPreferencesContainer<NavigationSettings> implements NavigationSettings {

    private static final String VIEW_MODE_KEY = "view_mode";
    /**
     * Holds a plain boolean that isShowingSystemFiles reads, with false when unset.
     */
    private static final String SHOULD_SHOW_SYSTEM_FILES = "show_system_files";

    /**
     * The unprefixed sort keys belong to the general file list; every other screen has its own
     * prefixed pair, so changing one screen's order leaves the others untouched.
     */
    private static final String SORT_OPTIONS_ORDER_BY = "sort_options_order_by";
    private static final String SORT_OPTIONS_DIRECTION = "sort_options_direction";
    private static final String SORT_OPTIONS_FOLDERS_FIRST = "sort_options_folders_first";

    private static final String FILE_REQUESTS_SORT_OPTIONS_ORDER_BY = "file_requests_sort_options_order_by";
    private static final String FILE_REQUESTS_SORT_OPTIONS_DIRECTION = "file_requests_sort_options_direction";

    private static final String ALBUM_SORT_OPTIONS_ORDER_BY = "albums_sort_options_order_by";
    private static final String ALBUM_SORT_OPTIONS_DIRECTION = "albums_sort_options_direction";

    private static final String ARTIST_SORT_OPTIONS_ORDER_BY = "artist_sort_options_order_by";
    private static final String ARTIST_SORT_OPTIONS_DIRECTION = "artist_sort_options_direction";

    private static final String SONG_SORT_OPTIONS_ORDER_BY = "song_sort_options_order_by";
    private static final String SONG_SORT_OPTIONS_DIRECTION = "song_sort_options_direction";

    private static final String PLAYLIST_SORT_OPTIONS_ORDER_BY = "playlist_sort_options_order_by";
    private static final String PLAYLIST_SORT_OPTIONS_DIRECTION = "playlist_sort_options_direction";

    private static final String LINK_SORT_OPTIONS_ORDER_BY = "link_sort_options_order_by";
    private static final String LINK_SORT_OPTIONS_DIRECTION = "link_sort_options_direction";

    private static final String KEY_PLAY_AUDIO_FILES_OPTION = "play_audio_files_options";

    /**
     * Passes the preference name user_settings and the provider up to the container; every read()
     * and edit() below goes through that one store.
     */
    public SharedPrefsNavigationSettings(ResourceProvider<String, SharedPreferences> provider) {
        super("user_settings", provider, 0, null, 12, null);
    }

    @Override
    public NavigationViewMode getViewMode() {
        // Integer.MIN_VALUE works as a "never stored" marker, so an unset key yields GRID instead
        // of sending the marker to fromValue.
        int value = read().getInt(VIEW_MODE_KEY, Integer.MIN_VALUE);
        return value != Integer.MIN_VALUE ? NavigationViewMode.Companion.fromValue(value)
                : NavigationViewMode.GRID;
    }

    @Override
    public void setViewMode(NavigationViewMode viewMode) {
        // A null mode fails here with NullPointerException before anything is written.
        Objects.requireNonNull(viewMode);
        edit().putInt(VIEW_MODE_KEY, viewMode.getValue()).apply();
    }

    @Override
    public boolean isShowingSystemFiles() {
        // Defaults to false, so system files stay hidden until the user turns them on.
        return read().getBoolean(SHOULD_SHOW_SYSTEM_FILES, false);
    }

    @Override
    public void setShowingSystemFiles(boolean showSystemFiles) {
        edit().putBoolean(SHOULD_SHOW_SYSTEM_FILES, showSystemFiles).apply();
    }

    @Override
    public FileSortOptions getFileSortOptions() {
        SharedPreferences preferences = read();
        FileSortOptions.Builder builder = FileSortOptions.Companion.create();
        FileSortOptions defaultSortOptions = FileSortOptions.DEFAULT;
        // Each field falls back to the matching field of FileSortOptions.DEFAULT, so with nothing
        // stored the result equals DEFAULT.
        builder.setDescending(preferences.getBoolean(SORT_OPTIONS_DIRECTION, defaultSortOptions.getDescending()));
        builder.setFoldersFirst(preferences.getBoolean(SORT_OPTIONS_FOLDERS_FIRST, defaultSortOptions.getFoldersFirst()));
        // The order is stored as its int value and converted back with FilesOrderBy.fromValue.
        builder.orderBy(FilesOrderBy.Companion.fromValue(preferences.getInt(SORT_OPTIONS_ORDER_BY, defaultSortOptions.getOrderBy().getValue())));
        return builder.build();
    }

    @Override
    public void setFileSortOptions(FileSortOptions sortOptions) {
        Objects.requireNonNull(sortOptions);
        // All three keys go into one editor and one apply(), so they are saved together.
        SharedPreferences.Editor editor = edit();
        editor.putBoolean(SORT_OPTIONS_DIRECTION, sortOptions.getDescending());
        editor.putBoolean(SORT_OPTIONS_FOLDERS_FIRST, sortOptions.getFoldersFirst());
        editor.putInt(SORT_OPTIONS_ORDER_BY, sortOptions.getOrderBy().getValue());
        editor.apply();
    }

    @Override
    public SortOptions<RequestsOrderBy> getFileRequestSortOptions() {
        SharedPreferences preferences = read();
        // With nothing stored this yields ordering by NAME, ascending. The empty array is passed
        // as the constructor's second argument, and nothing for it is stored.
        return new SortOptions<RequestsOrderBy>(
                RequestsOrderBy.Companion.fromValue(
                        preferences.getInt(FILE_REQUESTS_SORT_OPTIONS_ORDER_BY, RequestsOrderBy.NAME.getValue())),
                new RequestsOrderBy[0],
                preferences.getBoolean(FILE_REQUESTS_SORT_OPTIONS_DIRECTION, false)
        );
    }

    @Override
    public void setFileRequestSortOptions(SortOptions<RequestsOrderBy> sortOptions) {
        Objects.requireNonNull(sortOptions);
        SharedPreferences.Editor editor = edit();
        // Only the order's int value and the direction are saved; the getter supplies the rest.
        editor.putInt(FILE_REQUESTS_SORT_OPTIONS_ORDER_BY, sortOptions.getOrderBy().getValue());
        editor.putBoolean(FILE_REQUESTS_SORT_OPTIONS_DIRECTION, sortOptions.getDescending());
        editor.apply();
    }

    @Override
    public SortOptions<AlbumOrderBy> getAlbumSortOptions() {
        SharedPreferences preferences = read();
        // Falls back to NAME and ascending, in the same way as the file-request options.
        return new SortOptions<>(AlbumOrderBy.Companion.fromValue(
                preferences.getInt(
                        ALBUM_SORT_OPTIONS_ORDER_BY, AlbumOrderBy.NAME.getValue())),
                new AlbumOrderBy[0], preferences.getBoolean(ALBUM_SORT_OPTIONS_DIRECTION, false));
    }

    @Override
    public void setAlbumSortOptions(SortOptions<AlbumOrderBy> sortOptions) {
        Objects.requireNonNull(sortOptions);
        SharedPreferences.Editor editor = edit();
        editor.putInt(ALBUM_SORT_OPTIONS_ORDER_BY, sortOptions.getOrderBy().getValue());
        editor.putBoolean(ALBUM_SORT_OPTIONS_DIRECTION, sortOptions.getDescending());
        editor.apply();
    }

    @Override
    public SortOptions<ArtistOrderBy> getArtistSortOptions() {
        SharedPreferences preferences = read();
        // Falls back to NAME and ascending when no artist order has been saved.
        return new SortOptions<ArtistOrderBy>(ArtistOrderBy.Companion.fromValue(
                preferences.getInt(
                        ARTIST_SORT_OPTIONS_ORDER_BY, ArtistOrderBy.NAME.getValue())),
                new ArtistOrderBy[0],
                preferences.getBoolean(ARTIST_SORT_OPTIONS_DIRECTION, false));
    }

    @Override
    public void setArtistSortOptions(SortOptions<ArtistOrderBy> sortOptions) {
        Objects.requireNonNull(sortOptions);
        SharedPreferences.Editor editor = edit();
        editor.putInt(ARTIST_SORT_OPTIONS_ORDER_BY, sortOptions.getOrderBy().getValue());
        editor.putBoolean(ARTIST_SORT_OPTIONS_DIRECTION, sortOptions.getDescending());
        editor.apply();
    }

    @Override
    public FileSortOptions getSongSortOptions() {
        SharedPreferences preferences = read();
        FileSortOptions.Builder builder = FileSortOptions.Companion.create();
        FileSortOptions defaultSortOptions = FileSortOptions.DEFAULT;
        // Songs keep their own keys but take their defaults from the same FileSortOptions.DEFAULT
        // as the file list.
        builder.setDescending(preferences.getBoolean(SONG_SORT_OPTIONS_DIRECTION, defaultSortOptions.getDescending()));
        // Songs never group folders first, whatever is stored for the file list;
        // setSongSortOptions does not store foldersFirst either.
        builder.setFoldersFirst(false);
        builder.orderBy(FilesOrderBy.Companion.fromValue(preferences.getInt(SONG_SORT_OPTIONS_ORDER_BY, defaultSortOptions.getOrderBy().getValue())));
        return builder.build();
    }

    @Override
    public void setSongSortOptions(FileSortOptions sortOptions) {
        Objects.requireNonNull(sortOptions);
        SharedPreferences.Editor editor = edit();
        editor.putBoolean(SONG_SORT_OPTIONS_DIRECTION, sortOptions.getDescending());
        editor.putInt(SONG_SORT_OPTIONS_ORDER_BY, sortOptions.getOrderBy().getValue());
        editor.apply();
    }

    @Override
    public SortOptions<FileCollectionOrderBy> getPlaylistSortOptions() {
        SharedPreferences preferences = read();
        // The stored int is converted with FileCollectionOrderBy.fromValue; the direction defaults
        // to ascending.
        return new SortOptions<FileCollectionOrderBy>(FileCollectionOrderBy.Companion.fromValue(
                preferences.getInt(PLAYLIST_SORT_OPTIONS_ORDER_BY, ArtistOrderBy.NAME.getValue())),
                new FileCollectionOrderBy[0],
                preferences.getBoolean(PLAYLIST_SORT_OPTIONS_DIRECTION, false));
    }

    @Override
    public void setPlaylistSortOptions(SortOptions<FileCollectionOrderBy> sortOptions) {
        Objects.requireNonNull(sortOptions);
        SharedPreferences.Editor editor = edit();
        editor.putInt(PLAYLIST_SORT_OPTIONS_ORDER_BY, sortOptions.getOrderBy().getValue());
        editor.putBoolean(PLAYLIST_SORT_OPTIONS_DIRECTION, sortOptions.getDescending());
        editor.apply();
    }

    @Override
    public SortOptions<LinksOrderBy> getLinkSortOptions() {
        SharedPreferences preferences = read();
        // Falls back to NAME and ascending when no link order has been saved.
        return new SortOptions<>(
                LinksOrderBy.Companion.fromValue(
                        preferences.getInt(LINK_SORT_OPTIONS_ORDER_BY, LinksOrderBy.NAME.getValue())),
                new LinksOrderBy[0],
                preferences.getBoolean(LINK_SORT_OPTIONS_DIRECTION, false));
    }

    @Override
    public void setLinkSortOptions(SortOptions<LinksOrderBy> sortOptions) {
        Objects.requireNonNull(sortOptions);
        SharedPreferences.Editor editor = edit();
        editor.putInt(LINK_SORT_OPTIONS_ORDER_BY, sortOptions.getOrderBy().getValue());
        editor.putBoolean(LINK_SORT_OPTIONS_DIRECTION, sortOptions.getDescending());
        editor.apply();
    }

    @Override
    public PlayAudioFilesOption getPlayAudioFilesOption() {
        // Unlike the view mode, an absent option comes back as null instead of a default, so
        // callers can tell "never chosen" apart from any real option.
        int value = read().getInt(KEY_PLAY_AUDIO_FILES_OPTION, Integer.MIN_VALUE);
        return value == Integer.MIN_VALUE ? null : PlayAudioFilesOption.Companion.fromValue(value);
    }

    @Override
    public void setPlayAudioFilesOption(PlayAudioFilesOption option) {
        SharedPreferences.Editor editor = edit();
        // A null option removes the key, which makes getPlayAudioFilesOption return null again; a
        // non-null option is stored by its int value.
        if (option != null) {
            editor.putInt(KEY_PLAY_AUDIO_FILES_OPTION, option.getValue());
        } else {
            editor.remove(KEY_PLAY_AUDIO_FILES_OPTION);
        }
        editor.apply();
    }

}
