/*
 * True only when the share exists and its type is INCOMING; null gives false.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

internal class IsIncomingShareCheck1(private val shareEntry: ShareEntry?) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return shareEntry?.type == ShareEntry.Type.INCOMING
    }
}
