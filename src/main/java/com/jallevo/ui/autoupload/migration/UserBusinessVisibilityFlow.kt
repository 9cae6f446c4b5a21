package com.jallevo.ui.autoupload.migration

import com.jallevo.account.User
import com.jallevo.user.UserManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether a user is present and the current user is not a business user.
 */
class UserBusinessVisibilityFlow(
    private val upstream: Flow<User?>,
    private val userManager: UserManager
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null user yields false instead of ending the flow, so sign-out hides the suggestion.
        upstream.collect(UserBusinessVisibilityFlowCollector(collector, userManager))
    }
}
