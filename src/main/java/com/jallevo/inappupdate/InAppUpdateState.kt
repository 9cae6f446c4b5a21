/*
 * These are the states an in-app update check can be in: Available carries the offered version
 * code and size, and Error carries the failure.
 */
package com.jallevo.inappupdate

sealed class InAppUpdateState {

    object None: InAppUpdateState()

    object Checking: InAppUpdateState()

    data class Error(val e: Throwable): InAppUpdateState()

    object NotAvailable: InAppUpdateState()

    data class Available(val availableVersionCode: Int, val updateSize: Long): InAppUpdateState()

    object Downloaded: InAppUpdateState()

    object InProgress: InAppUpdateState()
}
