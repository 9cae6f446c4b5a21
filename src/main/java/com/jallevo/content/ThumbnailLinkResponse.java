/*
 * Holds a thumbnail-link reply: the file id, path, download tag, expiry, host names and actual
 * size, each set from its named parameter. Every URL joins a host to the path; bestUrl uses the
 * first host, and urls returns one URL per host, in host order.
 */
package com.jallevo.content;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class ThumbnailLinkResponse extends ApiResponse {

    @ParameterValue("fileid")
    private long fileId;

    @ParameterValue("path")
    private String path;

    @ParameterValue("dwltag")
    private String downloadTag;

    @ParameterValue("expires")
    private Date expirationDate;

    @ParameterValue("hosts")
    private List<String> hosts;

    @ParameterValue("size")
    private Resolution size;

    private ThumbnailLinkResponse() {
        super();
    }

    public long fileId() {
        return fileId;
    }

    /**
     * width and height read from the size object, so they need a reply that included a size.
     */
    public int width() {
        return size.getWidth();
    }

    public int height() {
        return size.getHeight();
    }

    public Date expirationDate() {
        return expirationDate;
    }

    public String downloadTag() {
        return downloadTag;
    }

    /**
     * Requires at least one host, since an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public String bestUrl() {
        return buildLink(hosts.get(0));
    }

    public List<String> urls() {
        List<String> result = new ArrayList<>(hosts.size());
        for (String cdnUrl : hosts) {
            result.add(buildLink(cdnUrl));
        }
        return result;
    }

    private String buildLink(String cdnUrl) {
        // Links always use https.
        return "https://" + cdnUrl + path;
    }
}
