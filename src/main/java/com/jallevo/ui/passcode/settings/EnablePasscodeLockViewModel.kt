/*
 * Backs turning the passcode lock on: enableLock wraps an enableScreenLock call with the chosen
 * passcode in executeOperation, over the ApplicationLockManager passed to the base class.
 */
package com.jallevo.ui.passcode.settings

import com.jallevo.compose.viewmodel.OperationViewModel
import com.jallevo.navigation.passcode.ApplicationLockManager

internal class EnablePasscodeLockViewModel(
    applicationLockManager: ApplicationLockManager,
) : OperationViewModel<Unit, ApplicationLockManager>(applicationLockManager) {

    fun enableLock(password: String) {
        executeOperation {
            enableScreenLock(password)
        }
    }
}
