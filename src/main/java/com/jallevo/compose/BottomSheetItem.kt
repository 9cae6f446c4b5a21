// Kotlin form of BottomSheetItemKt.java (Kotlin callers can't call a Java composable, and the Java
// copy calls Compose's mangled names): a clickable row with an icon box and a title column.
package com.jallevo.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun BottomSheetItem(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    action: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // clip comes before clickable, so the ripple stays inside the rounded shape. padding comes
    // after clickable, so the padded area also takes clicks.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.extraLarge)
            .clickable { onClick() }
            .padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A fixed 24 dp box keeps every title at the same start offset, whatever size the icon
        // draws at.
        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
            icon()
        }
        Column(
            modifier = Modifier.padding(start = 12.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                title()
            }
            // The optional second line gets the smaller bodySmall style, under the labelLarge
            // title.
            if (action != null) {
                ProvideTextStyle(MaterialTheme.typography.bodySmall) {
                    action()
                }
            }
        }
    }
}

/**
 * A shortcut for a plain text item: the icon is tinted with the theme's primary colour and has no
 * content description, and the title is cut to one line with an ellipsis.
 */
@Composable
fun BottomSheetItem(
    title: String,
    subtitle: String? = null,
    icon: Painter,
    onClick: () -> Unit,
) {
    // The subtitle goes in the action slot. That lambda is always passed, so with a null subtitle
    // the column still gets a second slot, which draws nothing.
    BottomSheetItem(
        icon = {
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        },
        title = {
            Text(title, overflow = TextOverflow.Ellipsis, maxLines = 1)
        },
        action = {
            if (subtitle != null) {
                Text(subtitle)
            }
        },
        onClick = onClick,
    )
}
