package com.jallevo.payments.ui

import com.jallevo.utils.Disposable
import unnamed.aj2
import unnamed.dn1
import unnamed.f20
import unnamed.kc2
import unnamed.oe3
import unnamed.pe3
import unnamed.uc6
import unnamed.z27

interface AccountUpgradeContext {

    val accountCanUpgrade: uc6<Boolean>

    fun startAccountUpgrade(source: String? = null)

    companion object {
        // The listener gets this context and each value from accountCanUpgrade. Disposing the
        // returned handle cancels the job, which stops the collection.
        fun AccountUpgradeContext.addOnAccountUpgradeChangeHandler(
            lifecycleOwner: oe3,
            listener: aj2<in AccountUpgradeContext, in Boolean, z27>
        ): dn1 {
            val job = f20.d(pe3.a(lifecycleOwner), null, null, {
                kc2.z(accountCanUpgrade)
                    .collect { listener.invoke(this@addOnAccountUpgradeChangeHandler, it) }
            }, 3, null)
            return Disposable.create { job.cancel() }
        }
    }
}
