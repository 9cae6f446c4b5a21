package com.jallevo.compose.material3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.jallevo.compose.text.TextFieldState
import com.jallevo.compose.text.rememberTextFieldState
import com.jallevo.compose.text.secondaryText

// Kotlin form of TextFieldContainerKt.java and ComposableSingletons$TextFieldContainerKt.java
// (same facade), since Java can't call Compose's mangled names (Text--4IGK_g, padding-qDBjuR0,
// Updater.set-impl).

/**
 * Lays out widget above content in a column, sharing one TextFieldState. Only widget is required;
 * the default state is remembered in the composition, and the default content shows the state's
 * secondary text.
 */
@Composable
fun TextFieldContainer(
    modifier: Modifier = Modifier,
    state: TextFieldState = rememberTextFieldState(),
    content: @Composable ColumnScope.(TextFieldState) -> Unit = { TextFieldSecondaryText(it) },
    widget: @Composable ColumnScope.(TextFieldState) -> Unit,
) {
    Column(modifier = modifier) {
        // The widget is placed first, the content below it.
        widget(state)
        content(state)
    }
}

/**
 * Shows the state's secondary text with a 16dp start padding. If color is omitted it comes from
 * secondaryTextColor; if style is omitted it comes from the theme typography.
 */
@JvmName("TextFieldSecondaryText_3IgeMak")
@Composable
fun TextFieldSecondaryText(
    state: TextFieldState,
    color: Color = state.secondaryTextColor,
    style: TextStyle = MaterialTheme.typography.labelSmall,
) {
    Text(
        text = state.secondaryText,
        modifier = Modifier.padding(start = 16.dp),
        color = color,
        style = style,
    )
}

/**
 * The scheme's error color while there is an error message, else unspecified.
 */
val TextFieldState.secondaryTextColor: Color
    @Composable
    get() = if (errorMessage.isNotEmpty()) {
        MaterialTheme.colorScheme.error
    } else {
        Color.Unspecified
    }
