/*
 * Exposes a business account's company details through getter methods; every accessor is nullable,
 * so callers must handle absent values, including the owner.
 */
package com.jallevo.contacts.model

import java.util.Date

/**
 * The company details of a business account.
 */
interface BusinessAccountInfo {
    fun companyName(): String?

    fun accountCreationDate(): Date?

    fun accountLastModificationDate(): Date?

    fun owner(): BusinessUserContact?

    fun memberInfo(): BusinessAccountMemberCountInfo?

    fun accountSettings(): BusinessAccountSettings?

    fun phoneNumber(): String?
}
