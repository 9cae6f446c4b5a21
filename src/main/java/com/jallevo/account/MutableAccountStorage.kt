package com.jallevo.account

/**
 * An [AccountStorage] that can also add, change and remove accounts; each call returns whether
 * the change was stored.
 */
interface MutableAccountStorage<AccountType> : AccountStorage<AccountType> {

    fun addAccount(entry: AccountType, password: String?): Boolean

    fun removeAccount(entry: AccountType): Boolean

    fun renameAccount(entry: AccountType, newName: String): Boolean

    fun setAccessToken(entry: AccountType, token: String?): Boolean

    fun setDefaultAccount(entry: AccountType, tag: String? = null): Boolean

    fun setProperty(entry: AccountType, propertyName: String, value: String?): Boolean
}
