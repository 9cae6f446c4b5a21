/*
 * Parameters for the avatar lookup. Each field is sent under the name given in its ParameterValue
 * annotation, and avatars are requested by default.
 */
package com.squareup.picasso

import com.jallevo.content.Resolution
import com.jallevo.networking.serialization.ParameterValue

data class AvatarRequest(
        @field:ParameterValue("userids") val userIds: Collection<Long>,
        @field:ParameterValue("avatarsize") val thumbSize: Resolution,
        @field:ParameterValue("withavatars") val withAvatars: Boolean = true)
