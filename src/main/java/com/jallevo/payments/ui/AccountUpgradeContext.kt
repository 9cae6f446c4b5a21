/*
 * Exposes whether the account can be upgraded as a state flow, plus a call that starts the
 * upgrade. The extension helper lets a lifecycle owner observe that flag.
 */
package com.jallevo.payments.ui

import com.jallevo.utils.Disposable
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.Unit

interface AccountUpgradeContext {

    val accountCanUpgrade: StateFlow<Boolean>

    fun startAccountUpgrade(source: String? = null)

    companion object {
        fun AccountUpgradeContext.addOnAccountUpgradeChangeHandler(
            lifecycleOwner: LifecycleOwner,
            listener: Function2<in AccountUpgradeContext, in Boolean, Unit>
        ): Disposable {
            // Collection runs in the owner's lifecycle scope until that scope ends or the returned
            // Disposable cancels the job. The listener receives the current value first, because
            // StateFlow replays it.
            val job = lifecycleOwner.lifecycleScope.launch {
                accountCanUpgrade.filterNotNull()
                    .collect { listener.invoke(this@addOnAccountUpgradeChangeHandler, it) }
            }
            return Disposable.create { job.cancel() }
        }
    }
}
