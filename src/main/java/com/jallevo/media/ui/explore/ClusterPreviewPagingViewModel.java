package com.jallevo.media.ui.explore;

import com.jallevo.map.PhotoMapRepository;
import com.jallevo.map.model.ExifImageRemoteFile;

import unnamed.dga;
import unnamed.fh5;
import unnamed.iq6;
import unnamed.jia;
import unnamed.k21;
import unnamed.kia;
import unnamed.me3;
import unnamed.usf;
import unnamed.ysf;

/**
 * Keeps a list of groups sorted by start position and contiguous, so each group starts where the
 * one before it ends. Groups only grow or shrink at either end.
 */
public final class ClusterPreviewPagingViewModel extends usf {
   public static final int $stable = 8;
   public static final ClusterPreviewPagingViewModel.Companion Companion = new ClusterPreviewPagingViewModel.Companion((me3)null);
   /**
    * These constants repeat the literal paging numbers passed in loadClusterImages. Keep the two
    * in step when tuning paging.
    */
   private static final int INITIAL_LOAD_SIZE = 120;
   private static final int MAX_SIZE = 660;
   private static final int PAGE_SIZE = 120;
   private static final int PREFETCH_DISTANCE = 30;
   private final PhotoMapRepository controller;

   public ClusterPreviewPagingViewModel(PhotoMapRepository controller) {
      super();
      iq6.h(controller, "controller");
      this.controller = controller;
   }

   /**
    * Each call builds a new pager. Its factory lambda creates a fresh ClusterImagesPagingSource
    * for clusterId whenever a source is needed, and all of them share the one repository.
    */
   public final fh5<kia<ExifImageRemoteFile>> loadClusterImages(String clusterId) {
      iq6.h(clusterId, "clusterId");
      // Paging config: page size 120, prefetch distance 30, placeholders enabled, initial load 120, max size 660
      fh5 images = (new dga(new jia(120, 30, true, 120, 660, 0, 32, (me3)null), null,
              () -> new ClusterImagesPagingSource(clusterId, this.controller), 2, (me3)null)).a();
      return k21.a(images, ysf.a((usf)this));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(me3 marker) {
         this();
      }
   }
}
