package com.jallevo.ui

import androidx.compose.runtime.Composable
import com.jallevo.ui.memories.R
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope

object MemoriesExclusionsDateRangePicker {
    /**
     * Both labels take their text from string resources each time the slot is composed.
     */
    val okButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok_label)) }
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
       Text(stringResource(R.string.cancel_label))
    }
}
