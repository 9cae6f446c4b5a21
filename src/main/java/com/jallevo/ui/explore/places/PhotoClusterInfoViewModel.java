/*
 * Supplies the paging source for one photo cluster: the constructor reads the cluster id argument
 * from the SavedStateHandle once, and createPagingSource pairs that id with the PhotoMapRepository
 * in a new PhotoClusterPagingSource. The nested Factory lets the handle be supplied at creation
 * time.
 */
package com.jallevo.ui.explore.places;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.ExifImageRemoteFile;
import com.jallevo.graph.ViewModelAssistedFactory;
import com.jallevo.map.PhotoMapRepository;
import com.jallevo.ui.explore.ClusterInfoViewModel;
import com.jallevo.ui.explore.ClusterInfoViewModelKt;
import com.jallevo.ui.explore.MediaExploreScreens;
import com.jallevo.ui.explore.TimestampClusterPagingSource;

import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingSource;

public final class PhotoClusterInfoViewModel extends ClusterInfoViewModel {
    public static final int $stable = 8;
    private final PhotoMapRepository controller;
    private final String clusterId;

    public interface Factory extends ViewModelAssistedFactory<PhotoClusterInfoViewModel> {
    }

    public PhotoClusterInfoViewModel(PhotoMapRepository controller, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.controller = controller;
        MediaExploreScreens mediaExploreScreens = MediaExploreScreens.INSTANCE;
        // Read at construction into a final field, so a given view model always pages the same
        // cluster.
        this.clusterId = ClusterInfoViewModelKt.requireArgument(savedStateHandle, mediaExploreScreens.getPhotoClusterIdArgument$gallery_release());
    }

    @Override
    public PagingSource<TimestampClusterPagingSource.Key, ExifImageRemoteFile> createPagingSource() {
        // Returns a new source on every call, each sharing the stored id and repository.
        return new PhotoClusterPagingSource(this.clusterId, this.controller);
    }
}
