/*
 * Shows content only once a given duration has passed after entering composition.
 */
package com.jallevo.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlin.time.Duration

@Composable
fun Delay(
    delay: Duration,
    content: @Composable () -> Unit
) {
    var arrived by remember { mutableStateOf(false) }
    // Keyed on delay: a new duration restarts the wait, but arrived stays true, so shown content
    // never hides.
    LaunchedEffect(delay) {
        kotlinx.coroutines.delay(delay.inWholeMilliseconds)
        arrived = true
    }

    if (arrived) {
        content()
    }
}
