/*
 * View model for the list of playlists, each an offline-accessible collection of audio files. It
 * takes its data-set provider, usually from PlaylistsDataSetViewModel_Factory, and passes it up to
 * DataSetViewModel, which holds all behaviour.
 */
package com.jallevo.ui.audio.playlist;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.FileCollectionRule;
import com.jallevo.file.AudioRemoteFile;
import com.jallevo.file.OfflineAccessibleFileCollection;

public final class PlaylistsDataSetViewModel extends DataSetViewModel<IndexBasedDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>, FileCollectionRule> {
    public static final int $stable = 8;

    public PlaylistsDataSetViewModel(DataSetProvider<IndexBasedDataSet<OfflineAccessibleFileCollection<AudioRemoteFile>, FileCollectionRule>, FileCollectionRule> dataSetProvider) {
        // Only the data-set provider is supplied; the other arguments are left for
        // DataSetViewModel to fill in.
        super(dataSetProvider, null, null, 6, null);
    }
}
