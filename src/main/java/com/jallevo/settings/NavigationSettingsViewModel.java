/*
 * Wraps a NavigationSettings instance in an AndroidX ViewModel, so screens can read and change
 * navigation preferences through a lifecycle-scoped object. Every getter, setter and listener
 * method forwards straight to the wrapped delegate. No value is cached here, so reads reflect the
 * delegate's current state and writes take effect there at once. Object-typed setters and the
 * listener methods reject null with Intrinsics before forwarding, except setPlayAudioFilesOption.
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
import com.jallevo.utils.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;

public final class NavigationSettingsViewModel extends ViewModel implements NavigationSettings {
    public static final int $stable = 8;
    /**
     * Set once and never replaced. Every call, listener registration included, goes to this
     * object, so state and listeners are shared with any other holder of the same delegate.
     */
    private final NavigationSettings delegate;

    /**
     * A null argument fails here with an exception rather than on first use.
     */
    public NavigationSettingsViewModel(NavigationSettings navigationSettings) {
        Intrinsics.checkNotNullParameter(navigationSettings, "navigationSettings");
        this.delegate = navigationSettings;
    }

    @Override
    public SortOptions<AlbumOrderBy> getAlbumSortOptions() {
        // Getters return whatever the delegate returns, with no null check on the result.
        return this.delegate.getAlbumSortOptions();
    }

    @Override
    public SortOptions<ArtistOrderBy> getArtistSortOptions() {
        return this.delegate.getArtistSortOptions();
    }

    @Override
    public SortOptions<RequestsOrderBy> getFileRequestSortOptions() {
        return this.delegate.getFileRequestSortOptions();
    }

    @Override
    public FileSortOptions getFileSortOptions() {
        return this.delegate.getFileSortOptions();
    }

    @Override
    public SortOptions<LinksOrderBy> getLinkSortOptions() {
        return this.delegate.getLinkSortOptions();
    }

    @Override
    public PlayAudioFilesOption getPlayAudioFilesOption() {
        return this.delegate.getPlayAudioFilesOption();
    }

    @Override
    public SortOptions<FileCollectionOrderBy> getPlaylistSortOptions() {
        return this.delegate.getPlaylistSortOptions();
    }

    @Override
    public FileSortOptions getSongSortOptions() {
        return this.delegate.getSongSortOptions();
    }

    @Override
    public NavigationViewMode getViewMode() {
        return this.delegate.getViewMode();
    }

    @Override
    public boolean isShowingSystemFiles() {
        return this.delegate.isShowingSystemFiles();
    }

    /**
     * Register and unregister each come in two overloads, one for Kotlin function values and one
     * for Observable.OnChangedListener; each forwards to the matching delegate overload.
     */
    @Override
    public void registerOnChangedListener(Function1<? super NavigationSettings, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.registerOnChangedListener(action);
    }

    @Override
    public void setAlbumSortOptions(SortOptions<AlbumOrderBy> sortOptions) {
        // "<set-?>" is the parameter label reported in the exception message when null is passed.
        Intrinsics.checkNotNullParameter(sortOptions, "<set-?>");
        this.delegate.setAlbumSortOptions(sortOptions);
    }

    @Override
    public void setArtistSortOptions(SortOptions<ArtistOrderBy> sortOptions) {
        Intrinsics.checkNotNullParameter(sortOptions, "<set-?>");
        this.delegate.setArtistSortOptions(sortOptions);
    }

    @Override
    public void setFileRequestSortOptions(SortOptions<RequestsOrderBy> sortOptions) {
        Intrinsics.checkNotNullParameter(sortOptions, "<set-?>");
        this.delegate.setFileRequestSortOptions(sortOptions);
    }

    @Override
    public void setFileSortOptions(FileSortOptions options) {
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        this.delegate.setFileSortOptions(options);
    }

    @Override
    public void setLinkSortOptions(SortOptions<LinksOrderBy> sortOptions) {
        Intrinsics.checkNotNullParameter(sortOptions, "<set-?>");
        this.delegate.setLinkSortOptions(sortOptions);
    }

    /**
     * Unlike the other object setters, option is forwarded without an Intrinsics.checkNotNullParameter call. The same goes
     * for setShowingSystemFiles.
     */
    @Override
    public void setPlayAudioFilesOption(PlayAudioFilesOption option) {
        this.delegate.setPlayAudioFilesOption(option);
    }

    @Override
    public void setPlaylistSortOptions(SortOptions<FileCollectionOrderBy> sortOptions) {
        Intrinsics.checkNotNullParameter(sortOptions, "<set-?>");
        this.delegate.setPlaylistSortOptions(sortOptions);
    }

    @Override
    public void setShowingSystemFiles(boolean showSystemFiles) {
        // A primitive boolean cannot be null, so no check is needed here.
        this.delegate.setShowingSystemFiles(showSystemFiles);
    }

    @Override
    public void setSongSortOptions(FileSortOptions options) {
        Intrinsics.checkNotNullParameter(options, "<set-?>");
        this.delegate.setSongSortOptions(options);
    }

    @Override
    public void setViewMode(NavigationViewMode navigationViewMode) {
        Intrinsics.checkNotNullParameter(navigationViewMode, "<set-?>");
        this.delegate.setViewMode(navigationViewMode);
    }

    @Override
    public void unregisterOnChangedListener(Function1<? super NavigationSettings, Unit> action) {
        // The delegate receives the same object the caller passes, paired with the
        // registerOnChangedListener overload for function values.
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.unregisterOnChangedListener(action);
    }

    @Override
    public void registerOnChangedListener(Observable.OnChangedListener<? super NavigationSettings> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate.registerOnChangedListener(listener);
    }

    @Override
    public void unregisterOnChangedListener(Observable.OnChangedListener<? super NavigationSettings> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate.unregisterOnChangedListener(listener);
    }
}
