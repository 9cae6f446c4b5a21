/*
 * Checks for a present share whose type is INCOMING; a null share gives false.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

internal class IsIncomingShareCheck3(private val shareEntry: ShareEntry?) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return shareEntry?.type == ShareEntry.Type.INCOMING
    }
}
