/*
 * Function object that writes the Boolean it receives into the current screen flags under the
 * crypto folder biometric setup suggestion key.
 */
package com.jallevo.encryption

import com.jallevo.settings.ScreenFlags
import androidx.compose.runtime.State

private class CryptoFolderUnlockScreensPickBiometricSetupSuggestion(
    private val snapshotScreenFlags: State<ScreenFlags>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val screenFlags = snapshotScreenFlags.value
        screenFlags.set("crypto_folder_biometric_setup_suggestion", it)
    }
}
