/*
 * Draws the search box placeholder, which shows the localized search action text in the style
 * passed in.
 */
package com.jallevo.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.jallevo.ui.autoupload.R

private class SearchBoxTextFieldPlaceholder(
    private val mergedTextStyle: TextStyle,
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        // A color given here takes precedence over any color set in mergedTextStyle, so the
        // placeholder always uses onSurface.
        Text(
            text = stringResource(id = R.string.action_search),
            color = MaterialTheme.colorScheme.onSurface,
            style = mergedTextStyle,
        )
    }
}
