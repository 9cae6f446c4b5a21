package com.jallevo.links.model;

import com.jallevo.networking.serialization.ParameterValue;

/**
 * Body of getvideolinks for one file.
 */
public class VideoLinkRequest {

    // Leave the file name out of the generated link
    @ParameterValue(value = "skipfilename")
    private final boolean skipFileNameInLink = true;

    @ParameterValue(value = "fileid")
    private long fileId;

    /**
     * Leaves fileId at 0.
     */
    VideoLinkRequest() {
    }

    public VideoLinkRequest(long fileId) {
        this.fileId = fileId;
    }
}
