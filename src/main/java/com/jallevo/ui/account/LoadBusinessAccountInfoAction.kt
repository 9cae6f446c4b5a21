/*
 * A suspend action that ignores its scope and calls loadInfo. loadInfo launches in the view
 * model's own scope and returns at once.
 */
package com.jallevo.ui.account

import kotlinx.coroutines.CoroutineScope

class LoadBusinessAccountInfoAction(
    private val businessAccountInfoViewModelDelegate: Lazy<BusinessAccountInfoViewModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        businessAccountInfoViewModelDelegate.value.loadInfo()
    }
}
