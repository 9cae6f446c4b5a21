/*
 * Represents a download link returned by the API, filled from the dwltag, hosts, path and expires
 * parameters. Each getter first requires a successful response and a present field, and throws
 * otherwise. getUrls joins each host with the path into a full https URL. The list is computed on
 * first access and reused afterwards.
 */
package com.jallevo.content.images;

import androidx.annotation.Keep;

import com.jallevo.model.ContentLink;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

public class ContentLinkResponse extends ApiResponse implements ContentLink {
    @ParameterValue("dwltag")
    private String _tag;
    @ParameterValue("hosts")
    private List<String> _hosts;
    @ParameterValue("path")
    private String _path;
    @ParameterValue("expires")
    private Date _expirationDate;

    /**
     * Lazy, so the URL list is built on the first getUrls call; that call throws if the response
     * failed or lacks hosts or path.
     */
    private final Lazy urlsDelegate = LazyKt.lazy(() -> buildUrls(this));

    @Keep
    public ContentLinkResponse() {
    }

    @Override
    public String getDownloadTag() {
        // A failed response throws IllegalStateException; a successful one with the field missing
        // fails the not-null check.
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        } else {
            String tag = _tag;
            Intrinsics.checkNotNull(tag);
            return tag;
        }
    }

    public final List<String> getHosts() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        } else {
            List<String> hosts = _hosts;
            Intrinsics.checkNotNull(hosts);
            return hosts;
        }
    }

    public final String getPath() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        } else {
            String path = _path;
            Intrinsics.checkNotNull(path);
            return path;
        }
    }

    @Override
    public Date getExpirationDate() {
        if (!isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        } else {
            Date expirationDate = _expirationDate;
            Intrinsics.checkNotNull(expirationDate);
            return expirationDate;
        }
    }

    @Override
    public List<String> getUrls() {
        return (List)this.urlsDelegate.getValue();
    }

    // One https URL per host, each pointing at the content path.
    private static List<String> buildUrls(ContentLinkResponse response) {
        Iterable<String> hosts = response.getHosts();
        ArrayList<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hosts, 10));
        Iterator<String> iterator = hosts.iterator();

        while(iterator.hasNext()) {
            urls.add("https://" + iterator.next() + response.getPath());
        }

        return urls;
    }

}
