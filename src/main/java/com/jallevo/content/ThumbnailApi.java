/*
 * Declares the remote thumbnail calls, each sending a ThumbnailRequest as the request body.
 * getThumbnailLink returns a ThumbnailLinkResponse, and getThumb returns a DataApiResponse.
 */
package com.jallevo.content;

import com.jallevo.networking.api.DataApiResponse;
import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.RequestBody;

import java.io.IOException;

public interface ThumbnailApi {

    @Method("getthumblink")
    ThumbnailLinkResponse getThumbnailLink(@RequestBody ThumbnailRequest thumbRequest) throws IOException;

    @Method("getthumb")
    DataApiResponse getThumb(@RequestBody ThumbnailRequest thumbRequest) throws IOException;
}
