package com.jallevo.ui

import androidx.compose.runtime.Composable
import com.jallevo.ui.memories.R
import unnamed.oyf
import unnamed.v8f
import unnamed.ygd

object MemoriesExclusionsDateRangePicker {
    /**
     * Both labels take their text from string resources each time the slot is composed.
     */
    val okButtonLabel: @Composable ygd.() -> Unit = { oyf.j(v8f.a(R.string.ok_label)) }
    val cancelButtonLabel: @Composable ygd.() -> Unit = {
       oyf.j(v8f.a(R.string.cancel_label))
    }
}
