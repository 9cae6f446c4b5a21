/*
 * Holds the parameters of one thumbnail request, each field tagged with the request parameter name
 * it is serialized under.
 */
package com.jallevo.content;

import com.jallevo.networking.serialization.ParameterValue;

class ThumbnailRequest {

    @ParameterValue("fileid")
    private final long fileId;

    @ParameterValue("size")
    private final String size;

    @ParameterValue("type")
    private final ThumbnailFormat format;

    @ParameterValue("crop")
    private final int cropToSize;

    ThumbnailRequest(long fileId, Resolution resolution, ThumbnailFormat format, boolean crop) {
        this.fileId = fileId;
        // Resolution is sent as "WxH" text, so 320 by 240 becomes "320x240".
        this.size = resolution.getWidth() + "x" + resolution.getHeight();
        this.format = format;
        // The crop flag is sent as 1 or 0.
        this.cropToSize = crop ? 1 : 0;
    }
}
