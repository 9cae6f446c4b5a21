/*
 * Response that carries one shared link on top of the result code and message that ApiResponse
 * keeps. The @Keep no-argument constructor leaves link unset, so it can be filled in later.
 */
package com.jallevo.links.networking;

import androidx.annotation.Keep;

import com.jallevo.links.model.SharedLink;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class SharedLinkResponse extends ApiResponse {

    @ParameterValue("publink")
    private SharedLink link;

    @Keep
    private SharedLinkResponse() {
    }

    public SharedLinkResponse(long resultCode, String message, SharedLink link) {
        super(resultCode, message);
        this.link = link;
    }


    public SharedLink getLink() {
        // An unset link makes getLink throw instead of returning null. toString calls getLink, so
        // it fails the same way.
        if (link == null) {
            Intrinsics.throwUninitializedPropertyAccessException("link");
        }
        return link;
    }

    @Override
    public String toString() {
        return "DownloadLinkResponse(" +
                "result=" + this.resultCode() + ", " +
                (this.message() != null ? "message=" + this.message() + ", " : "") +
                "link=" + getLink() +
                ')';
    }
}
