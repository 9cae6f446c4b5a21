/*
 * View model for the album list. It ties the generic DataSetViewModel to album items selected by
 * AlbumRule and gets its data from the given provider.
 */
package com.jallevo.audio.albums;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.AlbumRule;
import com.jallevo.file.Album;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumsDataSetViewModel extends DataSetViewModel<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> {
    public AlbumsDataSetViewModel(DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> dataSetProvider) {
        // The mask 6 leaves the superclass's second and third constructor parameters at their
        // defaults; only the provider is passed.
        super(dataSetProvider, null, null, 6, null);
        Intrinsics.checkNotNullParameter(dataSetProvider, "dataSetProvider");
    }
}
