/*
 * Exposes a FileNavigationSettings to the UI layer as an androidx ViewModel by forwarding each
 * getter, setter and listener call unchanged to the settings object passed to the constructor. It
 * keeps no state of its own, so reads, writes and change notifications all happen on the wrapped
 * object. Listeners registered here are therefore registered on that object directly, and it alone
 * decides when they fire.
 */
package com.jallevo.ui.files;

import androidx.annotation.NonNull;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.utils.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class FileNavigationSettingsViewModel extends ViewModel implements FileNavigationSettings {

    /**
     * Set once in the constructor and never replaced, so every call for the life of this view
     * model reaches the same settings object.
     */
    private final FileNavigationSettings delegate;

    public FileNavigationSettingsViewModel(FileNavigationSettings navigationSettings) {
        delegate = navigationSettings;
    }

    @NonNull
    @Override
    public SortOptions<FilesOrderBy> getFileSortOptions() {
        return delegate.getFileSortOptions();
    }

    @Override
    public PlayAudioFilesOption getPlayAudioFilesOption() {
        return delegate.getPlayAudioFilesOption();
    }

    @NonNull
    @Override
    public NavigationViewMode getViewMode() {
        return delegate.getViewMode();
    }

    @Override
    public boolean isShowingSystemFiles() {
        return delegate.isShowingSystemFiles();
    }

    @Override
    public void setFileSortOptions(@NonNull SortOptions<FilesOrderBy> sortOptions) {
        delegate.setFileSortOptions(sortOptions);
    }

    @Override
    public void setPlayAudioFilesOption(PlayAudioFilesOption option) {
        delegate.setPlayAudioFilesOption(option);
    }

    @Override
    public void setShowingSystemFiles(boolean showingSystemFiles) {
        delegate.setShowingSystemFiles(showingSystemFiles);
    }

    @Override
    public void setViewMode(@NonNull NavigationViewMode viewMode) {
        delegate.setViewMode(viewMode);
    }

    /**
     * Both registration overloads, for Kotlin lambdas and for Java listener objects, pass through
     * unchanged. The wrapped object decides how listeners are stored and how they are matched when
     * unregistered.
     */
    @Override
    public void registerOnChangedListener(@NonNull Function1<? super FileNavigationSettings, Unit> onChanged) {
        delegate.registerOnChangedListener(onChanged);
    }

    @Override
    public void registerOnChangedListener(@NonNull Observable.OnChangedListener<? super FileNavigationSettings> listener) {
        delegate.registerOnChangedListener(listener);
    }

    @Override
    public void unregisterOnChangedListener(@NonNull Function1<? super FileNavigationSettings, Unit> onChanged) {
        delegate.unregisterOnChangedListener(onChanged);
    }

    @Override
    public void unregisterOnChangedListener(@NonNull Observable.OnChangedListener<? super FileNavigationSettings> listener) {
        delegate.unregisterOnChangedListener(listener);
    }
}
