/*
 * Exposes the application lock to the UI by passing each call straight to ApplicationLockManager.
 * lockState is bound once, at construction, through RxViewModels.bindAsLiveData with this view
 * model as owner. The password methods return the manager's Boolean unchanged, and lock() needs no
 * password.
 */
package com.jallevo.ui.passcode

import androidx.lifecycle.LiveData
import com.jallevo.navigation.passcode.ApplicationLockManager
import com.jallevo.navigation.passcode.ApplicationLockState
import com.jallevo.ui.util.RxViewModel
import com.jallevo.ui.util.RxViewModels

class ApplicationLockViewModel(
    private val applicationLockManager: ApplicationLockManager
) : RxViewModel() {

    val lockState: LiveData<ApplicationLockState> = RxViewModels.bindAsLiveData(this, applicationLockManager)

    fun enableLock(password: String): Boolean {
        return applicationLockManager.enableScreenLock(password)
    }

    fun disableLock(password: String): Boolean {
        return applicationLockManager.disableScreenLock(password)
    }

    fun unlock(password: String): Boolean {
        return applicationLockManager.unlock(password)
    }

    fun lock() {
        applicationLockManager.lock()
    }
}
