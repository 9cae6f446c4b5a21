package com.jallevo.biometric

import kotlinx.coroutines.flow.FlowCollector
import unnamed.bja

/**
 * Copies every emitted value into state, so the latest emission wins.
 */
private class AuthStateCollector(val state: bja<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        state.value = value
    }
}
