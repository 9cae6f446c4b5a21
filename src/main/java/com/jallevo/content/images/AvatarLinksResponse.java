/*
 * Holds the outcome of an avatar-links request: the result code and message kept by ApiResponse,
 * plus the avatar links and user ids. The decoder fills these as parallel lists, so the same index
 * refers to the same user. The constructor rejects a null list.
 */
package com.jallevo.content.images;

import com.jallevo.model.ContentLink;
import com.jallevo.networking.api.ApiResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarLinksResponse extends ApiResponse {
    private final List<ContentLink> avatarLinks;
    private final List<Long> userIds;

    public AvatarLinksResponse(long resultCode, String errorMessage, List<? extends ContentLink> avatarLinks, List<Long> userIds) {
        super(resultCode, errorMessage);
        Intrinsics.checkNotNullParameter(avatarLinks, "avatarLinks");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        this.avatarLinks = (List<ContentLink>) avatarLinks;
        this.userIds = userIds;
    }

    public final List<ContentLink> getAvatarLinks() {
        return avatarLinks;
    }

    public final List<Long> getUserIds() {
        return userIds;
    }
}
