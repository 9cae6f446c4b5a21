/*
 * Holds the parsed avatar-links reply: result and message go to ApiResponse, and the avatar links
 * and user ids are kept as two lists, neither of which may be null.
 */
package com.jallevo.utils.imageloading;

import com.jallevo.model.ContentLink;
import com.jallevo.networking.api.ApiResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarLinksResponse extends ApiResponse {
    public static final int $stable = 8;
    private final List<ContentLink> avatarLinks;
    private final List<Long> userIds;

    public AvatarLinksResponse(long result, String message, List<? extends ContentLink> avatarLinks, List<Long> userIds) {
        super(result, message);
        Intrinsics.checkNotNullParameter(avatarLinks, "avatarLinks");
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        // The list is stored as passed, not copied, so later changes to the caller's list show
        // here.
        this.avatarLinks = (List<ContentLink>) avatarLinks;
        this.userIds = userIds;
    }

    public final List<ContentLink> getAvatarLinks() {
        return this.avatarLinks;
    }

    public final List<Long> getUserIds() {
        return this.userIds;
    }
}
