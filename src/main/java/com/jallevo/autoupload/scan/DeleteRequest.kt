/*
 * Pairs a deletion's id and size with a module-internal PendingIntent token.
 */
package com.jallevo.autoupload.scan

import android.app.PendingIntent

data class DeleteRequest(
    val id: String,
    val size: Int,
    internal val token: PendingIntent,
)
