package com.jallevo.account

import unnamed.DataValue

data class InputData(val data: DataValue, val inputParameters: Map<String, DataValue> = emptyMap<String,DataValue>()) {
    companion object {
        /**
         * Shared empty value: DataValue.Empty with no input parameters.
         */
        val Empty = InputData(DataValue.Empty, emptyMap())
    }
}
