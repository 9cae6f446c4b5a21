@file:JvmName("DataStoreUtils")

package com.jallevo

import android.content.Context
import com.jallevo.account.AccountEntry
import java.io.File

/**
 * Kotlin callers' form of DataStoreUtilsKt.userScopedDataStoreFile: the per-account data store file
 * with the given name.
 */
fun Context.userScopedDataStoreFile(accountEntry: AccountEntry, name: String): File =
    DataStoreUtilsKt.userScopedDataStoreFile(this, accountEntry, name)

/**
 * The same, for Kotlin callers that pass the context as the first argument.
 */
@JvmName("userScopedDataStoreFileOf")
fun userScopedDataStoreFile(context: Context, accountEntry: AccountEntry, name: String): File =
    DataStoreUtilsKt.userScopedDataStoreFile(context, accountEntry, name)
