/*
 * Declares two remote calls that take the same ThumbnailRequest: getthumb yields a
 * DataApiResponse, and getthumblink yields a ThumbnailLinkResponse.
 */
package com.jallevo.content.images;

import com.jallevo.networking.api.Call;
import com.jallevo.networking.api.DataApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.RequestBody;

public interface ThumbnailApi {

    @Method("getthumb")
    Call<DataApiResponse> getThumb(@RequestBody ThumbnailRequest request);

    @Method("getthumblink")
    Call<ThumbnailLinkResponse> getThumbnailLink(@RequestBody ThumbnailRequest request);
}
