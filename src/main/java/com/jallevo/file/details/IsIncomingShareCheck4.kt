/*
 * True only if the share is non-null and typed INCOMING; null yields false.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

internal class IsIncomingShareCheck4(private val shareEntry: ShareEntry?) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return shareEntry?.type == ShareEntry.Type.INCOMING
    }
}
