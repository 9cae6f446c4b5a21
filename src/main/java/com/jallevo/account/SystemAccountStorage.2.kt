package com.jallevo.account

import android.accounts.Account
import android.accounts.AccountManager

inline fun <T : Any> AccountManager.getValue(
    account: Account,
    key: String,
    mapFunction: (String) -> T
): T? {
    return getUserData(account, key)?.let(mapFunction)
}

inline fun <T : Any> AccountManager.setValue(
    account: Account,
    key: String,
    value: T?,
    mapFunction: (T) -> String = { it.toString() }
): Boolean {
    val accountValue = value?.let(mapFunction)
    setUserData(account, key, value?.let(mapFunction))
    // Passing null clears the key; true only when reading the key back gives the mapped value, or
    // null after a clear.
    return getUserData(account, key) == accountValue
}
