/*
 * Declares a store of Data records addressed by a non-null key and a string alias, with add,
 * lookup, presence and removal calls, a block runner and a Flow<Unit> stream.
 */
package com.jallevo.account

import kotlinx.coroutines.flow.Flow
import okio.ByteString

interface ExternalAuthenticationStore<T : Any> {
    fun add(key: T, alias: String, data: Data): Boolean
    fun get(key: T, alias: String): Data?

    fun contains(key: T, alias: String? = null): Boolean
    fun remove(key: T, alias: String? = null): Boolean


    fun <R> execute(block: (ExternalAuthenticationStore<T>) -> R): R

    fun monitor(): Flow<Unit>

    data class Data(
        val transformedInput: ByteString,
        val inputParameters: Map<String, ByteString> = emptyMap(),
        val authOperationParameters: Map<String, ByteString> = emptyMap()
    )
}
