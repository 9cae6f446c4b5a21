/*
 * A ViewModel that exposes the audio sort settings to the UI by forwarding every getter, setter
 * and listener call to one wrapped AudioNavigationSettings. It keeps no copy of the values, so
 * each read returns whatever the wrapped instance holds at that moment. Writes made here go to
 * that same instance. Both listener styles, Kotlin function and Observable.OnChangedListener, are
 * passed through unchanged, so they are registered with the wrapped object rather than with this
 * ViewModel.
 */
package com.jallevo.ui.audio;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.AlbumOrderBy;
import com.jallevo.dataset.cloudentry.ArtistOrderBy;
import com.jallevo.dataset.cloudentry.FileCollectionOrderBy;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.utils.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class AudioNavigationSettingsViewModel extends ViewModel implements AudioNavigationSettings {
    public static final int $stable = 8;

    /**
     * The only state this class holds, and the target of every overridden method; it is supplied
     * through AudioNavigationSettingsViewModel_Factory.newInstance.
     */
    private final AudioNavigationSettings navigationSettings;

    public AudioNavigationSettingsViewModel(AudioNavigationSettings navigationSettings) {
        this.navigationSettings = navigationSettings;
    }

    @Override
    public SortOptions<AlbumOrderBy> getAlbumSortOptions() {
        return navigationSettings.getAlbumSortOptions();
    }

    @Override
    public SortOptions<ArtistOrderBy> getArtistSortOptions() {
        return navigationSettings.getArtistSortOptions();
    }

    @Override
    public SortOptions<FileCollectionOrderBy> getPlaylistSortOptions() {
        return navigationSettings.getPlaylistSortOptions();
    }

    @Override
    public SortOptions<FilesOrderBy> getSongSortOptions() {
        return navigationSettings.getSongSortOptions();
    }

    @Override
    public void setAlbumSortOptions(SortOptions<AlbumOrderBy> albumSortOptions) {
        navigationSettings.setAlbumSortOptions(albumSortOptions);
    }

    @Override
    public void setArtistSortOptions(SortOptions<ArtistOrderBy> artistSortOptions) {
        navigationSettings.setArtistSortOptions(artistSortOptions);
    }

    @Override
    public void setPlaylistSortOptions(SortOptions<FileCollectionOrderBy> playlistSortOptions) {
        navigationSettings.setPlaylistSortOptions(playlistSortOptions);
    }

    @Override
    public void setSongSortOptions(SortOptions<FilesOrderBy> songSortOptions) {
        navigationSettings.setSongSortOptions(songSortOptions);
    }

    /**
     * A listener registered through this ViewModel is handed straight to the wrapped settings, and
     * nothing here removes it when the ViewModel is cleared, so callers must pair it with
     * unregisterOnChangedListener.
     */
    @Override
    public void registerOnChangedListener(Function1<? super AudioNavigationSettings, Unit> action) {
        navigationSettings.registerOnChangedListener(action);
    }

    @Override
    public void unregisterOnChangedListener(Function1<? super AudioNavigationSettings, Unit> action) {
        navigationSettings.unregisterOnChangedListener(action);
    }

    @Override
    public void registerOnChangedListener(Observable.OnChangedListener<? super AudioNavigationSettings> listener) {
        navigationSettings.registerOnChangedListener(listener);
    }

    @Override
    public void unregisterOnChangedListener(Observable.OnChangedListener<? super AudioNavigationSettings> listener) {
        navigationSettings.unregisterOnChangedListener(listener);
    }
}
