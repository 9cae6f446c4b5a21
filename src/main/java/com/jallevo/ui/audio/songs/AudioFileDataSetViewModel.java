/*
 * Plugs audio-file datasets into DataSetViewModel. The injected DataSetProvider is the only
 * dependency this subclass supplies.
 */
package com.jallevo.ui.audio.songs;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.AudioRemoteFile;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFileDataSetViewModel extends DataSetViewModel<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule> {

    public static final int $stable = 8;

    public AudioFileDataSetViewModel(DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
        // Only the provider is forwarded, and the other base-constructor slots are passed as
        // shown.
        super(dataSetProvider, null, null, 6, null);
        Intrinsics.checkNotNullParameter(dataSetProvider, "dataSetProvider");
    }
}
