package com.jallevo.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

// Kotlin form of the decompiled ToggleItemSectionKt.java (same file facade), since Java can't call
// Compose's mangled names (padding-qDBjuR0, Dp.constructor-impl...).

/**
 * One settings row with a title, a subtitle and a switch; the whole row toggles the switch while
 * enabled. A disabled row is drawn at 38% opacity, and its click handler is left out.
 */
@Composable
fun ToggleSectionItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Alpha and click are outermost, so the 16dp padding lies inside the tappable area. The
    // caller's modifier is applied last, inside the padding.
    val clickModifier = Modifier.alpha(if (enabled) 1f else 0.38f).let {
        // A row click requests the opposite of the checked value; it does not change state itself.
        if (enabled) it.clickable { onCheckedChange(!checked) } else it
    }
    Row(
        modifier = clickModifier
            .padding(16.dp)
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all leftover width, which keeps the switch at the row's
        // end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier.padding(start = 16.dp),
            enabled = enabled,
        )
    }
}
