package com.jallevo.compose.material3

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Duration in milliseconds, shared by the progress and color animations so both settle together.
 */
private const val DefaultAnimationDuration = 250

/**
 * Composable that displays a progress bar indicating password strength.
 *
 * This composable visualizes the strength of a given password using a linear progress
 * indicator. The progress value and color are animated to provide a smooth, visually
 * appealing update when the password strength changes. The strength is determined by
 * the [calculateStrength] lambda, which should be non-suspend function that takes a password string and returns a Float score between 0.0 (weak) and 1.0 (strong).
 * For any asynchronous updates consider using the variant of this function that uses [PasswordStrengthState].
 *
 * @param modifier The modifier to be applied to the linear progress indicator.
 * @param password The password string whose strength is to be indicated.
 *                 This is the public variable responsible for triggering
 *                 recompositions when its value changes.
 * @param calculateStrength A lambda function that takes a password string
 *                          and returns a Float value representing its strength.
 *                          The value should ideally be between 0.0 (weak) and 1.0 (strong).
 * @param content A lambda that determines the color of the progress bar based on the calculated strength.
 *                Defaults to [defaultPasswordStrengthColor].
 */
@Composable
fun PasswordStrengthIndicator(
    modifier: Modifier = Modifier,
    content: @Composable (strength: Float) -> Color = { strength -> defaultPasswordStrengthColor(strength) },
    password: String,
    calculateStrength: (String) -> Float,
) {
    // The state takes a new password argument only after composition,
    // so the current value is assigned on every composition to keep it in step.
    val indicatorState = rememberPasswordStrengthState(password, calculateStrength)
    indicatorState.password = password
    PasswordStrengthIndicator(modifier, indicatorState, content)
}

/**
 * Composable that displays a progress bar indicating password strength based on a password's score.
 *
 * This composable visualizes the strength of a provided password score using a linear progress
 * indicator. The progress and color change are animated for a smooth visual transition.
 *
 * @param modifier The modifier to be applied to the linear progress indicator.
 * @param state The password strength state representing the password strength
 *              The value of the state is recorded and reading triggers
 *              recomposition when the password score changes.
 *
 * @param content A lambda that determines the color of the progress bar based on the password strength score.
 *                Defaults to [defaultPasswordStrengthColor].
 */
@Composable
fun PasswordStrengthIndicator(
    modifier: Modifier = Modifier,
    state: PasswordStrengthState,
    content: @Composable (strength: Float) -> Color = { strength -> defaultPasswordStrengthColor(strength) },
) {
    val progress by animateFloatAsState(
        targetValue = if (state.score.isNaN()) {
            0f // Default to 0% strength if score is NaN (Not a Number)
        } else state.score,
        animationSpec = tween(DefaultAnimationDuration)
    )
    // The raw score is passed here, NaN included. With the default colors, NaN fails both
    // comparisons and yields red.
    val color by animateColorAsState(
        targetValue = content(state.score),
        animationSpec = tween(DefaultAnimationDuration)
    )

    // The lambda lets the indicator read the animated value itself instead of this composable
    // reading it on every frame.
    LinearProgressIndicator(
        progress = { progress },
        modifier = modifier.padding(3.dp),
        color = color,
        trackColor = MaterialTheme.colorScheme.surfaceVariant,
    )
}

/**
 * Determines the color of the password strength indicator based on the provided strength.
 *
 * @param strength The password strength value, typically ranging from 0.0 (weak) to 1.0 (strong).
 * @return The corresponding color for the strength indicator.
 *         - Weak (less than 0.3): Red.
 *         - Medium (between 0.3 and 0.4): Orange.
 *         - Strong (greater than or equal to 0.4): Green.
 */
@Composable
fun defaultPasswordStrengthColor(strength: Float) = remember(strength) {
    // Checked from the highest threshold down, so the first match wins: 0.35 gives orange, 0.4
    // gives green, and negative values or NaN give red.
    when {
        strength >= 0.4f -> Color(0xFF5CB900)  // Green
        strength >= 0.3f -> Color(0xFFFF9100)  // Orange
        else -> Color(0xFFF73C3C)   // Red
    }
}

/**
 * Remembers the state of the password strength.
 *
 * This function creates and remembers a state that holds the current strength of a password.
 * It uses the provided [calculateStrength] lambda to determine the strength of the [password].
 * The strength is stored as a Float value and can be observed for changes.
 *
 * The password strength is calculated asynchronously on the [Dispatchers.Default] dispatcher.
 * This ensures that the calculation doesn't block the main thread and provides a smooth user experience.
 *
 * The strength is recalculated when either the calculation function or the password changes.
 *
 * @param password The password string whose strength is to be measured.
 * @param calculateStrength A function that takes a password string and returns its strength as a Float.
 *                          This function should be non-suspend and is expected to be fast.
 * @return Returns a [PasswordStrengthState] object that holds the current password strength.
 */
@Composable
fun rememberPasswordStrengthState(
    password: String = "",
    calculateStrength: (String) -> Float,
): PasswordStrengthState {
    // Keyed only on calculateStrength. A new lambda instance creates a fresh state, dropping the
    // previous score, and picks up the current password.
    val strengthHolder = remember(calculateStrength) {
        PasswordStrengthState()
            .also { it.password = password }
    }
    // A new password argument is passed on to the state, which then restarts the calculation below.
    LaunchedEffect(password) {
        strengthHolder.password = password
    }
    // A change of password or function cancels the running effect. When withContext returns into a
    // cancelled coroutine it throws, so a result for an older password is never assigned.
    LaunchedEffect(strengthHolder.password, calculateStrength) {
        // Only the calculation runs on Default. The assignment happens back in the effect's own
        // context.
        strengthHolder.`setScore$material3_release`(withContext(Dispatchers.Default) {
            calculateStrength(strengthHolder.password)
        })
    }
    return strengthHolder
}
