/*
 * Exposes an AccountUpgradeContext; the companion's invoke passes a given context to
 * AccountUpgradeContextOwnerImpl.
 */
package com.jallevo.ui.payments

interface AccountUpgradeContextOwner {

    val accountUpgradeContext: AccountUpgradeContext

    companion object {
        operator fun invoke(context: AccountUpgradeContext): AccountUpgradeContextOwner =
            AccountUpgradeContextOwnerImpl(context)
    }
}
