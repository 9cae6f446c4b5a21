/*
 * Reports true only when a share is present, its permissions allow managing, and canEdit also
 * accepts those permissions.
 */
package com.jallevo.file.details

import com.jallevo.shares.ShareEntry
import com.jallevo.shares.canEdit

internal class CanManageShareCheck(private val shareEntry: ShareEntry?) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return shareEntry?.let { it.permissions.canManage && canEdit(it.permissions) } == true
    }
}
