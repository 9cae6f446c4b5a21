/*
 * Declares the remote account_users call, which turns an AvatarRequest into an AvatarLinksResponse
 * and may throw IOException.
 */
package com.squareup.picasso

import com.jallevo.networking.api.Method
import com.jallevo.networking.api.RequestBody

import java.io.IOException

interface ContactAvatarApi {

    @Method("account_users")
    @Throws(IOException::class)
    fun getAvatarLinks(@RequestBody request: AvatarRequest): AvatarLinksResponse
}
