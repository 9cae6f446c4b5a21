/*
 * Lets a Compose effect dispose whatever DisposableHandle the shared reference holds when disposal
 * runs; a null entry is skipped.
 */
package com.jallevo.ui

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DisposableHandle

class DisposableHandleResult(private val disposableHandle: Ref.ObjectRef<DisposableHandle?>) : DisposableEffectResult {
    override fun dispose() {
        disposableHandle.element?.dispose()
    }
}
