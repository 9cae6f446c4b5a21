/*
 * Base class for screens that page through the image files of a cluster. The constructor builds a
 * Pager whose source factory calls the abstract createPagingSource, so each subclass decides where
 * pages come from. The resulting flow is cached in the view model's scope, which lets every
 * collector of getItems share the loaded pages for as long as the view model lives.
 */
package com.jallevo.ui.explore;

import com.jallevo.ExifImageRemoteFile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;
import androidx.paging.Pager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;

public abstract class ClusterInfoViewModel extends ViewModel {
    /**
     * Paging requires maxSize to be at least pageSize plus twice the prefetch distance: 1000 + 2 ×
     * 100 = 1200, which 10200 exceeds.
     */
    public static final int MAX_SIZE = 10200;
    public static final int PAGE_SIZE = 1000;
    public static final int PREFETCH_DISTANCE = 100;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    private final Flow<PagingData<ExifImageRemoteFile>> items;

    /**
     * Called again each time the Pager needs a new generation, so it must return a fresh source
     * rather than a reused one.
     */
    public abstract PagingSource<TimestampClusterPagingSource.Key, ExifImageRemoteFile> createPagingSource();

    public ClusterInfoViewModel() {
        // The literals match the constants: a page size of 1000, a prefetch distance of 100,
        // placeholders on, an initial load of 1000 and a maximum of 10200 items. The value 32
        // leaves the remaining PagingConfig setting at its default, and the Pager starts with a
        // null key.
        final Pager<TimestampClusterPagingSource.Key, ExifImageRemoteFile> pager = new Pager<>(new PagingConfig(1000, 100, true, 1000, 10200, 0, 32, (DefaultConstructorMarker) null), (TimestampClusterPagingSource.Key) null, () -> items$lambda$0(this), 2, null);
        // cachedIn ties the cache to viewModelScope, so the cached pages are released when the
        // view model is cleared.
        this.items = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
    }

    private static final PagingSource<TimestampClusterPagingSource.Key, ExifImageRemoteFile> items$lambda$0(ClusterInfoViewModel model) {
        return model.createPagingSource();
    }

    public final Flow<PagingData<ExifImageRemoteFile>> getItems() {
        return this.items;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
