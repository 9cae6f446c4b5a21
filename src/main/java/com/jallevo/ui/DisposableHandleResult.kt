package com.jallevo.ui

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref
import unnamed.bj4

class DisposableHandleResult(private val disposableHandle: Ref.ObjectRef<bj4?>) : DisposableEffectResult {
    override fun dispose() {
        // The handle may still be unset at disposal; then nothing is disposed.
        disposableHandle.element?.dispose()
    }
}
