/*
 * Concrete download link: a serializable value object holding a link's code, dates, id, URL,
 * metadata and usage counters. Each field is tagged with the API key it maps to. Accessors only
 * return the stored values, so a null field is returned as null.
 */
package com.jallevo.links.model;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.Metadata;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Date;

class DefaultDownloadLink implements DownloadLink {

    /**
     * Fixed version for Java serialization, which applies because Link extends Serializable;
     * changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 4262942887556462594L;
    @ParameterValue("downloads")
    private long downloads;

    @ParameterValue("traffic")
    private long traffic;

    @ParameterValue("views")
    private long views;

    @ParameterValue("code")
    private String code;

    @ParameterValue("created")
    private Date created;

    @ParameterValue("modified")
    private Date modified;

    /**
     * The API key is linkid, but the value is exposed through id(), the accessor shared with
     * upload links.
     */
    @ParameterValue("linkid")
    private long linkId;

    @ParameterValue("link")
    private String link;

    /**
     * Stored as the concrete Metadata type but returned from metadata() as the CloudEntry
     * interface.
     */
    @ParameterValue("metadata")
    private Metadata metadata;

    /**
     * Argument order differs from field order: the counters come last, so callers must pass
     * downloads, traffic and views in that order.
     */
    public DefaultDownloadLink(String code, Date created, Date modified, long linkId, String link, Metadata metadata, long downloads, long traffic, long views) {
        this.code = code;
        this.created = created;
        this.modified = modified;
        this.linkId = linkId;
        this.link = link;
        this.metadata = metadata;
        this.downloads = downloads;
        this.traffic = traffic;
        this.views = views;
    }

    @Override
    public long views() {
        return views;
    }

    @Override
    public long traffic() {
        return traffic;
    }

    @Override
    public long downloads() {
        return downloads;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public Date created() {
        return created;
    }

    @Override
    public Date modified() {
        return modified;
    }

    @Override
    public long id() {
        return linkId;
    }

    @Override
    public String link() {
        return link;
    }

    @Override
    public CloudEntry metadata() {
        return metadata;
    }
}
