/*
 * Holds the state for one moment cluster's info screen. The cluster is read from saved navigation
 * state at construction. Each paging source built for it loads that cluster's photos from the
 * repository and pushes the reported total into a state flow, which is exposed read-only.
 */
package com.jallevo.ui.explore.moments;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.ExifImageRemoteFile;
import com.jallevo.graph.ViewModelAssistedFactory;
import com.jallevo.moments.MomentClustersRepository;
import com.jallevo.moments.model.MomentCluster;
import com.jallevo.ui.explore.ClusterInfoViewModel;
import com.jallevo.ui.explore.ClusterInfoViewModelKt;
import com.jallevo.ui.explore.TimestampClusterPagingSource;
import com.jallevo.ui.gallery.GalleryScreens;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.paging.PagingSource;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;

public final class MomentClusterInfoViewModel extends ClusterInfoViewModel {
    public static final int $stable = 8;
    private final MomentCluster cluster;
    /**
     * Null means no total has been reported yet; it stays null until a paging source calls back.
     */
    private final MutableStateFlow<Integer> _totalPhotosCount = StateFlowKt.MutableStateFlow(null);
    private final MomentClustersRepository repository;

    private final StateFlow<Integer> totalPhotosCount;

    public interface Factory extends ViewModelAssistedFactory<MomentClusterInfoViewModel> {
    }

    public MomentClusterInfoViewModel(MomentClustersRepository repository, SavedStateHandle savedStateHandle) {
        this.repository = repository;
        this.cluster = ClusterInfoViewModelKt.requireArgument(savedStateHandle, GalleryScreens.INSTANCE.getMomentClusterArgument$gallery_release());
        this.totalPhotosCount = FlowKt.asStateFlow(this._totalPhotosCount);
    }

    @Override // com.jallevo.ui.explore.ClusterInfoViewModel
    public PagingSource<TimestampClusterPagingSource.Key, ExifImageRemoteFile> createPagingSource() {
        // The paging source reports the total photo count of the cluster
        return new MomentClusterPagingSource(this.cluster.getId(), this.repository, count -> {
            // Every source built by createPagingSource writes into this one flow, so the most
            // recent report replaces any earlier total.
            this._totalPhotosCount.setValue(count);
            return Unit.INSTANCE;
        });
    }

    public final StateFlow<Integer> getTotalPhotosCount() {
        return this.totalPhotosCount;
    }
}
