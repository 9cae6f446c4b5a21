// Kotlin form of AccountIconKt.java (decompiled Compose that calls mangled names, Icon-ww6aTOc,
// size-3ABfNKs, which Java can't compile). The JvmNames keep the Java callers' method names.
package com.jallevo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The account circle, 32dp, with the optional [content] in a 16dp box at its bottom end. */
@JvmName("AccountIcon_3J_VO9M")
@Composable
fun AccountIcon(
    tint: Color = MaterialTheme.colorScheme.primary,
    content: (@Composable BoxScope.() -> Unit)? = null,
) {
    Box {
        Icon(Icons.Filled.AccountCircle, contentDescription = null, modifier = Modifier.size(32.dp), tint = tint)
        if (content != null) {
            Box(Modifier.size(16.dp).align(Alignment.BottomEnd)) {
                content()
            }
        }
    }
}

/** The account icon as the content of an icon button. */
@JvmName("AccountIcon_sW7UJKQ")
@Composable
fun AccountIcon(
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.primary,
    content: (@Composable BoxScope.() -> Unit)? = null,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        AccountIcon(tint, content)
    }
}
