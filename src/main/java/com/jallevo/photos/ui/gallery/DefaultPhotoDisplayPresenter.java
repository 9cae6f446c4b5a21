/*
 * Concrete presenter for PhotosDisplayView that adds nothing to the base loading logic. Dagger
 * builds it through the @Inject constructor, passing the photo data set provider.
 */
package com.jallevo.photos.ui.gallery;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.photos.ui.base.PhotosDisplayPresenter;

import javax.inject.Inject;

public class DefaultPhotoDisplayPresenter extends PhotosDisplayPresenter<PhotosDisplayView> {

    @Inject
    public DefaultPhotoDisplayPresenter(DataSetProvider<PhotosDataSet, PhotosDataSetRule> dataSetProvider) {
        super(dataSetProvider);
    }
}
