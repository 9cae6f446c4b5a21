/*
 * True only when a share exists and is not pending; null yields false.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

internal class IsActiveShareCheck2(private val shareEntry: ShareEntry?) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return shareEntry?.let { !it.pending } == true
    }
}
