/*
 * Backs a face cluster's detail screen. It reads the cluster id from the navigation arguments
 * once, at construction, and each time paging asks it returns a paging source that loads that
 * cluster's images from the repository. The image loader is exposed for the screen to use.
 */
package com.jallevo.ui.explore.faces;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.ExifImageRemoteFile;
import com.jallevo.faces.FaceClustersRepository;
import com.jallevo.graph.ViewModelAssistedFactory;
import com.jallevo.images.ImageLoader;
import com.jallevo.ui.explore.ClusterInfoViewModel;
import com.jallevo.ui.explore.ClusterInfoViewModelKt;
import com.jallevo.ui.explore.TimestampClusterPagingSource;
import com.jallevo.ui.gallery.GalleryScreens;

import androidx.paging.PagingSource;

public final class FaceClusterInfoViewModel extends ClusterInfoViewModel {
    private final FaceClustersRepository repository;
    private final ImageLoader imageLoader;
    private final long clusterId;

    public FaceClusterInfoViewModel(FaceClustersRepository repository, ImageLoader imageLoader, SavedStateHandle savedStateHandle) {
        super();
        this.repository = repository;
        this.imageLoader = imageLoader;
        // The id is fixed for the ViewModel's lifetime, and every paging source created later uses
        // this value.
        clusterId = ClusterInfoViewModelKt.requireArgument(savedStateHandle,
                GalleryScreens.INSTANCE.getFaceClusterIdArgument$gallery_release());
    }

    public final ImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    public PagingSource<TimestampClusterPagingSource.Key, ExifImageRemoteFile> createPagingSource() {
        // A new source is made on each call, since an invalidated paging source cannot be reused.
        return new FaceClusterPagingSource(clusterId, repository);
    }

    public interface Factory extends ViewModelAssistedFactory<FaceClusterInfoViewModel> {}

    public static final int $stable = 8;
}
