package com.jallevo.util

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.jallevo.theme.PCloudMaterial3Theme

/**
 * Common frame of the app's previews: the app's Material 3 theme (light or dark after the system
 * setting) with a surface behind the content.
 */
@Composable
fun PreviewBase(content: @Composable () -> Unit) {
    PCloudMaterial3Theme {
        Surface(content = content)
    }
}
