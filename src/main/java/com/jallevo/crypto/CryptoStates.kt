/*
 * Derives the three permission flags from a user's account and builds each crypto state from them.
 */
package com.jallevo.crypto

import com.jallevo.account.User

/**
 * && binds tighter than ||, so setup is allowed for a non-business user without configured crypto,
 * or for a business user who owns the account or has crypto sharing inactive. A null property
 * value passes neither == true nor == false.
 */
internal fun User.cryptoSetupEnabled(): Boolean {
    return !cryptoIsConfigured() && !businessUser() || businessUser() &&
            asBusinessUser().let { it.isBusinessAccountOwner == true || it.isCryptoSharingActive == false }
}

internal fun User.cryptoSharingEnabled(): Boolean = businessUser() && asBusinessUser().isCryptoSharingActive == true

/**
 * True only for a business non-owner with crypto sharing active.
 */
internal fun User.multipleCryptoRootsEnabled(): Boolean = businessUser() &&
        asBusinessUser().let { it.isCryptoSharingActive == true && it.isBusinessAccountOwner == false }

/**
 * Without a user, all three flags are false.
 */
internal fun noCryptoState(user: User? = null): CryptoState.NoCrypto {
    return CryptoState.NoCrypto(
        if (user != null) user.cryptoSharingEnabled() else false,
        if (user != null) user.cryptoSetupEnabled() else false,
        if (user != null) user.multipleCryptoRootsEnabled() else false
    )
}

/**
 * No setup flag is computed here because SettingUp fixes it at true.
 */
internal fun settingUpState(user: User): CryptoState.SettingUp {
    return CryptoState.SettingUp(
        cryptoSharingEnabled = user.cryptoSharingEnabled(),
        multipleRootsAllowed = user.multipleCryptoRootsEnabled()
    )
}

/**
 * The temporary-password flag defaults to false.
 */
internal fun unlockedState(
    user: User,
    usingTemporaryPassword: Boolean = false
): CryptoState.Unlocked {
    return CryptoState.Unlocked(
        temporaryPassword = usingTemporaryPassword,
        cryptoSharingEnabled = user.cryptoSharingEnabled(),
        setupAllowed = user.cryptoSetupEnabled(),
        multipleRootsAllowed = user.multipleCryptoRootsEnabled()
    )
}

internal fun lockedState(user: User): CryptoState.Locked {
    return CryptoState.Locked(
        cryptoSharingEnabled = user.cryptoSharingEnabled(),
        setupAllowed = user.cryptoSetupEnabled(),
        multipleRootsAllowed = user.multipleCryptoRootsEnabled()
    )
}

internal fun unlockingState(user: User): CryptoState.Unlocking {
    return CryptoState.Unlocking(
        cryptoSharingEnabled = user.cryptoSharingEnabled(),
        setupAllowed = user.cryptoSetupEnabled(),
        multipleRootsAllowed = user.multipleCryptoRootsEnabled()
    )
}
