/*
 * Pages the photos of one map cluster by handing requests to a PhotoMapRepository. The inherited
 * paging logic calls loadPage, which passes its two Long arguments and its Integer argument
 * unchanged, together with the fixed cluster id, to getClusterInfo. refreshClustersInfo forwards
 * to refreshClusters and returns Unit once that call finishes.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.ExifImageRemoteFileSource;
import com.jallevo.map.PhotoMapRepository;
import com.jallevo.ui.explore.TimestampClusterPagingSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoClusterPagingSource extends TimestampClusterPagingSource {
    public static final int $stable = 8;
    /**
     * Fixed at construction, so every page request from this source targets the same cluster.
     */
    private final String clusterId;
    private final PhotoMapRepository controller;

    public PhotoClusterPagingSource(String clusterId, PhotoMapRepository controller) {
        Intrinsics.checkNotNullParameter(clusterId, "clusterId");
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.clusterId = clusterId;
        this.controller = controller;
    }

    @Override
    public Object loadPage(Long num, Long num2, Integer num3, Continuation<? super ExifImageRemoteFileSource> continuation) {
        return this.controller.getClusterInfo(this.clusterId, num, num2, num3, continuation);
    }

    @Override
    public Object refreshClustersInfo(Continuation<? super Unit> continuation) {
        Object refreshClusters = this.controller.refreshClusters(continuation);
        // When the repository call suspends, the COROUTINE_SUSPENDED marker must be returned as is
        // so the coroutine can resume later; otherwise the result is dropped and Unit is returned.
        if (refreshClusters == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return refreshClusters;
        }
        return Unit.INSTANCE;
    }
}
