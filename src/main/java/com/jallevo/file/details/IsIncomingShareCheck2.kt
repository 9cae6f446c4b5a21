/*
 * Returns true only for a non-null share of type INCOMING; otherwise false.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

internal class IsIncomingShareCheck2(private val shareEntry: ShareEntry?) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return shareEntry?.type == ShareEntry.Type.INCOMING
    }
}
