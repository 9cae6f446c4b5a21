package com.jallevo.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jallevo.ui.home.common.R

/**
 * Shared "view all" button for home sections (Kotlin form of the decompiled HomeSectionActionsKt.java,
 * which can't call the mangled Text/padding forms).
 */
@Composable
fun ViewAllAction(
    text: String = stringResource(R.string.label_view_all),
    enabled: Boolean = true,
    onViewAllClick: () -> Unit,
) {
    TextButton(
        onClick = onViewAllClick,
        modifier = Modifier.padding(end = 8.dp),
        enabled = enabled,
    ) {
        Text(text = text, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
