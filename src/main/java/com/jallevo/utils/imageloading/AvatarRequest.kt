/*
 * Holds the user ids, thumbnail size and avatar flag sent as request parameters for an avatar-link
 * lookup.
 */
package com.jallevo.utils.imageloading

import com.jallevo.content.Resolution
import com.jallevo.networking.serialization.ParameterValue

data class AvatarRequest(
    @ParameterValue("userids") val userIds: Collection<Long>,
    @ParameterValue("avatarsize") val thumbSize: Resolution,
    @ParameterValue("withavatars") val withAvatars: Boolean = true,
)
