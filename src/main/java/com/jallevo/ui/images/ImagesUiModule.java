/*
 * Abstract binding that exposes ImageLoaderViewModel as a ViewModel, tagged by ViewModelKey with
 * its own class.
 */
package com.jallevo.ui.images;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class ImagesUiModule {
    public static final int $stable = 0;

    @ViewModelKey(ImageLoaderViewModel.class)
    public abstract ViewModel imageLoaderViewModel(ImageLoaderViewModel viewModel);
}
