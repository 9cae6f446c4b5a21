/*
 * Holds the viewer records of one shared link, read from the "opens" field of the response to the
 * shared-link views call.
 */
package com.jallevo.links.networking;

import androidx.annotation.Keep;

import com.jallevo.links.model.LinkViewer;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LinkViewsResponse extends ApiResponse {
    @ParameterValue("opens")
    private List<LinkViewer> linkViewers;

    /**
     * Kept from code shrinking for reflective construction, which leaves linkViewers null until it
     * is assigned.
     */
    @Keep
    private LinkViewsResponse() {
    }

    public LinkViewsResponse(long resultCode, String message, List<? extends LinkViewer> linkViewers) {
        super(resultCode, message);
        Intrinsics.checkNotNullParameter(linkViewers, "linkViewers");
        // The wildcard list is stored by reference, not copied, through an unchecked cast. Its
        // elements are only read as LinkViewer, so the cast never fails at use.
        this.linkViewers = (List<LinkViewer>) linkViewers;
    }

    // Applies the default arguments selected by the bit mask.
    public LinkViewsResponse(long resultCode, String message, List<? extends LinkViewer> linkViewers, int defaults,
            DefaultConstructorMarker marker) {
        // Bit 4 gives an empty list instead of null, which the main constructor would reject.
        this(resultCode, (defaults & 2) != 0 ? null : message,
                (defaults & 4) != 0 ? CollectionsKt.emptyList() : linkViewers);
    }

    public final List<LinkViewer> getLinkViewers() {
        return linkViewers;
    }
}
