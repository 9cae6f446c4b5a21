/*
 * Dagger subcomponent that injects dependencies into the photo screens' fragments. It declares no
 * modules of its own, so anything it supplies comes from its parent component or from @Inject
 * constructors.
 */
package com.jallevo.photos;

import com.jallevo.photos.ui.gallery.PhotoDetailsFragment;
import com.jallevo.photos.ui.gallery.PhotosGalleryFragment;
import com.jallevo.photos.ui.gallery.PhotosPreviewFragment;
import com.jallevo.photos.ui.gallery.grid.PhotosGridFragment;
import com.jallevo.photos.ui.people.PeopleGridFragment;
import com.jallevo.photos.ui.search.PhotosSearchFragment;

import dagger.Subcomponent;

@Subcomponent
public interface PhotosComponent {
    void inject(PhotoDetailsFragment photoDetailsFragment);

    void inject(PhotosGalleryFragment photosGalleryFragment);

    void inject(PhotosPreviewFragment photosPreviewFragment);

    void inject(PhotosGridFragment photosGridFragment);

    void inject(PeopleGridFragment peopleGridFragment);

    void inject(PhotosSearchFragment photosSearchFragment);
}
