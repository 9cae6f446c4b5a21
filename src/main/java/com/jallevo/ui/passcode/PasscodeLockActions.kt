@file:JvmName("PasscodeLockActions")

package com.jallevo.ui.passcode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.navigation.passcode.ApplicationLockManager
import com.jallevo.navigation.passcode.InvalidPasscodeLockException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Turns the passcode lock off with [password] for PasscodeRemovalFragment (Java), since
 * [ApplicationLockManager.disableScreenLock] is a suspend function that signals a wrong passcode
 * by throwing [InvalidPasscodeLockException]. [onResult] gets true once the lock is off, false for
 * a rejected passcode; it runs on the owner's scope, so not after the owner is destroyed.
 */
fun disableScreenLock(
    owner: LifecycleOwner,
    manager: ApplicationLockManager,
    password: String,
    onResult: (disabled: Boolean) -> Unit,
) {
    owner.lifecycleScope.launch {
        val disabled = try {
            manager.disableScreenLock(password)
            true
        } catch (e: InvalidPasscodeLockException) {
            false
        }
        onResult(disabled)
    }
}

/**
 * Turns the passcode lock on with [password] for SetPasscodeLockDialogFragment (Java), the suspend
 * counterpart of [disableScreenLock]. [onResult] gets true once the lock is set, false when the
 * manager failed to set it.
 */
fun enableScreenLock(
    owner: LifecycleOwner,
    manager: ApplicationLockManager,
    password: String,
    onResult: (enabled: Boolean) -> Unit,
) {
    owner.lifecycleScope.launch {
        val enabled = try {
            manager.enableScreenLock(password)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        onResult(enabled)
    }
}
