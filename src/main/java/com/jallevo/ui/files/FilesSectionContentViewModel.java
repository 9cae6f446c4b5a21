/*
 * DataSetViewModel for file data sets selected by a FileDataSetRule. It also carries a
 * ContactLoader and an ImageLoader so that code bound to this view model can reach both through
 * it. The data set provider goes to the superclass; the two loaders are only stored and returned
 * by their getters.
 */
package com.jallevo.ui.files;

import androidx.annotation.NonNull;

import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetViewModel;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.images.ImageLoader;

public final class FilesSectionContentViewModel extends DataSetViewModel<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> {
    private final ContactLoader contactLoader;
    private final ImageLoader imageLoader;

    public FilesSectionContentViewModel(DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider,
                                        ContactLoader contactLoader,
                                        ImageLoader imageLoader) {
        // The superclass receives the provider and handles all data set work; this class adds
        // nothing to it.
        super(dataSetProvider);
        this.contactLoader = contactLoader;
        this.imageLoader = imageLoader;
    }

    @NonNull
    public ContactLoader getContactLoader() {
        return contactLoader;
    }

    @NonNull
    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
