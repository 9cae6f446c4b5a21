/*
 * Represents the server's answer to a thumbnail link request. Fields named in each @ParameterValue
 * are filled in from the response, and the getters expose them, partly through ContentLink. Every
 * field getter first checks isSuccessful() and throws IllegalStateException on a failed response,
 * then throws if the field is null. getUrls joins hosts and path into one URL per host, built on
 * first use.
 */
package com.jallevo.content.images;

import androidx.annotation.Keep;

import com.jallevo.content.Resolution;
import com.jallevo.model.ContentLink;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThumbnailLinkResponse extends ApiResponse implements ContentLink {

    @ParameterValue("dwltag")
    private String _tag;
    @ParameterValue("expires")
    private Date _expirationDate;
    @ParameterValue("path")
    private String _path;
    @ParameterValue("hosts")
    private List<String> _hosts;
    @ParameterValue("size")
    private Resolution _size;

    private final Lazy urls$delegate;

    @Keep
    private ThumbnailLinkResponse() {
        // @Keep stops code shrinking from removing this constructor. The URL list is built lazily
        // on the first getUrls() call and then reused, so it reflects the host and path fields as
        // they stand at that first call.
        this.urls$delegate = LazyKt.lazy(() -> buildUrls(this));
    }

    @Override
    public String getDownloadTag() {
        // Success is checked before the null check, so a failed response reports "Check failed."
        // even when the tag is also missing.
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        String tag = _tag;
        Intrinsics.checkNotNull(tag);
        return tag;
    }

    @Override
    public Date getExpirationDate() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        Date expirationDate = _expirationDate;
        Intrinsics.checkNotNull(expirationDate);
        return expirationDate;
    }

    @Override
    public List<String> getUrls() {
        return (List<String>) urls$delegate.getValue();
    }

    public final String getPath() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        String path = _path;
        Intrinsics.checkNotNull(path);
        return path;
    }

    public final List<String> getHosts() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        List<String> hosts = _hosts;
        Intrinsics.checkNotNull(hosts);
        return hosts;
    }

    public final Resolution getSize() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
        Resolution size = _size;
        Intrinsics.checkNotNull(size);
        return size;
    }

    private static final List buildUrls(ThumbnailLinkResponse response) {
        List<String> hosts = response.getHosts();
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(hosts, 10));
        Iterator<String> iterator = hosts.iterator();
        while (iterator.hasNext()) {
            String host = iterator.next();
            // Each entry is the https scheme, then the host, then the path, with no slash inserted
            // between them. The list follows the order of hosts, so two hosts yield two URLs.
            destination.add("https://" + host + response.getPath());
        }
        return destination;
    }
}
