/*
 * Reply to the getfilepublink, getfolderpublink and gettreepublink calls. It exposes the new
 * link's id, full and short URL, and codes through LinkData, so callers can treat it like an
 * upload-link reply.
 */
package com.jallevo.links.model;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public class GenerateLinkResponse extends ApiResponse implements LinkData{

    /**
     * Held as an int, which is narrower than the long ids that Link.id() returns.
     */
    @ParameterValue("linkid")
    private int linkId;

    @ParameterValue("link")
    private String link;

    @ParameterValue("shortlink")
    private String shortLink;

    @ParameterValue("code")
    private String code;

    @ParameterValue("shortcode")
    private String shortCode;



    @Override
    public int linkId() {
        return linkId;
    }

    @Override
    public String link() {
        return link;
    }

    @Override
    public String shortLink() {
        return shortLink;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public String shortCode() {
        return shortCode;
    }

}
