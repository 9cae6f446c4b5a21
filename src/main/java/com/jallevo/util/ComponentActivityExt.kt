package com.jallevo.util

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.activity.compose.setContent as setComposeContent

/**
 * Sets the activity's Compose content inside the app's Material 3 theme.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    setComposeContent {
        MaterialTheme(content = content)
    }
}
