/*
 * Declares edits to the stored user: setting or incrementing used quota, and replacing the user.
 */
package com.jallevo.user

import com.jallevo.Editor
import com.jallevo.account.User

interface UserEditor : Editor {

    fun setUsedQuota(usedQuota: Long): Boolean

    fun incrementUsedQuota(usedQuota: Long): Boolean

    fun setUser(user: User, notify: Boolean = true): Boolean

}
