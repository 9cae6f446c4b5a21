/*
 * Backs turning the passcode lock off: disableLock wraps a disableScreenLock call with the entered
 * passcode in executeOperation, over the ApplicationLockManager passed to the base class.
 */
package com.jallevo.ui.passcode.settings

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.navigation.passcode.ApplicationLockManager

internal class DisablePasscodeLockViewModel(
    applicationLockManager: ApplicationLockManager,
) : OperationViewModel<Unit, ApplicationLockManager>(applicationLockManager) {

    fun disableLock(password: String) {
        executeOperation {
            disableScreenLock(password)
        }
    }
}
