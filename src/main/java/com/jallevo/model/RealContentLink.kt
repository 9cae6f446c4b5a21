/*
 * Immutable value implementing ContentLink; equality compares tag, URLs and expiration date.
 */
package com.jallevo.model

import java.util.Date

data class RealContentLink(
    override val downloadTag: String,
    override val urls: List<String>,
    override val expirationDate: Date
) : ContentLink
