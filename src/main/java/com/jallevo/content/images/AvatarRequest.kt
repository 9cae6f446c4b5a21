/*
 * Request parameters for fetching avatar links of several users at one thumbnail size, always
 * carrying a fixed true flag.
 */
package com.jallevo.content.images

import com.jallevo.content.Resolution
import com.jallevo.networking.serialization.ParameterValue

public data class AvatarRequest(
    @ParameterValue("userids")
    val userIds: Collection<Long>,
    @ParameterValue("avatarsize")
    val thumbSize: Resolution,
) {
    @ParameterValue("withavatars")
    private val withAvatars = true
}
