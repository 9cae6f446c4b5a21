/*
 * Supplies the photos of one face cluster to the timestamp paging in TimestampClusterPagingSource,
 * which picks the bounds and limit for each page. loadPage forwards those bounds with the fixed
 * clusterId to the repository, and refreshClustersInfo reloads the repository's clusters.
 */
package com.jallevo.ui.explore.faces;

import com.jallevo.ExifImageRemoteFileSource;
import com.jallevo.faces.FaceClustersRepository;
import com.jallevo.ui.explore.TimestampClusterPagingSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

public final class FaceClusterPagingSource extends TimestampClusterPagingSource {
  public static final int $stable = 8;

  private final long clusterId;

  private final FaceClustersRepository repository;

  public FaceClusterPagingSource(long clusterId, FaceClustersRepository repository) {
    super();
    this.clusterId = clusterId;
    this.repository = repository;
  }

  @Override
  public Object loadPage(final Long timestampBefore, final Long timestampAfter,
      final Integer limit, final Continuation<? super ExifImageRemoteFileSource> $completion) {
    // The repository takes limit before the two timestamps, which differs from this method's
    // parameter order, so keep the arguments matched when editing.
    return repository.listClusterPhotos(clusterId, limit, timestampBefore, timestampAfter, $completion);
  }

  @Override
  public Object refreshClustersInfo(final Continuation<? super Unit> $completion) {
    // This suspend call may pause, and callers only await its completion, not its value.
    Object result = repository.refreshClusters($completion);
    // A result equal to IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back unchanged. Any other result is dropped and
    // Unit.INSTANCE is returned.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }
}
