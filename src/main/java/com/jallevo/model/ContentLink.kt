/*
 * A content link's URLs, download tag and expiry; bestUrl is the first URL.
 */
package com.jallevo.model

import java.util.Date

interface ContentLink {
    val urls: List<String>

    val bestUrl: String
        get() = urls.first()

    val downloadTag: String

    val expirationDate: Date
}
