/*
 * Clears the initialize flag; automatic back navigation stays held off while it is set.
 */
package com.jallevo.ui

import androidx.compose.runtime.MutableState

private suspend fun ResetShouldInitializeEffect(shouldInitialize: MutableState<Boolean>) {
    shouldInitialize.value = false
}
