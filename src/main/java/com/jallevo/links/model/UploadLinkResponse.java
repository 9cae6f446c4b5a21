/*
 * Reply to createuploadlink, exposed through LinkData in the same way as a download-link reply.
 * The id comes under key uploadlinkid.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public class UploadLinkResponse extends ApiResponse implements LinkData{

    @ParameterValue("uploadlinkid")
    private int linkId;

    @ParameterValue("link")
    private String link;

    @ParameterValue("code")
    private String code;

    @Override
    public int linkId() {
        return linkId;
    }

    @Override
    public String link() {
        return link;
    }

    @Override
    public String code() {
        return code;
    }

    /**
     * Upload replies carry no short forms, so both short accessors return null and callers must
     * handle that.
     */
    @Override
    public String shortCode() {
        return null;
    }

    @Override
    public String shortLink() {
        return null;
    }
    
}
