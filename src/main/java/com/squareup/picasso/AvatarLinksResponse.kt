/*
 * Holds the avatar download links and the user ids read alongside them, plus the API result code
 * and message.
 */
package com.squareup.picasso

import com.jallevo.model.ContentLink
import com.jallevo.networking.api.ApiResponse

class AvatarLinksResponse(resultCode: Long, message: String?,
                          val avatarLinks: List<ContentLink>,
                          val userIds: List<Long>)
    : ApiResponse(resultCode, message)
