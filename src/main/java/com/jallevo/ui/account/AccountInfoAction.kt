package com.jallevo.ui.account

/**
 * Kotlin form of the decompiled AccountInfoAction.java (same interface; the action is an object, so
 * Java still reaches it as UpgradeAccount.INSTANCE), so that Kotlin can name the action as a value
 * and `when` over the actions is exhaustive.
 */
sealed interface AccountInfoAction : AccountAction {
    object UpgradeAccount : AccountInfoAction
}
