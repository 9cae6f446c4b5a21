package com.jallevo.ui

import androidx.compose.runtime.Composable
import com.jallevo.ui.memories.R
import androidx.compose.material3.TextKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.foundation.layout.RowScope

object MemoriesExclusionsDateRangePicker {
    /**
     * Both labels take their text from string resources each time the slot is composed.
     */
    val okButtonLabel: @Composable RowScope.() -> Unit = { TextKt.Text(StringResources_androidKt.stringResource(R.string.ok_label)) }
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
       TextKt.Text(StringResources_androidKt.stringResource(R.string.cancel_label))
    }
}
