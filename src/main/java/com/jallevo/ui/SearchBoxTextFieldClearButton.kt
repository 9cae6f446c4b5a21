/*
 * Draws the trailing clear button of the search box. Clicking it only calls onClearClick, so the
 * caller must clear searchTermState itself.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.compose.text.TextFieldState

private class SearchBoxTextFieldClearButton(
    private val searchTermState: TextFieldState,
    private val onClearClick: () -> Unit
) : @Composable() (() -> Unit) {

    @Composable
    override fun invoke() {
        // With empty text nothing is drawn, so the button takes no space.
        if (!searchTermState.text.isEmpty()) {
            // A null contentDescription leaves the icon without a label for accessibility
            // services.
            IconButton(
                modifier = Modifier.padding(horizontal = 4.dp),
                onClick = onClearClick,
                content = {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                },
            )
        }
    }
}
