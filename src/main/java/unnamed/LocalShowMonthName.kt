package unnamed

import androidx.compose.runtime.compositionLocalOf

/**
 * Whether the date strip shows the month's name. Off unless provided: DatePickerStripSingletons'
 * second preview draws the same strip with it provided as true.
 */
val LocalShowMonthName = compositionLocalOf { false }
