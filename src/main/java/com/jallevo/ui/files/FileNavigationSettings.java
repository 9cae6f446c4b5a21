/*
 * Declares the file browser's navigation settings as getter and setter pairs: sort options, audio
 * playback option, view mode and system-file visibility. It extends ObservableContainer typed on
 * itself, and storage is left to implementations.
 */
package com.jallevo.ui.files;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.utils.ObservableContainer;

public interface FileNavigationSettings extends ObservableContainer<FileNavigationSettings> {
    SortOptions<FilesOrderBy> getFileSortOptions();

    PlayAudioFilesOption getPlayAudioFilesOption();

    NavigationViewMode getViewMode();

    boolean isShowingSystemFiles();

    void setFileSortOptions(SortOptions<FilesOrderBy> sortOptions);

    void setPlayAudioFilesOption(PlayAudioFilesOption playAudioFilesOption);

    void setShowingSystemFiles(boolean showingSystemFiles);

    void setViewMode(NavigationViewMode navigationViewMode);
}
