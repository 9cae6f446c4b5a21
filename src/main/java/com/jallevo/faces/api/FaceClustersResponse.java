/*
 * Wraps an API response carrying a "clusters" list of DefaultFaceCluster values and exposes it as
 * FaceCluster after checking the response succeeded.
 */
package com.jallevo.faces.api;

import com.jallevo.faces.model.DefaultFaceCluster;
import com.jallevo.faces.model.FaceCluster;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FaceClustersResponse extends ApiResponse {
    @ParameterValue("clusters")
    private List<DefaultFaceCluster> _clusters = CollectionsKt.emptyList();


    /**
     * The success check runs before the list is touched, so a failed response throws rather than
     * returning the empty initial list; the double cast reuses the same list object.
     */
    public final List<FaceCluster> getClusters() {
        NetworkingUtils.throwIfUnsuccessful(this);
        List<FaceCluster> clusters = (List<FaceCluster>) (List) _clusters;
        return clusters;
    }
}
