/*
 * Forwards each Boolean emitted by a collected flow into the shared MutableStateFlow, overwriting
 * its current value.
 */
package com.jallevo.biometric

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

private class AuthStateCollector(val state: MutableStateFlow<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = value
    }
}
