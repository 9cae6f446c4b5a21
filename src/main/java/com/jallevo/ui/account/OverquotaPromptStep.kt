package com.jallevo.ui.account

import com.jallevo.utils.StateKey

/**
 * Kotlin form of OverquotaPromptStep.java (Kotlin callers use it as an object): the Boolean state
 * key "OverquotaPromptStep", with order 2 and a default of false.
 */
object OverquotaPromptStep : StateKey<Boolean> {
    override val id: String = "OverquotaPromptStep"

    /**
     * Changing it changes where this key falls relative to other keys that are ordered.
     */
    override val order: Int = 2

    override val defaultValue: Boolean = false
}
