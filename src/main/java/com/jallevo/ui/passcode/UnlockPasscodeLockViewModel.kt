/*
 * Backs the unlock screen: unlock puts the entered passcode through an operation that the
 * inherited executeOperation runs against the ApplicationLockManager given at construction.
 */
package com.jallevo.ui.passcode

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.navigation.passcode.ApplicationLockManager

internal class UnlockPasscodeLockViewModel(
    applicationLockManager: ApplicationLockManager,
) : OperationViewModel<Unit, ApplicationLockManager>(applicationLockManager) {

    fun unlock(password: String) {
        executeOperation {
            unlock(password)
        }
    }
}
