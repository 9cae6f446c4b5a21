package com.jallevo.map.api;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;

public interface PhotosMapApi {

    /**
     * Returns the photo clusters at the given zoom level inside the bounding box
     * given by its north, south, east and west coordinates.
     */
    @Method("photos/getmapdata")
    Call<PhotoClustersResponse> getPhotoClusters(@Parameter("zoom") int zoom,
                                                 @Parameter("north") String north,
                                                 @Parameter("south") String south,
                                                 @Parameter("east") String east,
                                                 @Parameter("west") String west);

    /**
     * Cluster details are sent as a request body and answered with image metadata and a total
     * count.
     */
    @Method("photos/getclusterdata")
    Call<ExifImagesRemoteFileResponse> getClusterInfo(@RequestBody PhotoClusterInfoRequest request);

    /**
     * Same method name as getPhotoClusters, but sent as a body and answered with image metadata
     * instead of clusters.
     */
    @Method("photos/getmapdata")
    Call<ExifImagesRemoteFileResponse> getMapVisibleImages(@RequestBody VisibleImagesRequest request);
}
