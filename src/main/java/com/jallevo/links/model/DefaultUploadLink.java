/*
 * Concrete upload link: a serializable value object holding a code, dates, comment, id, URL and
 * metadata. Each field is tagged with its API key, and the accessors only return what was stored.
 */
package com.jallevo.links.model;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.Metadata;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.Date;

class DefaultUploadLink implements UploadLink {

    /**
     * Fixed version for Java serialization; changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -3753458461296359282L;
    @ParameterValue("code")
    private String code;

    @ParameterValue("created")
    private Date created;

    @ParameterValue("modified")
    private Date modified;

    /**
     * Read from key uploadlinkid, unlike download links' linkid, but both are exposed through
     * id().
     */
    @ParameterValue("uploadlinkid")
    private long linkId;

    @ParameterValue("comment")
    private String comment;

    @ParameterValue("link")
    private String link;

    @ParameterValue("metadata")
    private Metadata metadata;

    /**
     * The comment argument comes before linkId, so callers must keep that order.
     */
    public DefaultUploadLink(String code, Date created, Date modified, String comment, long linkId, String link, Metadata metadata) {
        this.code = code;
        this.created = created;
        this.modified = modified;
        this.linkId = linkId;
        this.link = link;
        this.comment = comment;
        this.metadata = metadata;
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
    public String comment() {
        return comment;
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
