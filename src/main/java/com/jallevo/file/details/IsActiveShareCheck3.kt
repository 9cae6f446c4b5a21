/*
 * Returns true only for a present, non-pending share; a null share returns false.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

internal class IsActiveShareCheck3(private val shareEntry: ShareEntry?) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return shareEntry?.let { !it.pending } == true
    }
}
