/*
 * Declares Dagger bindings for image preview: an injectable ImagePreviewFragment, and an
 * ImagePreviewViewModel bound as a ViewModel under its class key.
 */
package com.jallevo.navigation.imagepreview;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class ImagePreviewModule {

    public abstract ImagePreviewFragment contributeImagePreviewFragment();

    @ViewModelKey(ImagePreviewViewModel.class)
    public abstract ViewModel ImagePreviewViewModel(ImagePreviewViewModel viewModel);
}
