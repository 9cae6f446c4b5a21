package com.jallevo.account

/**
 * Kotlin call forms of [AccountEntryUtilsKt.getUserUid]: "locationId-userId".
 */
fun AccountEntry.getUserUid(): String = AccountEntryUtilsKt.getUserUid(this)

val AccountEntry.userUid: String
    @JvmName("userUid") get() = AccountEntryUtilsKt.getUserUid(this)
