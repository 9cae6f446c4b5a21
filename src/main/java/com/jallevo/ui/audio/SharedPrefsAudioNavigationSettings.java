/*
 * Stores the sort choice for songs, albums, artists and playlists in the SharedPreferences file
 * named audio_user_settings. Each category keeps two entries: the int value of one OrderBy and a
 * boolean descending flag. Getters rebuild a SortOptions from those entries, falling back to
 * defaults when nothing is saved. Setters write through edit() and apply(). read() and edit() come
 * from SharedPreferencesContainer. Songs are special: FOLDERS_FIRST is never stored, and only the
 * first other ordering survives a save and load.
 */
package com.jallevo.ui.audio;

import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.AlbumOrderBy;
import com.jallevo.dataset.cloudentry.ArtistOrderBy;
import com.jallevo.dataset.cloudentry.FileCollectionOrderBy;
import com.jallevo.dataset.cloudentry.FileSortOptionsCompanion;
import com.jallevo.dataset.cloudentry.FilesOrderBy;

import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class SharedPrefsAudioNavigationSettings extends SharedPreferencesContainer<AudioNavigationSettings> implements AudioNavigationSettings {

    /**
     * Saved values are looked up by these exact strings, so renaming one makes earlier saved
     * choices read back as defaults.
     */
    private static final String KEY_SONG_ORDER_BY = "song_sort_options_order_by";
    private static final String KEY_SONG_SORT_DIRECTION = "song_sort_options_direction";
    private static final String KEY_ALBUM_ORDER_BY = "albums_sort_options_order_by";
    private static final String KEY_ALBUMS_SORT_DIRECTION = "albums_sort_options_direction";
    private static final String KEY_ARTIST_ORDER_BY = "artist_sort_options_order_by";
    private static final String KEY_ARTIST_SORT_DIRECTION = "artist_sort_options_direction";
    private static final String KEY_PLAYLIST_ORDER_BY = "playlist_sort_options_order_by";
    private static final String KEY_PLAYLIST_SORT_DIRECTION = "playlist_sort_options_direction";

    private static final String AUDIO_PREFERENCES_NAME = "audio_user_settings";

    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    public SharedPrefsAudioNavigationSettings(ResourceProvider<String, SharedPreferences> provider) {
        // The mask 12 leaves the third and fourth parameters at their defaults.
        super(AUDIO_PREFERENCES_NAME, provider, 0, null, 12, null);
    }

    @Override
    public SortOptions<AlbumOrderBy> getAlbumSortOptions() {
        SharedPreferences prefs = read();
        // With nothing saved, albums default to NAME, ascending (descending false). The empty
        // array passes no secondary orderings.
        return new SortOptions<>(AlbumOrderBy.Companion.fromValue(prefs.getInt(KEY_ALBUM_ORDER_BY, AlbumOrderBy.NAME.getValue())),
                new AlbumOrderBy[0],
                prefs.getBoolean(KEY_ALBUMS_SORT_DIRECTION, false));
    }

    @Override
    public SortOptions<ArtistOrderBy> getArtistSortOptions() {
        SharedPreferences prefs = read();
        return new SortOptions<>(ArtistOrderBy.Companion.fromValue(prefs.getInt(KEY_ARTIST_ORDER_BY, ArtistOrderBy.NAME.getValue())),
                new ArtistOrderBy[0],
                prefs.getBoolean(KEY_ARTIST_SORT_DIRECTION, false));
    }

    @Override
    public SortOptions<FileCollectionOrderBy> getPlaylistSortOptions() {
        SharedPreferences prefs = read();
        return new SortOptions<>(FileCollectionOrderBy.Companion.fromValue(prefs.getInt(KEY_PLAYLIST_ORDER_BY, ArtistOrderBy.NAME.getValue())),
                new FileCollectionOrderBy[0],
                prefs.getBoolean(KEY_PLAYLIST_SORT_DIRECTION, false));
    }

    @Override
    public SortOptions<FilesOrderBy> getSongSortOptions() {
        SharedPreferences prefs = read();
        // The direction and the fallback ordering both come from FileSortOptionsCompanion's
        // DEFAULT, so an unsaved song sort matches the app-wide file default.
        boolean sortDirection = prefs.getBoolean(KEY_SONG_SORT_DIRECTION, FileSortOptionsCompanion.INSTANCE.getDEFAULT().getDescending());
        // The fallback is the first ordering in DEFAULT that is not FOLDERS_FIRST. For example, a
        // default of folders-first then some other ordering yields that other ordering. The result
        // holds just one ordering, whether read or fallback. If DEFAULT contained only
        // FOLDERS_FIRST, the exception below would be thrown.
        for (FilesOrderBy filesOrderBy : FileSortOptionsCompanion.INSTANCE.getDEFAULT().getOrdering()) {
            if (filesOrderBy != FilesOrderBy.FOLDERS_FIRST) {
                Set<FilesOrderBy> ordering = SetsKt.setOf(FilesOrderBy.Companion.fromValue(prefs.getInt(KEY_SONG_ORDER_BY, filesOrderBy.getValue())));
                return new SortOptions.Builder<FilesOrderBy>(ordering, sortDirection).build();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public void setAlbumSortOptions(SortOptions<AlbumOrderBy> sortOptions) {
        SharedPreferences.Editor editor = edit();
        // Only the first element of the ordering is kept, and any others are dropped.
        // CollectionsKt.first throws NoSuchElementException if the ordering is empty. apply()
        // writes to disk in the background, but later reads see the new values at once.
        editor.putInt(KEY_ALBUM_ORDER_BY, CollectionsKt.first(sortOptions.getOrdering()).getValue());
        editor.putBoolean(KEY_ALBUMS_SORT_DIRECTION, sortOptions.getDescending());
        editor.apply();
    }

    @Override
    public void setArtistSortOptions(SortOptions<ArtistOrderBy> sortOptions) {
        SharedPreferences.Editor editor = edit();
        editor.putInt(KEY_ARTIST_ORDER_BY, CollectionsKt.first(sortOptions.getOrdering()).getValue());
        editor.putBoolean(KEY_ARTIST_SORT_DIRECTION, sortOptions.getDescending());
        editor.apply();
    }

    @Override
    public void setPlaylistSortOptions(SortOptions<FileCollectionOrderBy> sortOptions) {
        SharedPreferences.Editor editor = edit();
        editor.putInt(KEY_PLAYLIST_ORDER_BY, CollectionsKt.first(sortOptions.getOrdering()).getValue());
        editor.putBoolean(KEY_PLAYLIST_SORT_DIRECTION, sortOptions.getDescending());
        editor.apply();
    }

    @Override
    public void setSongSortOptions(SortOptions<FilesOrderBy> sortOptions) {
        SharedPreferences.Editor editor = edit();
        // The direction is staged first. If the ordering holds nothing but FOLDERS_FIRST, the
        // throw below happens before apply(), so neither value is saved.
        editor.putBoolean(KEY_SONG_SORT_DIRECTION, sortOptions.getDescending());
        for (FilesOrderBy filesOrderBy : sortOptions.getOrdering()) {
            if (filesOrderBy != FilesOrderBy.FOLDERS_FIRST) {
                editor.putInt(KEY_SONG_ORDER_BY, filesOrderBy.getValue());
                editor.apply();
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Has no members, and its private constructor allows only the single static instance above.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
