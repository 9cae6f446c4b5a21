package com.jallevo.account

import android.accounts.Account
import android.accounts.AccountManager
import org.json.JSONException

/**
 * The versions of the data stored with system accounts: [invoke] looks a version up by its code
 * (null when none has it) and [getCurrentVersion] is the one new accounts are written with.
 */
interface SystemAccountSchema<T : SystemAccountSchema.Version> {

    fun getCurrentVersion(): T

    operator fun invoke(code: Int): T?

    /**
     * One schema version; [upgrade] moves an account stored with the previous version to this one.
     */
    interface Version {

        val code: Int

        @Throws(JSONException::class)
        fun upgrade(accountManager: AccountManager, account: Account)
    }
}

/**
 * Orders versions by code, see [VersionKt.compareTo].
 */
operator fun <T : SystemAccountSchema.Version> T.compareTo(other: T): Int = VersionKt.compareTo(this, other)
