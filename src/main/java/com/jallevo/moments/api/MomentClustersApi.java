/*
 * Remote endpoints for moment clusters: one fetches the cluster list with no body, the other posts
 * a MomentClusterPhotosRequest to get a cluster's file details.
 */
package com.jallevo.moments.api;

import com.jallevo.map.api.ExifImagesRemoteFileResponse;
import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.RequestBody;

public interface MomentClustersApi {
    @Method("photos/ai/getmemory")
    Call<ExifImagesRemoteFileResponse> getMomentClusterContent(@RequestBody MomentClusterPhotosRequest request);

    @Method("photos/ai/getmemories")
    Call<MomentClustersResponse> getMomentClusters();
}
