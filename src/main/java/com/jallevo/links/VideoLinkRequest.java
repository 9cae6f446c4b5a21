/*
 * Parameters for a video link request: the file id is sent as "fileid", and "skipfilename" is
 * always true.
 */
package com.jallevo.links;

import com.jallevo.networking.serialization.ParameterValue;

public class VideoLinkRequest {

    @ParameterValue("fileid")
    private long fileId;
    @ParameterValue("skipfilename")
    private final boolean skipFileNameInLink = true;

    VideoLinkRequest() {
    }

    public VideoLinkRequest(long fileId) {
        this.fileId = fileId;
    }
}
