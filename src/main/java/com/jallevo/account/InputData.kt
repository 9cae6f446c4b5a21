/*
 * Holds a byte payload with optional named byte parameters; empty has neither.
 */
package com.jallevo.account

import okio.ByteString

data class InputData(val data: ByteString, val inputParameters: Map<String, ByteString> = emptyMap<String,ByteString>()) {
    companion object {
        val empty = InputData(ByteString.EMPTY, emptyMap())
    }
}
