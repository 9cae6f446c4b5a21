/*
 * Response carrying the photo clusters read from the "clusters" parameter value. getClusters
 * checks the response with throwIfUnsuccessful, then exposes the DefaultPhotoCluster list as a
 * list of PhotoCluster.
 */
package com.jallevo.map.api;

import com.jallevo.map.model.DefaultPhotoCluster;
import com.jallevo.map.model.PhotoCluster;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoClustersResponse extends ApiResponse {
    @ParameterValue("clusters")
    private List<DefaultPhotoCluster> _clusters;

    public PhotoClustersResponse() {
    }

    public final List<PhotoCluster> getClusters() {
        NetworkingUtils.throwIfUnsuccessful(this);
        List list = this._clusters;
        // The field has no default, so if "clusters" was never filled this throws an
        // uninitialized-property exception naming _clusters.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_clusters");
            list = null;
        }
        return list;
    }
}
