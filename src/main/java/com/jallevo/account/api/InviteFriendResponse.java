package com.jallevo.account.api;

import androidx.annotation.Keep;

import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response of the invite method: the link the user shares to invite a friend.
 */
public final class InviteFriendResponse extends ApiResponse {
    @ParameterValue
    private String invitationLink;

    /**
     * Used before the deserializer fills invitationLink.
     */
    @Keep
    private InviteFriendResponse() {
        super();
    }

    public InviteFriendResponse(long resultCode, String message, String invitationLink) {
        super(resultCode, message);
        this.invitationLink = invitationLink;
    }

    /**
     * Returns the field as is, possibly null; invitationLink() instead requires success and a
     * non-null value.
     */
    public final String getInvitationLink() {
        return invitationLink;
    }

    public final String invitationLink() {
        if (!isSuccessful()) throw new IllegalStateException("Check failed.".toString());

        String link = invitationLink;
        Intrinsics.checkNotNull(link);
        return link;
    }
}
