/*
 * API response carrying the moment cluster list; getClusters checks the response status through
 * NetworkingUtils before exposing the list.
 */
package com.jallevo.moments.api;

import com.jallevo.moments.model.DefaultMomentCluster;
import com.jallevo.moments.model.MomentCluster;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MomentClustersResponse extends ApiResponse {

    /**
     * List of all clusters that have responded from request call
     */
    @ParameterValue("memories")
    private List<DefaultMomentCluster> _clusters = CollectionsKt.emptyList();

    public final List<MomentCluster> getClusters() {
        NetworkingUtils.throwIfUnsuccessful(this);
        // The cast through raw List reinterprets the same list object as List<MomentCluster>
        // without copying it.
        return (List<MomentCluster>) (List) _clusters;
    }
}
