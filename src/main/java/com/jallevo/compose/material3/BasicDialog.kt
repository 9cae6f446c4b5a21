package com.jallevo.compose.material3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

// Kotlin form of BasicDialogKt.java and ComposableSingletons$BasicDialogKt.java (same facade), since
// Java can't call Compose's mangled names (Surface-T9BRK9s, sizeIn-qDBjuR0, Dp.constructor-impl).

/**
 * The dialog's sizes; code that reads them stays in step with the dialog.
 */
@get:JvmName("getDefaultDialogTonalElevation")
val defaultDialogTonalElevation: Dp = 6.dp
@get:JvmName("getDefaultDialogMinWidth")
val defaultDialogMinWidth: Dp = 280.dp
@get:JvmName("getDefaultDialogMaxWidth")
val defaultDialogMaxWidth: Dp = 560.dp

/**
 * A dialog window holding a Surface (extra large shape, surface color, the default tonal
 * elevation) with a Column bounded by the dialog's minimum and maximum width.
 */
@Composable
fun BasicDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    onDismissRequest: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        Surface(
            modifier = modifier,
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = defaultDialogTonalElevation,
        ) {
            Column(modifier = Modifier.sizeIn(minWidth = defaultDialogMinWidth, maxWidth = defaultDialogMaxWidth)) {
                content()
            }
        }
    }
}
