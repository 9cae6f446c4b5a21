/*
 * Creates a new Compose boolean state, starting at false, each time it is invoked.
 */
package com.jallevo.encryption

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BiometricAuthShownState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
