/*
 * Holds a file-link reply: the path, the list of host names and an optional download tag, each set
 * from the parameter named in its annotation. These are exposed through the FileLink interface,
 * and getAllVariants turns hosts and path into full URLs.
 */
package com.jallevo.content;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

public class FileLinkResponse extends ApiResponse implements FileLink {

    @ParameterValue("path")
    private String path;

    @ParameterValue("hosts")
    private List<String> hosts;

    @ParameterValue("dwltag")
    private String tag;

    private FileLinkResponse() {
        super();
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public List<String> getHosts() {
        return hosts;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public List<String> getAllVariants() {
        // One URL per host, in host order.
        return Companion.createAllUrls(this);
    }
}
