/*
 * Dagger factory for AudioFileDataSetViewModel. The create method wraps a Provider of the dataset
 * provider. Each get() call asks that Provider for a dependency and passes it to newInstance,
 * which runs the ViewModel constructor.
 */
package com.jallevo.ui.audio.songs;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.AudioRemoteFile;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AudioFileDataSetViewModel_Factory implements Factory<AudioFileDataSetViewModel> {
    private final Provider<DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

    @Override
    public AudioFileDataSetViewModel get() {
        // Nothing is cached here, so every call builds a new ViewModel from whatever the Provider
        // returns at that moment.
        return newInstance(dataSetProvider.get());
    }

    private AudioFileDataSetViewModel_Factory(Provider<DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
        this.dataSetProvider = dataSetProvider;
    }

    public static AudioFileDataSetViewModel_Factory create(Provider<DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
        return new AudioFileDataSetViewModel_Factory(dataSetProvider);
    }

    /**
     * Lets callers that already hold a DataSetProvider build the ViewModel directly, without going
     * through a Provider.
     */
    public static AudioFileDataSetViewModel newInstance(DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
        return new AudioFileDataSetViewModel(dataSetProvider);
    }
}
