/*
 * True only for a non-null share that is not pending; a null share gives false.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry

internal class IsActiveShareCheck1(private val shareEntry: ShareEntry?) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return shareEntry?.let { !it.pending } == true
    }
}
