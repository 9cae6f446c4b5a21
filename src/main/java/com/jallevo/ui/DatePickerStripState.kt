package com.jallevo.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Kotlin form of DatePickerStripState.java (same class), since Java can't call Compose's mangled
// names (IntOffset.box-impl, IntOffset.Companion.getZero-nOcc-ac) and Kotlin callers read these
// as properties.

/**
 * Observable layout of the date strip's month headers. Both items start as null, the offsets at
 * zero and the size at zero.
 */
internal class DatePickerStripState {
    var firstVisibleItem: LazyListItemInfo? by mutableStateOf(null)
    var startOfMonthItem: LazyListItemInfo? by mutableStateOf(null)
    var startOfMonthHeaderOffset: IntOffset by mutableStateOf(IntOffset.Zero)
    var currentMonthHeaderOffset: IntOffset by mutableStateOf(IntOffset.Zero)
    var currentMonthHeaderSize: IntSize by mutableStateOf(IntSize.Zero)
}
