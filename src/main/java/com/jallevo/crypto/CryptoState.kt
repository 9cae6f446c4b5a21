/*
 * Models the crypto lifecycle as a closed, Serializable set of states, each carrying three
 * permission flags. The base class defines equality as the same runtime class plus equal flags,
 * and Unlocked extends it with its temporaryPassword flag. Each subclass prints its class name and
 * fields in toString.
 */
package com.jallevo.crypto

import java.io.Serializable

/**
 * Flags are fixed at construction, so a change in permissions needs a new state instance.
 */
sealed class CryptoState(
    val cryptoSharingEnabled: Boolean,
    val setupAllowed: Boolean,
    val multipleRootsAllowed: Boolean
) : Serializable {

    class Unlocking(
        cryptoSharingEnabled: Boolean,
        setupAllowed: Boolean,
        multipleRootsAllowed: Boolean
    ) : CryptoState(cryptoSharingEnabled, setupAllowed, multipleRootsAllowed) {

        override fun toString(): String {
            return "Unlocking(cryptoSharingEnabled=$cryptoSharingEnabled, setupAllowed=$setupAllowed, multipleRootsAllowed=$multipleRootsAllowed)"
        }
    }

    /**
     * SettingUp takes no setup flag and always reports setupAllowed as true.
     */
    class SettingUp(
        cryptoSharingEnabled: Boolean,
        multipleRootsAllowed: Boolean
    ) : CryptoState(cryptoSharingEnabled, true, multipleRootsAllowed) {

        override fun toString(): String {
            return "SettingUp(cryptoSharingEnabled=$cryptoSharingEnabled, setupAllowed=$setupAllowed, multipleRootsAllowed=$multipleRootsAllowed)"
        }
    }

    class Locked(
        cryptoSharingEnabled: Boolean,
        setupAllowed: Boolean,
        multipleRootsAllowed: Boolean
    ) : CryptoState(cryptoSharingEnabled, setupAllowed, multipleRootsAllowed) {

        override fun toString(): String {
            return "Locked(cryptoSharingEnabled=$cryptoSharingEnabled, setupAllowed=$setupAllowed, multipleRootsAllowed=$multipleRootsAllowed)"
        }
    }

    class Unlocked(
        val temporaryPassword: Boolean,
        cryptoSharingEnabled: Boolean,
        setupAllowed: Boolean,
        multipleRootsAllowed: Boolean
    ) : CryptoState(cryptoSharingEnabled, setupAllowed, multipleRootsAllowed) {

        /**
         * Equal only to another Unlocked with the same three flags and the same temporaryPassword.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (Unlocked::class.java != other?.javaClass) return false
            // The base check repeats the class test and compares the flags, so only
            // temporaryPassword is left to check here.
            if (!super.equals(other)) return false

            other as Unlocked

            return temporaryPassword == other.temporaryPassword
        }

        override fun hashCode(): Int {
            // Mixes temporaryPassword into the base hash the same way the base mixes its flags, so
            // equal objects hash alike.
            return 31 * super.hashCode() + temporaryPassword.hashCode()
        }

        override fun toString(): String {
            return "Unlocked(temporaryPassword=$temporaryPassword, cryptoSharingEnabled=$cryptoSharingEnabled, setupAllowed=$setupAllowed, multipleRootsAllowed=$multipleRootsAllowed)"
        }
    }

    class NoCrypto(
        cryptoSharingEnabled: Boolean,
        setupAllowed: Boolean,
        multipleRootsAllowed: Boolean
    ) : CryptoState(cryptoSharingEnabled, setupAllowed, multipleRootsAllowed) {

        override fun toString(): String {
            return "NoCrypto(cryptoSharingEnabled=$cryptoSharingEnabled, setupAllowed=$setupAllowed, multipleRootsAllowed=$multipleRootsAllowed)"
        }
    }

    open override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps states of different kinds apart: Locked and Unlocking
        // with identical flags are unequal. A StateFlow skips a value equal to its current one, so
        // publishing a fresh state of the same kind with the same flags emits nothing.
        if (other?.javaClass != javaClass) return false

        other as CryptoState

        if (cryptoSharingEnabled != other.cryptoSharingEnabled) return false
        if (setupAllowed != other.setupAllowed) return false
        if (multipleRootsAllowed != other.multipleRootsAllowed) return false

        return true
    }

    /**
     * Combines the three flags in declaration order with the multiplier 31, matching the fields
     * that equals compares.
     */
    open override fun hashCode(): Int {
        var result = cryptoSharingEnabled.hashCode()
        result = 31 * result + setupAllowed.hashCode()
        result = 31 * result + multipleRootsAllowed.hashCode()
        return result
    }
}
