/*
 * Shows the placeholder first and switches to the content once delayMillis has passed after
 * entering composition.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

@Composable
internal fun DelayedContent(
    delayMillis: Long = 0,
    placeholder: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    var showContent by remember {
        mutableStateOf(false)
    }
    // Keyed on Unit, the delay runs once per composition. Changing delayMillis later does not
    // restart it, and once shown, the content stays shown.
    LaunchedEffect(key1 = Unit) {
        delay(delayMillis)
        showContent = true
    }
    if(showContent) {
        content()
    } else {
        placeholder()
    }
}
