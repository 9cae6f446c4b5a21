// OptionSectionItem (its Java facade OptionSectionItemKt stands nowhere, only its decompiled lambda
// class ComposableSingletons$OptionSectionItemKt.java, which kotlinc makes again from this file): a
// settings row with an optional start image, a title, an optional subtitle and an end slot.
package com.jallevo.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Row with an optional 40dp start image box, a title, an optional subtitle and an end slot given
 * start padding. Disabled items are drawn faded and don't react to clicks.
 */
@Composable
fun OptionSectionItem(
    modifier: Modifier = Modifier,
    title: String = "",
    titleColor: Color = Color.Unspecified,
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    subtitle: String? = null,
    startImage: ImageVector? = null,
    enabled: Boolean = true,
    endWidgetSlot: @Composable (PaddingValues) -> Unit = {},
    onClick: () -> Unit = {},
) {
    val alpha = if (enabled) 1f else 0.38f
    val clickModifier = Modifier.alpha(alpha).let { if (enabled) it.clickable(onClick = onClick) else it }
    Row(
        modifier = clickModifier
            .padding(16.dp)
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (startImage != null) {
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(25))
                    .background(MaterialTheme.colorScheme.primary)
                    .size(40.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = startImage,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = titleColor,
                style = titleStyle,
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        val endPadding = remember { PaddingValues(start = 16.dp) }
        Box {
            endWidgetSlot(endPadding)
        }
    }
}
