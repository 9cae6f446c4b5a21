package com.jallevo.compose.material3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Kotlin form of LoadingButtonKt.java (same facade), since Java can't call Compose's mangled names
// (CircularProgressIndicator-LxG7B9w, Text--4IGK_g, ColorScheme.getOnPrimary-0d7_KjU).

/**
 * Full-width button that shows a progress indicator instead of its label while loading, and
 * ignores clicks meanwhile.
 */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    text: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    Button(
        // Clicks are ignored while the button shows its progress indicator.
        onClick = remember(loading, onClick) {
            {
                if (!loading) {
                    onClick()
                }
            }
        },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
    ) {
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.onPrimary,
            )
        } else {
            Text(text)
        }
    }
}
