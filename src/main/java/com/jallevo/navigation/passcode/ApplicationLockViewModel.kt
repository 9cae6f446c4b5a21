/*
 * Connects ApplicationLockManager to the UI. lockState is the manager turned into LiveData bound
 * to this view model, and each action passes straight to the manager and returns what it returns.
 */
package com.jallevo.navigation.passcode

import androidx.lifecycle.LiveData
import com.jallevo.ui.util.RxViewModel
import com.jallevo.base.viewmodels.RxViewModels

class ApplicationLockViewModel(
        private val applicationLockManager: ApplicationLockManager
) : RxViewModel() {

    val lockState: LiveData<ApplicationLockState> = RxViewModels.bindAsLiveData(this, applicationLockManager)

    fun enableLock(password: String) = applicationLockManager.enableScreenLock(password)

    fun disableLock(password: String) = applicationLockManager.disableScreenLock(password)

    fun lock() {
        applicationLockManager.lock()
    }

    fun unlock(password: String) = applicationLockManager.unlock(password)

}
