/*
 * Lists, as abstract methods, what the media UI adds to the dependency graph. It adds seven
 * fragments for the photo and video galleries, grids, grid actions and previews, and two view
 * models, each bound as ViewModel with its own class as key. The two preview fragments carry the
 * same scope annotations that the preview modules put on their ViewHolderFactory and
 * CoroutineScope providers.
 */
package com.jallevo.media.ui;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.media.ui.gallery.MediaGridActionsFragment;
import com.jallevo.media.ui.gallery.PhotosGalleryFragment;
import com.jallevo.media.ui.gallery.PhotosGridFragment;
import com.jallevo.media.ui.gallery.PhotosPreviewFragment;
import com.jallevo.media.ui.gallery.PhotosViewModel;
import com.jallevo.media.ui.gallery.VideoPreviewFragment;
import com.jallevo.media.ui.gallery.VideosGalleryFragment;
import com.jallevo.media.ui.gallery.VideosGridFragment;
import com.jallevo.media.ui.gallery.VideosViewModel;

import androidx.lifecycle.ViewModel;

public abstract class PhotosUiModule {
    public static final int $stable = 0;

    public abstract MediaGridActionsFragment contributeMediaGridActionsFragment();

    public abstract PhotosGalleryFragment photoGalleryFragment();

    public abstract PhotosGridFragment photoGridFragment();

    public abstract VideosGalleryFragment videoGalleryFragment();

    public abstract VideosGridFragment videoGridFragment();

    @PhotosPreviewScope
    public abstract PhotosPreviewFragment photoPreviewFragment();

    @VideosPreviewScope
    public abstract VideoPreviewFragment videoPreviewFragment();

    /**
     * Exposes PhotosViewModel under the ViewModel type, keyed by its own class.
     */
    @ViewModelKey(PhotosViewModel.class)
    public abstract ViewModel photosViewModel(PhotosViewModel viewModel);

    @ViewModelKey(VideosViewModel.class)
    public abstract ViewModel videosViewModel(VideosViewModel viewModel);
}
