/*
 * Describes a downloadable image as a content link: a download tag, an expiry date, a path and the
 * hosts that serve it. The URL list is built from hosts and path on the first getUrls call and
 * then reused.
 */
package com.jallevo.payments;

import androidx.annotation.Keep;

import com.jallevo.model.ContentLink;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImageLink implements ContentLink {

    @ParameterValue("dwltag")
    private String _downloadTag;

    @ParameterValue("expires")
    private Date _expirationDate;

    @ParameterValue("hash")
    private String hash;

    @ParameterValue("hosts")
    private List<String> hosts;

    @ParameterValue("path")
    private String path;
    /**
     * Kotlin's default lazy runs buildUrls once under a lock and caches the list, so later changes
     * to hosts or path never reach getUrls.
     */
    private final Lazy urls = LazyKt.lazy(() -> buildUrls());

    @Keep
    public ImageLink() {
    }

    // One HTTPS URL per host, each pointing at the same path.
    private List<String> buildUrls() {
        List<String> hosts = this.hosts;
        if (hosts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hosts");
            hosts = null;
        }
        // Initial capacity equals the host count. An empty host list yields an empty URL list, and
        // path is then never checked.
        List<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hosts, 10));
        for (String host : hosts) {
            String path = this.path;
            if (path == null) {
                Intrinsics.throwUninitializedPropertyAccessException("path");
                path = null;
            }
            // Host and path are joined with no separator in between, so path has to supply any
            // slash between them.
            result.add("https://" + host + path);
        }
        return result;
    }

    /**
     * getDownloadTag and getExpirationDate throw when their field was never set, rather than
     * returning null.
     */
    @Override // com.jallevo.model.ContentLink
    public String getDownloadTag() {
        String downloadTag = this._downloadTag;
        if (downloadTag != null) {
            return downloadTag;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_downloadTag");
        return null;
    }

    @Override // com.jallevo.model.ContentLink
    public Date getExpirationDate() {
        Date date = this._expirationDate;
        if (date != null) {
            return date;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_expirationDate");
        return null;
    }

    @Override // com.jallevo.model.ContentLink
    public List<String> getUrls() {
        return (List) this.urls.getValue();
    }
}
