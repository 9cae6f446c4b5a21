package com.jallevo.ui.passcode

/**
 * The extension form of [PasscodeLockBiometricAuthViewModelKt.ensureInitialized] (a decompiled
 * Kotlin extension, Java static in PasscodeLockBiometricAuthViewModelKt.java), under the name
 * Kotlin callers import (com.jallevo.ui.passcode.ensureInitialized): initializes the view model
 * only while its state is still BiometricAuthState.None.
 */
fun PasscodeLockBiometricAuthViewModel.ensureInitialized() =
    PasscodeLockBiometricAuthViewModelKt.ensureInitialized(this)
