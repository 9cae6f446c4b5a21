/*
 * Maps each received User? to true only when it is non-null and Plans.isBusinessUser returns false
 * for userManager.user, which is read at emit time rather than taken from the value.
 */
package com.jallevo.ui.autoupload.migration

import com.jallevo.account.Plans
import com.jallevo.account.User
import com.jallevo.user.UserManager
import kotlinx.coroutines.flow.FlowCollector

internal class UserBusinessVisibilityFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val userManager: UserManager
) : FlowCollector<User?> {

    override suspend fun emit(value: User?) {
        downstream.emit(value != null && !Plans.isBusinessUser(userManager.user))
    }
}
