package com.jallevo.ui.payments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.utils.Disposable
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

interface AccountUpgradeContext {

    fun startAccountUpgrade(flow: String? = null)

    val accountCanUpgrade: StateFlow<Boolean>

    companion object {

        @Suppress("DEPRECATION_ERROR")
        fun AccountUpgradeContext.addOnAccountUpgradeChangeHandler(
            lifecycleOwner: LifecycleOwner,
            listener: (context: AccountUpgradeContext, canUpgradeAccount: Boolean) -> Unit
        ): DisposableHandle {
            // The job runs in the owner's lifecycleScope, so it also stops when the owner is
            // destroyed, even if never disposed.
            val uiListenerJob = lifecycleOwner.lifecycleScope.launch {
                accountCanUpgrade
                    .distinctUntilChanged()
                    .collect {
                        listener(this@addOnAccountUpgradeChangeHandler, it)
                    }
            }
            // Disposing cancels the collecting job, so the listener gets no further calls.
            return Disposable.create { uiListenerJob.cancel() }
        }
    }
}
