/*
 * Holds the result of a link-generation API call. Each field is bound to the response parameter
 * named in its @ParameterValue annotation, and the LinkData getters return those values as they
 * are.
 */
package com.jallevo.networking.response.photos;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.model.LinkData;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

public class GenerateLinkResponse extends ApiResponse implements LinkData {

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

    @NonNull
    @Override
    public String link() {
        return link;
    }

    /**
     * The short forms may be absent, so they are nullable, unlike link and code.
     */
    @Nullable
    @Override
    public String shortLink() {
        return shortLink;
    }

    @NonNull
    @Override
    public String code() {
        return code;
    }

    @Nullable
    @Override
    public String shortCode() {
        return shortCode;
    }
}
