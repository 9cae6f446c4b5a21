package com.jallevo.ui.payments

import android.view.View
import android.view.ViewParent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.utils.Disposable
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

interface AccountUpgradeContext {

    fun startAccountUpgrade(flow: String? = null)

    val accountCanUpgrade: StateFlow<Boolean?>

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
                    .filterNotNull()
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

/*
 * Stores and finds the AccountUpgradeContextOwner in two places: per activity in a headless
 * fragment, or per view in a view tag.
 */

operator fun AccountUpgradeContextOwner.Companion.get(activity: FragmentActivity): AccountUpgradeContextOwner? {
    // The tag must match AccountUpgradeContextOwnerFragment.TAG. Returns null when there is no
    // fragment or its owner was never set.
    val fragment = activity.supportFragmentManager.findFragmentByTag(AccountUpgradeContextOwnerFragment.TAG)
            as AccountUpgradeContextOwnerFragment?
    return fragment?.owner
}

operator fun AccountUpgradeContextOwner.Companion.set(activity: FragmentActivity, owner: AccountUpgradeContextOwner) {
    val fm = activity.supportFragmentManager
    // Reuses an existing container so each activity holds one owner. It is added at once, so that a
    // fragment of an earlier pending transaction (the go-premium step) finds the owner by its tag.
    val fragment = fm.findFragmentByTag(AccountUpgradeContextOwnerFragment.TAG)
        ?: AccountUpgradeContextOwnerFragment().also {
            fm.beginTransaction().add(it, AccountUpgradeContextOwnerFragment.TAG).commitNow()
        }
    (fragment as AccountUpgradeContextOwnerFragment).owner = owner
}

operator fun AccountUpgradeContextOwner.Companion.get(view: View): AccountUpgradeContextOwner? {
    // The view's own tag wins over any ancestor's; the nearest ancestor wins after that. The walk
    // stops at the first parent that is not a View.
    (view.getTag(R.id.upgrade_to_premium_context_id) as AccountUpgradeContextOwner?)?.let { return it }
    var parent: ViewParent? = view.parent
    while (parent is View) {
        (parent.getTag(R.id.upgrade_to_premium_context_id) as AccountUpgradeContextOwner?)?.let { return it }
        parent = parent.parent
    }
    return null
}

operator fun AccountUpgradeContextOwner.Companion.set(view: View, context: AccountUpgradeContextOwner) {
    // Replaces any owner already tagged on this view.
    view.setTag(R.id.upgrade_to_premium_context_id, context)
}
