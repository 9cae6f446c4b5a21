/*
 * Declares the face-cluster endpoints, each named by its @Method path and returning a Call of its
 * response type.
 */
package com.jallevo.faces.api

import com.jallevo.map.api.ExifImagesRemoteFileResponse
import com.jallevo.networking.api.ApiResponse
import com.jallevo.networking.api.Call
import com.jallevo.networking.api.Method
import com.jallevo.networking.api.Parameter
import com.jallevo.networking.api.RequestBody

internal interface PhotosFaceClustersApi {
    /**
     * Both parameters are optional; hidden clusters are requested by default.
     */
    @Method("photos/ai/getfaceclusters")
    fun getFaceClusters(
        @Parameter("showhidden") showHidden: Boolean = true,
        @Parameter("faceclusterid") faceClusterId: Long? = null
    ): Call<FaceClustersResponse>

    /**
     * The photos come back in the same response type as the map package's EXIF image listing.
     */
    @Method("photos/ai/listfacecluster")
    fun listFaceCluster(@RequestBody request: FaceClusterPhotosRequest): Call<ExifImagesRemoteFileResponse>

    /**
     * Only a generic ApiResponse comes back, with no updated cluster data.
     */
    @Method("photos/ai/modifyfacecluster")
    fun modifyFaceCluster(@RequestBody request: ModifyFaceClusterRequest): Call<ApiResponse>
}
