/*
 * Response holding a list of image files and a total count, filled from the parameter values named
 * "metadata" and "mediafiles". Each getter first runs throwIfUnsuccessful on the response and only
 * then hands back its field.
 */
package com.jallevo.map.api;

import com.jallevo.map.model.DefaultExifImageRemoteFile;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ExifImagesRemoteFileResponse extends ApiResponse {
    @ParameterValue("metadata")
    private List<DefaultExifImageRemoteFile> images;

    @ParameterValue("mediafiles")
    private int totalItems;

    public ExifImagesRemoteFileResponse() {
        // Starts as an empty list, so a response without "metadata" yields no images rather than
        // null; totalItems stays 0 when "mediafiles" is absent.
        this.images = CollectionsKt.emptyList();
    }

    public final List<DefaultExifImageRemoteFile> getImages() {
        NetworkingUtils.throwIfUnsuccessful(this);
        return images;
    }

    public final int getTotalItems() {
        NetworkingUtils.throwIfUnsuccessful(this);
        return totalItems;
    }

}
