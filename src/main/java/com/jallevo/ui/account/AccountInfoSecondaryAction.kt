package com.jallevo.ui.account

/**
 * Kotlin form of the decompiled AccountInfoSecondaryAction.java (same interface; each action is an
 * object, so Java still reaches it as INSTANCE), so that Kotlin can name the actions as values and
 * `when` over them is exhaustive.
 */
sealed interface AccountInfoSecondaryAction : AccountAction {
    object UnlockSpace : AccountInfoSecondaryAction

    object VerifyEmail : AccountInfoSecondaryAction
}
