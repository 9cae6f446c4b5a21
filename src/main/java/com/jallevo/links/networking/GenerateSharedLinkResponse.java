/*
 * Holds the result of the calls that create or change a shared link. It keeps the same invariant
 * as the other generate responses: a SharedLink is present exactly when the result is successful.
 */
package com.jallevo.links.networking;

import com.jallevo.links.model.SharedLink;
import com.jallevo.networking.api.ApiResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GenerateSharedLinkResponse extends ApiResponse {
    private final SharedLink sharedLink;

    public GenerateSharedLinkResponse(long result, String message, SharedLink link) {
        super(result, message);
        this.sharedLink = link;
        // The exclusive test throws when success and the presence of a link disagree.
        if (sharedLink != null != isSuccessful()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    // Applies the default arguments selected by the bit mask.
    public GenerateSharedLinkResponse(long result, String message, SharedLink link, int defaults,
            DefaultConstructorMarker marker) {
        // Bit 2 nulls the message and bit 4 nulls the link.
        this(result, (defaults & 2) != 0 ? null : message, (defaults & 4) != 0 ? null : link);
    }

    public final SharedLink getLink() {
        // Throws for a failed response; the null test is redundant after the constructor check,
        // but it keeps the return type non-null.
        if (isSuccessful()) {
            SharedLink link = this.sharedLink;
            if (link != null) {
                return link;
            }
        }
        throw new IllegalStateException("Check failed.");
    }

    @Override
    public String toString() {
        String message = this.message();
        // The message segment is left out when it is null. For example, result 2 with no message
        // prints "GenerateSharedLinkResponse(result=2, link=null)".
        String messagePart = message == null ? "" : "message=" + message + ", ";
        return "GenerateSharedLinkResponse(result=" + this.resultCode() + ", " + messagePart + "link=" + this.sharedLink + ")";
    }
}
