/*
 * Supplies the paged list of image files for one photo cluster to the UI. The repository given at
 * construction is passed to every ClusterImagesPagingSource the pager creates, and the resulting
 * PagingData flow is cached in the ViewModel's scope so collectors share loaded pages until the
 * ViewModel is cleared.
 */
package com.jallevo.media.ui.explore;

import com.jallevo.map.PhotoMapRepository;
import com.jallevo.map.model.ExifImageRemoteFile;

import androidx.paging.Pager;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingConfig;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ClusterPreviewPagingViewModel extends ViewModel {
   public static final int $stable = 8;
   public static final ClusterPreviewPagingViewModel.Companion Companion = new ClusterPreviewPagingViewModel.Companion((DefaultConstructorMarker)null);
   private static final int INITIAL_LOAD_SIZE = 120;
   private static final int MAX_SIZE = 660;
   private static final int PAGE_SIZE = 120;
   private static final int PREFETCH_DISTANCE = 30;
   private final PhotoMapRepository controller;

   public ClusterPreviewPagingViewModel(PhotoMapRepository controller) {
      super();
      Intrinsics.checkNotNullParameter(controller, "controller");
      this.controller = controller;
   }

   /**
    * Each call builds a separate Pager, so two calls for the same clusterId give independent
    * streams. The lambda is the PagingSource factory, run again whenever the pager needs a fresh
    * source. A max size of 660 holds five and a half 120-item pages and clears Paging's minimum of
    * page size plus twice the prefetch distance, 120 + 2 × 30 = 180.
    */
   public final Flow<PagingData<ExifImageRemoteFile>> loadClusterImages(String clusterId) {
      Intrinsics.checkNotNullParameter(clusterId, "clusterId");
      // Paging config: page size 120, prefetch distance 30, placeholders enabled, initial load 120, max size 660
      Flow images = (new Pager(new PagingConfig(120, 30, true, 120, 660, 0, 32, (DefaultConstructorMarker)null), null,
              () -> new ClusterImagesPagingSource(clusterId, this.controller), 2, (DefaultConstructorMarker)null)).getFlow();
      // Caching in viewModelScope lets a screen that collects again get the pages already loaded
      // instead of restarting, until the scope is cancelled.
      return CachedPagingDataKt.cachedIn(images, ViewModelKt.getViewModelScope((ViewModel)this));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
