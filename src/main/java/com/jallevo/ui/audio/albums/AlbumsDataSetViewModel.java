/*
 * View model for album lists; it passes a provider of index-based album data sets, keyed by
 * AlbumRule, to DataSetViewModel and adds no behaviour of its own.
 */
package com.jallevo.ui.audio.albums;

import androidx.annotation.NonNull;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.AlbumRule;
import com.jallevo.file.Album;

public final class AlbumsDataSetViewModel extends DataSetViewModel<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> {

    public AlbumsDataSetViewModel(@NonNull DataSetProvider<IndexBasedDataSet<Album, AlbumRule>, AlbumRule> dataSetProvider) {
        super(dataSetProvider);
    }
}
