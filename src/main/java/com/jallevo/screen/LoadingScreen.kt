package com.jallevo.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallevo.compose.Delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A surface with the optional [operationText] and, once [delay] has passed, a progress
 * indicator, side by side in the middle.
 *
 * Kotlin form of LoadingScreenKt.java (with ComposableSingletons$LoadingScreenKt.java), which
 * Java can't compile: it calls Compose functions by their mangled names.
 */
@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    operationText: String? = null,
    delay: Duration = 1.seconds,
    containerColor: Color = MaterialTheme.colorScheme.background,
) {
    Surface(modifier = modifier, color = containerColor) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null text leaves only the indicator.
            if (operationText != null) {
                Text(
                    text = operationText,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(vertical = 8.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
            Delay(delay) {
                // 48dp wide and square.
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(48.dp)
                        .aspectRatio(1f)
                )
            }
        }
    }
}
