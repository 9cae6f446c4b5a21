/*
 * Builds material3 alert dialogs in layers. ErrorDialog narrows a Throwable to an ErrorStateSpec,
 * then to strings, a painter and callbacks, and finally hands off to AlertDialog, which wraps the
 * material3 dialog with text buttons. ProgressDialog goes the same way, from resource ids to a
 * painter and text. AlertDialog turns each null optional argument into a null slot, so the
 * material3 dialog leaves that slot out.
 */
package com.jallevo.compose.material3

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.jallevo.compose.ErrorStateSpec
import com.jallevo.compose.ErrorStateSpecsKt
import androidx.compose.material3.AlertDialog as Material3AlertDialog

/**
 * The provider defaults to the current value of the error-spec composition local.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    error: Throwable,
    properties: DialogProperties = remember { DialogProperties() },
    errorSpecProvider: ErrorStateSpec.Provider = ErrorStateSpecsKt.getLocalErrorSpecProvider().current,
    errorSpecTransform: (ErrorStateSpec) -> ErrorStateSpec = remember { { it } },
    dismissLabel: String,
    onDismissRequest: () -> Unit,
) {
    // Keyed on all three inputs, so the spec is rebuilt only when the error, the provider or the
    // transform changes. A new transform lambda on each recomposition rebuilds it every time.
    val errorSpec = remember(error, errorSpecProvider, errorSpecTransform) {
        val providedSpec: ErrorStateSpec? = errorSpecProvider(error)
        // A provider that returns null for this error makes the composition throw
        // IllegalStateException. The transform therefore only ever sees a non-null spec.
        errorSpecTransform(checkNotNull(providedSpec) { "No ErrorStateSpec provided." })
    }
    ErrorDialog(
        modifier = modifier,
        properties = properties,
        errorSpec = errorSpec,
        dismissLabel = dismissLabel,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * With an actionName, that name is the confirm button and dismissLabel the dismiss button. Without
 * one, dismissLabel is the only button and confirming just dismisses. For example, actionName
 * "Retry" gives Retry (running onActionClick, or onDismissRequest if that is null) plus the
 * dismiss label, while a null actionName gives the dismiss label alone, calling onDismissRequest.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = remember { DialogProperties() },
    errorSpec: ErrorStateSpec,
    dismissLabel: String = stringResource(android.R.string.cancel),
    onDismissRequest: () -> Unit,
) {
    // Copied to a local so the null check and rememberVectorPainter see the same value.
    val imageVector = errorSpec.imageVector
    ErrorDialog(
        modifier = modifier,
        properties = properties,
        actionPositive = errorSpec.actionName ?: dismissLabel,
        actionNegative = if (errorSpec.actionName != null) dismissLabel else null,
        icon = if (imageVector != null) rememberVectorPainter(imageVector) else null,
        title = errorSpec.title,
        description = errorSpec.message,
        onActionPositiveClick = errorSpec.onActionClick ?: onDismissRequest,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Maps the error wording onto AlertDialog: the positive action becomes the confirm button, and a
 * null negative action leaves out the dismiss button.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = remember { DialogProperties() },
    actionPositive: String,
    actionNegative: String?,
    icon: Painter? = null,
    title: String? = null,
    description: String? = null,
    onActionPositiveClick: () -> Unit = remember { {} },
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        modifier = modifier,
        properties = properties,
        title = title,
        message = description,
        confirmButtonText = actionPositive,
        dismissButtonText = actionNegative,
        onConfirm = onActionPositiveClick,
        icon = icon,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * A null iconRes gives no icon; textRes is looked up with stringResource on each composition.
 */
@Composable
fun ProgressDialog(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int?,
    @StringRes textRes: Int,
    properties: DialogProperties = DialogProperties(),
) {
    ProgressDialog(
        modifier = modifier,
        icon = if (iconRes == null) null else painterResource(iconRes),
        text = stringResource(textRes),
        properties = properties,
    )
}

@JvmName("ProgressDialog_yrwZFoE")
@Composable
fun ProgressDialog(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    text: String = "",
    properties: DialogProperties = DialogProperties(),
    iconTint: Color = MaterialTheme.colorScheme.secondary,
) {
    // The confirm and dismiss slots are empty lambdas, so the spinner row is the only content
    // below the title.
    Material3AlertDialog(
        // The progress dialog cannot be dismissed by the user.
        onDismissRequest = remember { {} },
        confirmButton = {},
        modifier = modifier,
        dismissButton = {},
        icon = {
            if (icon != null) {
                // With a null icon the slot is still passed but draws nothing.
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = iconTint)
            }
        },
        title = {
            Text(text, style = MaterialTheme.typography.headlineSmall)
        },
        text = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A width of 48 dp with aspect ratio 1 gives a 48 by 48 dp indicator, centred in a
                // full-width row padded by 16 dp.
                CircularProgressIndicator(modifier = Modifier.width(48.dp).aspectRatio(1f))
            }
        },
        properties = properties,
    )
}

/**
 * The content default is remembered per message, so passing content explicitly replaces the
 * message body and the message is then not shown. For example, message "Saved" with no content
 * shows Text("Saved"), while a null message and no content leave the body empty.
 */
@JvmName("AlertDialog_bZJ3_2A")
@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = remember { DialogProperties() },
    title: String? = null,
    message: String? = null,
    // Without an explicit content, the message is shown as the dialog body.
    content: (@Composable () -> Unit)? = remember(message) { message?.let { { Text(it) } } },
    confirmButtonText: String,
    dismissButtonText: String? = null,
    onConfirm: () -> Unit = remember { {} },
    icon: Painter? = null,
    iconTint: Color = MaterialTheme.colorScheme.secondary,
    onDismissRequest: () -> Unit,
) {
    Material3AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(confirmButtonText)
            }
        },
        modifier = modifier,
        dismissButton = if (dismissButtonText == null) null else {
            {
                // The dismiss button calls onDismissRequest, the same callback the dialog calls
                // when it is dismissed outside its buttons.
                TextButton(onClick = onDismissRequest) {
                    Text(dismissButtonText)
                }
            }
        },
        icon = if (icon == null) null else {
            {
                // The icon is drawn at 24 dp with iconTint, which defaults to the theme's
                // secondary colour.
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = iconTint)
            }
        },
        title = if (title == null) null else {
            {
                Text(title, style = MaterialTheme.typography.headlineSmall)
            }
        },
        text = content,
        properties = properties,
    )
}

/**
 * A dialog without text buttons: the trailing [buttons] slot takes the place of the button row
 * (for example a progress bar while an operation runs).
 */
@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = remember { DialogProperties() },
    title: String? = null,
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
) {
    // The buttons slot fills the confirm button position, and no dismiss button or icon is passed.
    Material3AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = buttons,
        modifier = modifier,
        title = if (title == null) null else {
            {
                Text(title, style = MaterialTheme.typography.headlineSmall)
            }
        },
        text = content,
        properties = properties,
    )
}
