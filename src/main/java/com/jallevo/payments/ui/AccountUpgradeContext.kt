package com.jallevo.payments.ui

import com.jallevo.utils.Disposable
import kotlin.jvm.functions.Function2
import coil.size.Dimension
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.flow.FlowKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleOwnerKt
import kotlinx.coroutines.flow.StateFlow
import kotlin.Unit

interface AccountUpgradeContext {

    val accountCanUpgrade: StateFlow<Boolean>

    fun startAccountUpgrade(source: String? = null)

    companion object {
        // The listener gets this context and each value from accountCanUpgrade. Disposing the
        // returned handle cancels the job, which stops the collection.
        fun AccountUpgradeContext.addOnAccountUpgradeChangeHandler(
            lifecycleOwner: LifecycleOwner,
            listener: Function2<in AccountUpgradeContext, in Boolean, Unit>
        ): Dimension {
            val job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, {
                FlowKt.filterNotNull(accountCanUpgrade)
                    .collect { listener.invoke(this@addOnAccountUpgradeChangeHandler, it) }
            }, 3, null)
            return Disposable.create { job.cancel() }
        }
    }
}
