/*
 * View model for artist lists; it passes a provider of index-based artist data sets, keyed by
 * ArtistRule, to DataSetViewModel and adds nothing else.
 */
package com.jallevo.ui.audio.artists;

import androidx.annotation.NonNull;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.IndexBasedDataSet;
import com.jallevo.dataset.cloudentry.ArtistRule;
import com.jallevo.file.Artist;

public final class ArtistsDataSetViewModel extends DataSetViewModel<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule> {

    public ArtistsDataSetViewModel(@NonNull DataSetProvider<IndexBasedDataSet<Artist, ArtistRule>, ArtistRule> dataSetProvider) {
        super(dataSetProvider);
    }

}
