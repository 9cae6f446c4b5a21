/*
 * Declares two blocking photo calls that can throw IOException: one takes a size parameter and
 * returns top searches, the other sends a request object as its body.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.Method;
import com.jallevo.networking.api.Parameter;
import com.jallevo.networking.api.RequestBody;
import com.jallevo.networking.request.PhotosSearchRequest;
import com.jallevo.networking.response.photos.PhotoSearchResponse;
import com.jallevo.networking.response.photos.TopSearchesResponse;

import java.io.IOException;

public interface PhotosApi {

    /**
     * Default sizes for callers to pass; neither declaration below applies them on its own.
     */
    int DEFAULT_SEARCH_SIZE = 5;
    int DEFAULT_PHOTO_SIZE_PER_CATEGORY = 10;

    @Method("photo_topmost")
    TopSearchesResponse topSearches(@Parameter("size")int size) throws IOException;

    @Method("photo")
    PhotoSearchResponse getPhotos(@RequestBody PhotosSearchRequest request) throws IOException;

}
