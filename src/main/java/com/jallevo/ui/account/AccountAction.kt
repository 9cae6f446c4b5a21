package com.jallevo.ui.account

/**
 * Kotlin form of the decompiled AccountAction.java (same interface): the common marker of every
 * account action, sealed so that `when` over the actions of AccountInfoAction and
 * AccountInfoSecondaryAction is exhaustive.
 */
sealed interface AccountAction
